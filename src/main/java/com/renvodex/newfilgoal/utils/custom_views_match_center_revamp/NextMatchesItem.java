/*
 * Shows one match as a clickable row. bindData fills in the team names, a round/week label and the
 * team logos, which Picasso loads by id. It then shows either a status with date and time or the
 * two scores, depending on the match's current status id. init runs from the constructors and
 * inflates the layout and looks up the child views, so bindData must come after construction. The
 * bound item is kept in a field, so a tap on the container opens that match's details, while
 * logos, names and the prediction button get their own click handlers.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center_revamp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.constants.AppConstantUrls;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchStatusHistory;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.renvodex.newfilgoal.utils.DateManipulationHelper;
import com.squareup.picasso.Picasso;

public class NextMatchesItem extends LinearLayout implements View.OnClickListener {

    // member variables
    private AlmaraiBoldTextView homeTeamName, awayTeamName, homeScore, awayScore, championshipName;
    private ImageView homeTeamLogo, awayTeamLogo;
    private LinearLayout container;
    /**
     * Set only when bindData gets a non-null item. onClick reads it, so a row tapped before any
     * bind does nothing.
     */
    private MatchItemOfMatchCenter previousMatchItemModel;
    private AlmaraiBoldTextView weekOrRound;
    private View separator;
    private FrameLayout predictionBtn;
    private LinearLayout matchScoreLayout, statusLayout;
    private TextView tvDate, matchStatus;

    public NextMatchesItem(Context context) {
        this(context, null);
    }

    public NextMatchesItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so init runs once whichever constructor is used,
     * including inflation from XML with attrs.
     */
    public NextMatchesItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /***
     * initialize member variables & inflate the layout of CustomView
     */
    private void init() {
        // The layout is inflated into this view itself, so every findViewById below searches its
        // children and depends on this call coming first.
        inflate(getContext(), R.layout.row_previous_matches, this);

        homeTeamName = (AlmaraiBoldTextView) findViewById(R.id.home_team_name);
        awayTeamName = (AlmaraiBoldTextView) findViewById(R.id.away_team_name);
        homeScore = (AlmaraiBoldTextView) findViewById(R.id.home_team_score);
        awayScore = (AlmaraiBoldTextView) findViewById(R.id.away_team_score);
        homeTeamLogo = (ImageView) findViewById(R.id.home_team_logo);
        awayTeamLogo = (ImageView) findViewById(R.id.away_team_logo);
        championshipName = (AlmaraiBoldTextView) findViewById(R.id.championship_name);
        weekOrRound = (AlmaraiBoldTextView) findViewById(R.id.tvWeekOrRound);

        container = findViewById(R.id.container);
        // Only the container is routed to onClick; the other clickable children get lambdas in
        // bindData.
        container.setOnClickListener(this);
        separator = findViewById(R.id.separator);

        predictionBtn = findViewById(R.id.predictionBtn);
        matchScoreLayout = findViewById(R.id.matchScoreLayout);
        statusLayout = findViewById(R.id.statusLayout);
        tvDate = findViewById(R.id.tvDate);
        matchStatus = findViewById(R.id.matchStatus);
    }


    @SuppressLint("SetTextI18n")
    public void bindData(final MatchItemOfMatchCenter _previousMatchItemModel) {

        container.setBackgroundResource(R.drawable.bg_match_previous_gray);

        if (_previousMatchItemModel != null)
            this.previousMatchItemModel = _previousMatchItemModel;

        // A null name is skipped, so the view keeps whatever text it had from the layout or an
        // earlier bind.
        if (_previousMatchItemModel.homeTeamName != null) {
            homeTeamName.setText(_previousMatchItemModel.homeTeamName);
        }
        if (_previousMatchItemModel.awayTeamName != null) {
            awayTeamName.setText(_previousMatchItemModel.awayTeamName);
        }
        if (_previousMatchItemModel.championshipName != null) {
            championshipName.setText(_previousMatchItemModel.championshipName);
        }

        // The font is created from assets on every bind and is applied only to the two team names.
        Typeface type = Typeface.createFromAsset(getContext().getAssets(), "fonts/CairoBold.ttf");
        homeTeamName.setTypeface(type);
        awayTeamName.setTypeface(type);

        // A missing part becomes empty: roundName null gives "" and week 0 gives "". When both are
        // present they are joined with no space, for example roundName "Final" and week 3 give
        // "(Final)" followed by the week label with 3.
        String round = _previousMatchItemModel.roundName != null ? "(" + _previousMatchItemModel.roundName + ")" : "";
        String week = _previousMatchItemModel.week != 0 ? "(الجولة " + _previousMatchItemModel.week + ")" : "";


        weekOrRound.setText(round + week);
        // An id of 0 skips the load and leaves the logo as it was. Otherwise the URL is MEDIA_TEAM
        // plus the id plus ".png", so id 42 loads MEDIA_TEAM + "42.png", with match_holder shown
        // until it arrives.
        if (_previousMatchItemModel.homeTeamId != 0) {
            Picasso.get().load(AppConstantUrls.MEDIA_TEAM + _previousMatchItemModel.homeTeamId + ".png").placeholder(R.drawable.match_holder).into(homeTeamLogo);
        }
        if (_previousMatchItemModel.awayTeamId != 0) {
            Picasso.get().load(AppConstantUrls.MEDIA_TEAM + _previousMatchItemModel.awayTeamId + ".png").placeholder(R.drawable.match_holder).into(awayTeamLogo);

        }

        MatchStatusHistory matchStatusHistory = _previousMatchItemModel.currentMatchStatus;
        // With no current status none of the branches run, so the status, score and date views
        // keep their layout or earlier state.
        if (matchStatusHistory != null) {

            // Status 1 hides the score and shows the date, then the HH:mm time on a second line.
            // The prediction button is made visible only when isPredictionActive is true; this
            // branch never hides it.
            if (matchStatusHistory.matchStatusId == 1) {
                statusLayout.setVisibility(View.VISIBLE);

                matchStatus.setText(R.string.status_1_not_started);
                matchScoreLayout.setVisibility(GONE);
                tvDate.setText(DateManipulationHelper.getDate(_previousMatchItemModel.date, getContext()) + "\n" +
                        DateManipulationHelper.getDate(_previousMatchItemModel.date, "HH:mm"));

                if (_previousMatchItemModel.isPredictionActive) {
                    predictionBtn.setVisibility(VISIBLE);
                }

            } else if (matchStatusHistory.matchStatusId == 2) {
                matchScoreLayout.setVisibility(GONE);
                statusLayout.setVisibility(View.VISIBLE);

                matchStatus.setText(R.string.status_2_soon);
                // Status 2 shows only the time, with no date line.
                tvDate.setText(DateManipulationHelper.getDate(_previousMatchItemModel.date, "HH:mm"));

            } else if (matchStatusHistory.matchStatusId == 11) {

                // Statuses 11, 13 and 12 set the same date-and-time text and differ only in the
                // status string; none of them changes the score layout's visibility.
                statusLayout.setVisibility(View.VISIBLE);
                matchStatus.setText(R.string.status_11_postpond);

                tvDate.setText(DateManipulationHelper.getDate(_previousMatchItemModel.date, getContext()) + "\n" +
                        DateManipulationHelper.getDate(_previousMatchItemModel.date, "HH:mm"));

            } else if (matchStatusHistory.matchStatusId == 13) {
                statusLayout.setVisibility(View.VISIBLE);
                matchStatus.setText(R.string.status_13_withdraw);

                tvDate.setText(DateManipulationHelper.getDate(_previousMatchItemModel.date, getContext()) + "\n" +
                        DateManipulationHelper.getDate(_previousMatchItemModel.date, "HH:mm"));

            } else if (matchStatusHistory.matchStatusId == 12) {

                statusLayout.setVisibility(View.VISIBLE);
                matchStatus.setText(R.string.status_12_cancelled);

                tvDate.setText(DateManipulationHelper.getDate(_previousMatchItemModel.date, getContext()) + "\n" +
                        DateManipulationHelper.getDate(_previousMatchItemModel.date, "HH:mm"));

            } else if (matchStatusHistory.matchStatusId == 9) {

                // Status 9 hides the prediction button and shows the scores; it leaves the status
                // layout's visibility unchanged.
                predictionBtn.setVisibility(View.GONE);
                matchScoreLayout.setVisibility(View.VISIBLE);

                homeScore.setText("" + _previousMatchItemModel.homeScore);
                awayScore.setText("" + _previousMatchItemModel.awayScore);

                // The text is shrunk by value: above 99 uses 12sp, 10 to 99 uses 14sp, and 0 to 9
                // keeps the current size. For example, a home score of 105 gives 12sp and 12 gives
                // 14sp. The Integer round trip yields the int unchanged.
                if (Integer.valueOf(Integer.toString(_previousMatchItemModel.homeScore)) > 99)
                    homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                else if (Integer.valueOf(Integer.toString(_previousMatchItemModel.homeScore)) > 9)
                    homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

                if (Integer.valueOf(Integer.toString(_previousMatchItemModel.awayScore)) > 99)
                    awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                else if (Integer.valueOf(Integer.toString(_previousMatchItemModel.awayScore)) > 9)
                    awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);


            } else {
                // Any other status id shows the scores without resizing them.
                matchScoreLayout.setVisibility(View.VISIBLE);

                homeScore.setText("" + _previousMatchItemModel.homeScore);
                awayScore.setText("" + _previousMatchItemModel.awayScore);

            }

        }

        // These listeners are set again on every bind and capture the argument, so they use the
        // ids of this bind rather than the field.
        predictionBtn.setOnClickListener(v -> UIUtilities.openPredictionsApp(getContext(), _previousMatchItemModel.id, _previousMatchItemModel.championshipId));

        homeTeamLogo.setOnClickListener(v -> UIManager.startTeamProfileActivity(getContext(), _previousMatchItemModel.homeTeamId));

        homeTeamName.setOnClickListener(v -> UIManager.startTeamProfileActivity(getContext(), _previousMatchItemModel.homeTeamId));


        awayTeamLogo.setOnClickListener(v -> UIManager.startTeamProfileActivity(getContext(), _previousMatchItemModel.awayTeamId));

        awayTeamName.setOnClickListener(v -> UIManager.startTeamProfileActivity(getContext(), _previousMatchItemModel.awayTeamId));


    }

    @Override
    public void onClick(View view) {
        // The id check limits the action to the container, the only view registered with this
        // listener.
        if (view.getId() == R.id.container) {
            if (previousMatchItemModel != null) {
                UIManager.startMatchesDetailsActivity(getContext(), previousMatchItemModel.id, 0);
            }

        }
    }

    /**
     * INVISIBLE hides the separator but keeps its space in the row.
     */
    public void removeSeparetor() {
        separator.setVisibility(INVISIBLE);
    }
}
