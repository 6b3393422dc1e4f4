/*
 * Renders one previous-match row. init inflates the row layout and caches its child views, and
 * bindData then copies names, a formatted date, scores and team logos from a
 * PreviousMatchItemModel into them and sets up tap handling. Tapping a team logo or name opens
 * that team's profile. Tapping the row container goes through onClick and opens the match details
 * for the model that bindData last stored. Callers can hide the divider with removeSeparetor.
 */
package com.renvodex.filgoal.ui.customviews.custom_views_match_center;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.constants.AppConstantUrls;
import com.renvodex.filgoal.engine.entities.models_match_center.ChampionshipStatistics;
import com.renvodex.filgoal.engine.entities.models_match_center.PreviousMatchItemModel;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.newfilgoal.utils.DateManipulationHelper;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class PreviousMatchesItem extends LinearLayout implements View.OnClickListener {

    private AlmaraiBoldTextView homeTeamName;
    private AlmaraiBoldTextView awayTeamName;
    private AlmaraiBoldTextView homeScore;
    private AlmaraiBoldTextView awayScore;
    private ImageView homeTeamLogo;
    private ImageView awayTeamLogo;
    private AlmaraiBoldTextView championshipName;
    private AlmaraiBoldTextView date;
    private View separator;

    private LinearLayout container;

    /**
     * Holds the last non-null model passed to bindData. The container's onClick reads it, so a tap
     * before any bind does nothing.
     */
    private PreviousMatchItemModel previousMatchItemModel;

    public PreviousMatchesItem(Context context) {
        this(context, null);
    }

    public PreviousMatchesItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so init runs once per instance whichever constructor
     * is used.
     */
    public PreviousMatchesItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Parses the model's date with DateManipulationHelper and reformats it as day/month/year
     * followed by a trailing space. A ParseException is printed and yields an empty string, so the
     * date view ends up blank and the bind continues.
     */
    private String getDate(PreviousMatchItemModel model) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy ");
        try {
            Calendar calendar = DateManipulationHelper.toCalendar(model.getDate());
            return formatter.format(calendar.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    private void init() {
        // Inflating into this view attaches the row layout as its children, and that must happen
        // before the findViewById lookups below can find anything.
        inflate(getContext(), R.layout.row_previous_matches, this);
        homeTeamName = (AlmaraiBoldTextView) findViewById(R.id.home_team_name);
        awayTeamName = (AlmaraiBoldTextView) findViewById(R.id.away_team_name);
        homeScore = (AlmaraiBoldTextView) findViewById(R.id.home_team_score);
        awayScore = (AlmaraiBoldTextView) findViewById(R.id.away_team_score);
        homeTeamLogo = (ImageView) findViewById(R.id.home_team_logo);
        awayTeamLogo = (ImageView) findViewById(R.id.away_team_logo);
        championshipName = (AlmaraiBoldTextView) findViewById(R.id.championship_name);
        date = (AlmaraiBoldTextView) findViewById(R.id.date);
        container = findViewById(R.id.container);
        // Only the container routes to this class's onClick; the team logos and names get their
        // own listeners in bindData.
        container.setOnClickListener(this);
        separator = findViewById(R.id.separator);
    }

    /**
     * Each view is updated only when the model supplies a value. A null name or a zero team id
     * leaves whatever the view already showed, including content from an earlier bind if the same
     * row is bound again.
     */
    public void bindData(final ChampionshipStatistics championshipStatistics, final PreviousMatchItemModel model) {
        if (model != null)
            previousMatchItemModel = model;

        if (model.getHomeTeamName() != null)
            homeTeamName.setText(model.getHomeTeamName());

        if (model.getAwayTeamName() != null)
            awayTeamName.setText(model.getAwayTeamName());

        if (model.getChampionshipName() != null)
            championshipName.setText(model.getChampionshipName());
        // getDate never yields null, so this check always passes: a failed parse produces an empty
        // string, which is still set on the date view.
        if (getDate(model) != null)
            date.setText(getDate(model));

        // A zero id counts as absent, so no image request is made and the logo keeps its current
        // drawable. Otherwise the URL is MEDIA_TEAM followed by the id and ".png"; for example, id
        // 42 gives MEDIA_TEAM + "42.png". match_holder is shown while the image loads.
        if (model.getHomeTeamId() != 0) {
            Picasso.get().load(AppConstantUrls.MEDIA_TEAM + model.getHomeTeamId() + ".png").placeholder(R.drawable.match_holder).into(homeTeamLogo);
        }

        if (model.getAwayTeamId() != 0) {
            Picasso.get().load(AppConstantUrls.MEDIA_TEAM + model.getAwayTeamId() + ".png").placeholder(R.drawable.match_holder).into(awayTeamLogo);
        }

        // Scores are shown only as a pair: if either is null, neither score view is touched.
        // Byte.toString turns a score of 3 into "3".
        if (model.getHomeScore() != null && model.getAwayScore() != null) {

            if (model.getHomeScore() != null)
                homeScore.setText(Byte.toString(model.getHomeScore()));

            if (model.getAwayScore() != null)
                awayScore.setText(Byte.toString(model.getAwayScore()));

        }

        // These listeners capture this call's model argument, so each tap opens the profile of the
        // team from the most recent bind.
        homeTeamLogo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UIManager.startTeamProfileActivity(getContext(), model.getHomeTeamId());
            }
        });
        homeTeamName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UIManager.startTeamProfileActivity(getContext(), model.getHomeTeamId());
            }
        });
        awayTeamLogo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UIManager.startTeamProfileActivity(getContext(), model.getAwayTeamId());
            }
        });
        awayTeamName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UIManager.startTeamProfileActivity(getContext(), model.getAwayTeamId());
            }
        });


    }

    @Override
    public void onClick(View view) {
        // Any view id other than the container falls through and is ignored.
        switch (view.getId()) {
            case R.id.container:
                if (previousMatchItemModel != null)
                    UIManager.startMatchesDetailsActivity(getContext(), previousMatchItemModel.getId(), 0);
                break;
        }
    }

    /**
     * INVISIBLE hides the divider but keeps its space, so this row keeps the same height as rows
     * that still show one.
     */
    public void removeSeparetor(){
        separator.setVisibility(View.INVISIBLE);
    }
}
