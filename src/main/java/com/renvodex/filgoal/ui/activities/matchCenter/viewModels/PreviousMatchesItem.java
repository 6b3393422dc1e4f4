/*
 * Renders one row for an earlier match. Inflating the row layout caches its text, logo and
 * separator views, and bindData fills them from a PreviousMatchItemModel and keeps that model for
 * later clicks. Tapping the row container opens the match details screen for the stored model, and
 * tapping either team's logo or name opens that team's profile. Row taps do nothing until bindData
 * has stored a model, and removeSeparetor lets the owner hide the divider line.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.viewModels;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.matchCenter.models.ChampionshipStatistics;
import com.renvodex.filgoal.ui.activities.matchCenter.models.PreviousMatchItemModel;
import com.renvodex.filgoal.ui.activities.matchCenter.utilities.DateManipulationHelper;
import com.renvodex.filgoal.ui.customviews.DinNexMediumTextView;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class PreviousMatchesItem extends LinearLayout implements View.OnClickListener {

    private DinNexMediumTextView homeTeamName;
    private DinNexMediumTextView awayTeamName;
    private DinNexMediumTextView homeScore;
    private DinNexMediumTextView awayScore;
    private ImageView homeTeamLogo;
    private ImageView awayTeamLogo;
    private DinNexMediumTextView championshipName;
    private DinNexMediumTextView date;
    private LinearLayout container;
    /**
     * Set by bindData and read by the row click handler; it stays null until the first bind.
     */
    private PreviousMatchItemModel previousMatchItemModel;
    private View separator;
    /**
     * All three constructors chain down to the three-argument one, so init runs exactly once
     * whichever constructor the framework or caller uses.
     */
    public PreviousMatchesItem(Context context) {
        this(context, null);
    }

    public PreviousMatchesItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviousMatchesItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    /**
     * Formats the model's date as two-digit day, two-digit month and four-digit year, separated by
     * slashes and followed by a trailing space. If DateManipulationHelper.toCalendar throws
     * ParseException, the trace is printed and the empty string is returned, so the date label is
     * cleared rather than the bind failing.
     */
    private String getDate(PreviousMatchItemModel model){
        String date = "";
        try {

            SimpleDateFormat s = new SimpleDateFormat("dd/MM/yyyy ");
            date = s.format(DateManipulationHelper.toCalendar(model.getDate()).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }
    /**
     * Must run before any bind: it inflates the row layout into this view and caches each child
     * view. The container listener is registered here once, so row taps reach onClick for the
     * whole life of the view.
     */
    private void init() {
        inflate(getContext(), R.layout.row_previous_matches, this);
        homeTeamName = findViewById(R.id.home_team_name);
        awayTeamName = findViewById(R.id.away_team_name);
        homeScore = findViewById(R.id.home_team_score);
        awayScore = findViewById(R.id.away_team_score);
        homeTeamLogo = findViewById(R.id.home_team_logo);
        awayTeamLogo = findViewById(R.id.away_team_logo);
        championshipName = findViewById(R.id.championship_name);
        date = findViewById(R.id.date);
        container = findViewById(R.id.container);
        container.setOnClickListener(this);
        separator = findViewById(R.id.separator);
    }


    /**
     * Copies the model's fields into the views, and sets each text or logo only when its value is
     * present. A missing value therefore leaves whatever the view showed before, which matters
     * when the view is reused for another match. The statistics argument is not read here.
     */
    public void bindData(ChampionshipStatistics statistics, final PreviousMatchItemModel previousMatchItemModel) {
        if (previousMatchItemModel != null) {
            this.previousMatchItemModel = previousMatchItemModel;
        }
        if (previousMatchItemModel.getHomeTeamName() != null) {
            homeTeamName.setText(previousMatchItemModel.getHomeTeamName());
        }
        if (previousMatchItemModel.getAwayTeamName() != null) {
            awayTeamName.setText(previousMatchItemModel.getAwayTeamName());
        }
        if (previousMatchItemModel.getChampionshipName() != null) {
            championshipName.setText(previousMatchItemModel.getChampionshipName());
        }
        if (getDate(previousMatchItemModel) != null) {
            date.setText(getDate(previousMatchItemModel));
        }
        // A team id of 0 skips the load. Otherwise Picasso shows the match_holder placeholder
        // until the image for that team id arrives.
        if (previousMatchItemModel.getHomeTeamId() != 0) {
            Picasso.get().load("https://images.example/Photos/Team/Medium/" + previousMatchItemModel.getHomeTeamId() + ".png").
                    placeholder(R.drawable.match_holder).into(homeTeamLogo);
        }
        if (previousMatchItemModel.getAwayTeamId() != 0) {
            Picasso.get().load("https://images.example/Photos/Team/Medium/" + previousMatchItemModel.getAwayTeamId() + ".png").
                    placeholder(R.drawable.match_holder).into(awayTeamLogo);
        }
        // Both scores are written only when both are present, each as its decimal byte value, so a
        // match without a full result keeps the previous score texts.
        if (previousMatchItemModel.getHomeScore() != null && previousMatchItemModel.getAwayScore() != null) {
            if (previousMatchItemModel.getHomeScore() != null) {
                homeScore.setText(Byte.toString(previousMatchItemModel.getHomeScore()));
            }
            if (previousMatchItemModel.getAwayScore() != null) {
                awayScore.setText(Byte.toString(previousMatchItemModel.getAwayScore()));
            }
        }

        // These four listeners are replaced on every bind and capture the model passed to this
        // call, so each one opens the profile of the team shown by the latest bind.
        homeTeamLogo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UIManager.startTeamProfileActivity(getContext(),
                        previousMatchItemModel.getHomeTeamId());
            }
        });

        homeTeamName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UIManager.startTeamProfileActivity(getContext(),
                        previousMatchItemModel.getHomeTeamId());
            }
        });

        awayTeamLogo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UIManager.startTeamProfileActivity(getContext(),
                        previousMatchItemModel.getAwayTeamId());
            }
        });

        awayTeamName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UIManager.startTeamProfileActivity(getContext(),
                        previousMatchItemModel.getAwayTeamId());
            }
        });
    }

    /**
     * Only the container registers this listener in init, so the switch has just that one case. It
     * passes the stored model's id, with 0 as the second argument.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.container:
                if (previousMatchItemModel != null) {
                    UIManager.startMatchesDetailsActivity(getContext(), previousMatchItemModel.getId(), 0);
                }
                break;
        }
    }

    /**
     * INVISIBLE hides the divider but keeps its space, so this row keeps the same height as rows
     * that show their divider.
     */
    public void removeSeparetor() {
        separator.setVisibility(INVISIBLE);
    }
}
