/*
 * Shows one past match as a row: team names, logos, scores, the competition name and a formatted
 * date, all taken from a PreviousMatchItemModel passed to bindData. Every constructor ends in
 * init, which looks up the child views once and makes this row the click listener of the
 * container, so bindData only has to fill them. Tapping the container opens match details for the
 * model kept in the field. Tapping a team's logo or name opens that team's profile, and
 * removeSeparetor hides the divider line.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.constants.AppConstantUrls;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.newfilgoal.data.model.match_center.ChampionshipStatistics;
import com.renvodex.filgoal.engine.entities.models_match_center.PreviousMatchItemModel;
import com.renvodex.newfilgoal.utils.DateManipulationHelper;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class PreviousMatchesItem extends LinearLayout implements View.OnClickListener {
    private LinearLayout container;
    private ImageView homeTeamLogo, awayTeamLogo;
    private AlmaraiBoldTextView homeTeamName, awayTeamName, homeScore, awayScore, championshipName, date;
    private View separator;
    /**
     * Set by the most recent bindData call whose model was not null. onClick reads it and does
     * nothing while it is still null, so a tap before the first bind is ignored.
     */
    private PreviousMatchItemModel previousMatchItemModel;

    public PreviousMatchesItem(Context context) {
        this(context, null);
    }

    public PreviousMatchesItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviousMatchesItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Parses the model's date through DateManipulationHelper and reformats it as a two-digit day,
     * a two-digit month and a four-digit year, followed by a trailing space. On ParseException it
     * prints the stack trace and returns an empty string, so the date view shows blank text.
     */
    private String getDate(PreviousMatchItemModel previousMatchItemModel) {
        try {

            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy ");
            return sdf.format(DateManipulationHelper.toCalendar(previousMatchItemModel.getDate()).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Must run before bindData or removeSeparetor, because both use the views found here. The ids
     * come from row_previous_matches, which is inflated directly into this layout.
     */
    private void init() {
        View.inflate(getContext(), R.layout.row_previous_matches, this);
        homeTeamName = (AlmaraiBoldTextView) findViewById(R.id.home_team_name);
        awayTeamName = (AlmaraiBoldTextView) findViewById(R.id.away_team_name);
        homeScore = (AlmaraiBoldTextView) findViewById(R.id.home_team_score);
        awayScore = (AlmaraiBoldTextView) findViewById(R.id.away_team_score);
        homeTeamLogo = (ImageView) findViewById(R.id.home_team_logo);
        awayTeamLogo = (ImageView) findViewById(R.id.away_team_logo);
        championshipName = (AlmaraiBoldTextView) findViewById(R.id.championship_name);
        date = (AlmaraiBoldTextView) findViewById(R.id.date);
        container = (LinearLayout) findViewById(R.id.container);
        // Only the container goes through this class's onClick. The logos and names get their own
        // anonymous listeners in bindData.
        container.setOnClickListener(this);
        separator = findViewById(R.id.separator);
    }

    /**
     * Each view is written only when its value is present, so a null name, a zero team id or a
     * missing score leaves whatever the view showed before. Logos load asynchronously with Picasso
     * from MEDIA_TEAM, then the team id, then ".png"; for id 12 that is MEDIA_TEAM + "12.png".
     * match_holder is shown until the image arrives.
     */
    public void bindData(ChampionshipStatistics championshipStatistics, final PreviousMatchItemModel previousMatchItemModel) {
        if (previousMatchItemModel != null)
            this.previousMatchItemModel = previousMatchItemModel;
        if (previousMatchItemModel.getHomeTeamName() != null)
            homeTeamName.setText(previousMatchItemModel.getHomeTeamName());
        if (previousMatchItemModel.getAwayTeamName() != null)
            awayTeamName.setText(previousMatchItemModel.getAwayTeamName());
        if (previousMatchItemModel.getChampionshipName() != null)
            championshipName.setText(previousMatchItemModel.getChampionshipName());
        if (getDate(previousMatchItemModel) != null)
            date.setText(getDate(previousMatchItemModel));
        if (previousMatchItemModel.getHomeTeamId() != 0)
            Picasso.get().load(AppConstantUrls.MEDIA_TEAM + previousMatchItemModel.getHomeTeamId() + ".png")
                    .placeholder(R.drawable.match_holder).into(homeTeamLogo);
        if (previousMatchItemModel.getAwayTeamId() != 0)
            Picasso.get().load(AppConstantUrls.MEDIA_TEAM + previousMatchItemModel.getAwayTeamId() + ".png")
                    .placeholder(R.drawable.match_holder).into(awayTeamLogo);
        // Scores are written only as a pair: if either side is null, neither score view changes.
        // Byte.toString turns each boxed byte score into text, for example 3 into "3".
        if(previousMatchItemModel.getHomeScore()!=null && previousMatchItemModel.getAwayScore()!=null) {
            if (previousMatchItemModel.getHomeScore() !=null)
                homeScore.setText(Byte.toString (previousMatchItemModel.getHomeScore()));
            if (previousMatchItemModel.getAwayScore() !=null)
                awayScore.setText(Byte.toString(previousMatchItemModel.getAwayScore()));
        }
        // These listeners capture the parameter rather than the field and are replaced on every
        // bindData call, so a tap uses the team ids of the latest bound model.
        homeTeamLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIManager.startTeamProfileActivity(getContext(), previousMatchItemModel.getHomeTeamId());
            }
        });
        homeTeamName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIManager.startTeamProfileActivity(getContext(), previousMatchItemModel.getHomeTeamId());
            }
        });
        awayTeamLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIManager.startTeamProfileActivity(getContext(), previousMatchItemModel.getAwayTeamId());
            }
        });
        awayTeamName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIManager.startTeamProfileActivity(getContext(), previousMatchItemModel.getAwayTeamId());
            }
        });
    }

    /**
     * Opens match details with the stored model's id and 0 as the third argument, and only for
     * taps on the container.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.container){
            if(previousMatchItemModel!=null) {
                UIManager.startMatchesDetailsActivity(getContext(),previousMatchItemModel.getId(),0);
            }
        }
    }
    /**
     * INVISIBLE rather than GONE keeps the separator's space, so this row stays the same height as
     * rows that still show it.
     */
    public void removeSeparetor(){
        separator.setVisibility(View.INVISIBLE);
    }
}
