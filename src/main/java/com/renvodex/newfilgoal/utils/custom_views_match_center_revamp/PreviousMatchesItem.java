/*
 * Renders one previously played match as a clickable row. The constructors inflate a row layout
 * into this LinearLayout and cache its child views. bindData then fills in the team names, the
 * round label and the logos, and fills in the scores only when the status id is 9. Clicking the
 * row opens match details for the bound model, and each team's logo or name opens that team's
 * profile. Callers can hide the bottom separator.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center_revamp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.constants.AppConstantUrls;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.engine.entities.models_match_center.ChampionshipStatistics;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.squareup.picasso.Picasso;

/**
 * Acts as its own click listener, but only the container registers with it; team logos and names
 * get their own lambdas in bindData.
 */
public class PreviousMatchesItem extends LinearLayout implements View.OnClickListener{
    private AlmaraiBoldTextView homeTeamName;
    private AlmaraiBoldTextView awayTeamName;
    private AlmaraiBoldTextView homeScore;
    private AlmaraiBoldTextView awayScore;
    private ImageView homeTeamLogo;
    private ImageView awayTeamLogo;
    private AlmaraiBoldTextView championshipName;
    private AlmaraiBoldTextView weekOrRound;
    /**
     * Holds the last non-null model passed to bindData; onClick reads it, so a row clicked before
     * any bind does nothing.
     */
    private MatchItemOfMatchCenter previousMatchItemModel;
    private LinearLayout container;
    private View separator;
    private FrameLayout predictionBtn;

    public PreviousMatchesItem(Context context) {
        this(context, null);
    }

    public PreviousMatchesItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here with null attributes and a zero default style, so
     * init runs once per instance whichever constructor is used.
     */
    public PreviousMatchesItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates row_previous_matches with this view as the parent, so every looked-up id must exist
     * in that layout for the casts and the container listener to work.
     */
    private void init(){
        inflate(getContext(), R.layout.row_previous_matches, this);
        homeTeamName = (AlmaraiBoldTextView) findViewById(R.id.home_team_name);
        awayTeamName = (AlmaraiBoldTextView)findViewById(R.id.away_team_name);
        homeScore = (AlmaraiBoldTextView)findViewById(R.id.home_team_score);
        awayScore = (AlmaraiBoldTextView)findViewById(R.id.away_team_score);
        homeTeamLogo = (ImageView)findViewById(R.id.home_team_logo);
        awayTeamLogo = (ImageView)findViewById(R.id.away_team_logo);
        championshipName = (AlmaraiBoldTextView)findViewById(R.id.championship_name);
        weekOrRound = (AlmaraiBoldTextView)findViewById(R.id.tvWeekOrRound);
        container = (LinearLayout)findViewById(R.id.container);
        container.setOnClickListener(this);
        separator = findViewById(R.id.separator);
        predictionBtn = findViewById(R.id.predictionBtn);
    }

    /**
     * Text views whose source field is null keep their previous content instead of being cleared.
     */
    @SuppressLint("SetTextI18n")
    public void bindData(ChampionshipStatistics championshipStatistics, final MatchItemOfMatchCenter previousMatchItemModel) {
        if(previousMatchItemModel != null){
            this.previousMatchItemModel = previousMatchItemModel;
        }
        if(previousMatchItemModel.homeTeamName != null){
            homeTeamName.setText(previousMatchItemModel.homeTeamName);
        }

        if(previousMatchItemModel.awayTeamName != null){
            awayTeamName.setText(previousMatchItemModel.awayTeamName);
        }

        if(previousMatchItemModel.championshipName != null){
            championshipName.setText(previousMatchItemModel.championshipName);
        }

        // Joins an optional parenthesized round name with an optional parenthesized week label. A
        // null roundName with week 3 gives only the week group, both present give two groups back
        // to back, and null with 0 gives an empty string.
        weekOrRound.setText((previousMatchItemModel.roundName != null ? "(" + previousMatchItemModel.roundName + ")" : "") + (previousMatchItemModel.week != 0 ? "(الجولة " + previousMatchItemModel.week + ")" : ""));

        // A team id of 0 skips the load, so the view keeps whatever image it already shows.
        // Otherwise the URL is the team media base plus the id plus .png, with match_holder shown
        // until it loads.
        if(previousMatchItemModel.homeTeamId != 0){
            Picasso.get().load(AppConstantUrls.MEDIA_TEAM + previousMatchItemModel.homeTeamId + ".png")
                    .placeholder(R.drawable.match_holder).into(homeTeamLogo);
        }

        if(previousMatchItemModel.awayTeamId != 0){
            Picasso.get().load(AppConstantUrls.MEDIA_TEAM + previousMatchItemModel.awayTeamId + ".png")
                    .placeholder(R.drawable.match_holder).into(awayTeamLogo);
        }


        // Scores are written only when the status id equals 9; any other status leaves the score
        // views untouched.
        if(previousMatchItemModel.currentMatchStatus != null && previousMatchItemModel.currentMatchStatus.matchStatusId == 9){
            homeScore.setText(previousMatchItemModel.homeScore + "");
            awayScore.setText(previousMatchItemModel.awayScore + "");
            // Shrinks the font for wider numbers: 120 gives 12sp, 45 gives 14sp, and single digits
            // keep the layout's size. The string round trip yields the same int value.
            if((Integer.valueOf(Integer.toString(previousMatchItemModel.homeScore)) > 99)){
                homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }else if((Integer.valueOf(Integer.toString(previousMatchItemModel.homeScore)) > 9)){
                homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
            if((Integer.valueOf(Integer.toString(previousMatchItemModel.awayScore )) > 99)){
                awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }else if((Integer.valueOf(Integer.toString(previousMatchItemModel.awayScore )) > 9)){
                awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
        }

        // These lambdas capture the bindData parameter rather than the field, so each click uses
        // the model from the most recent bind.
        homeTeamLogo.setOnClickListener(v -> UIManager.startTeamProfileActivity(getContext(), previousMatchItemModel.homeTeamId));
        homeTeamName.setOnClickListener(v -> UIManager.startTeamProfileActivity(getContext(), previousMatchItemModel.homeTeamId));

        awayTeamLogo.setOnClickListener(v -> UIManager.startTeamProfileActivity(getContext(), previousMatchItemModel.awayTeamId));
        awayTeamName.setOnClickListener(v -> UIManager.startTeamProfileActivity(getContext(), previousMatchItemModel.awayTeamId));
    }

    @Override
    public void onClick(View v) {
        // Only the container id is handled; any other view routed here falls through the switch
        // and does nothing.
        switch (v.getId()) {
            case R.id.container:
                if(previousMatchItemModel != null) {
                    UIManager.startMatchesDetailsActivity(getContext(), previousMatchItemModel.id, 0);
                }
                break;
        }
    }

    /**
     * INVISIBLE keeps the separator's space in the layout, so the row height does not change when
     * it is hidden.
     */
    public void removeSeparetor(){
        separator.setVisibility(View.INVISIBLE);
    }
}
