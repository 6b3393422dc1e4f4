/*
 * Renders one match row of a match center list. The row inflates its layout once, then each
 * bindData call fills in the championship, team names, date, time, channel, status badge, scores
 * and logos from a MatchItemOfMatchCenter and attaches click handlers. The first entry of the
 * match's status history decides the badge look, the sub-status label, whether penalty scores
 * appear and how the main scores are written. The bound match is kept in a field that every click
 * listener reads when it fires, so a row bound again to another match opens screens for the new
 * one. Construction must finish before bindData, because bindData uses the view references that
 * init looks up.
 */
package com.renvodex.filgoal.ui.customviews.custom_views_match_center;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.constants.AppConstantUrls;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.engine.manager.ImageLoader;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.renvodex.newfilgoal.utils.DateManipulationHelper;

/**
 * Every view is looked up once and reused across binds. bindData overwrites content and visibility
 * rather than building new views, so anything a branch leaves untouched keeps its state from an
 * earlier bind.
 */
public class MatchItem extends RelativeLayout {

    /**
     * Package-private view references, assigned in init from the inflated row layout.
     */
    TextView championshipNameText;
    TextView homeTeamNameText;
    TextView awayTeamNameText;
    TextView homeScoreText;
    TextView awayScoreText;
    TextView homePenaltyScoreText;
    TextView awayPenaltyScoreText;

    TextView statusNowText;
    TextView statusText;
    TextView timeText;
    TextView dateText;

    ImageView homeLogoImage;
    ImageView awayLogoImage;

    /**
     * statusNowLayout is the main status badge. statusCurrentLayout holds the sub-status label and
     * is made visible only for status ids 3 to 7.
     */
    FrameLayout statusNowLayout;
    FrameLayout statusCurrentLayout;

    /**
     * channelsText shows at most one channel. penText is the penalty marker, made visible whenever
     * either penalty score is shown.
     */
    TextView channelsText;
    TextView penText;

    /**
     * container is the row background that takes the row click. The two shadow views get a circle
     * drawable whose colour depends on whether the match is today.
     */
    private RelativeLayout container;
    private View logoShadow1View;
    private View logoShadow2View;

    /**
     * Public fields, so code outside this class can reach them; bindData sets their visibility and
     * click listeners from the match's prediction and statistics flags.
     */
    public Button predictResult;
    public ImageView predictionsStatistics;

    /**
     * Last match passed to bindData; the click listeners read this field when clicked instead of
     * capturing the method argument.
     */
    private MatchItemOfMatchCenter match;

    /**
     * Rows created in code pass a null attribute set, then default style 0, down to the
     * three-argument constructor.
     */
    public MatchItem(Context context) {
        this(context, null);
    }

    public MatchItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so init runs once per instance, right after the parent
     * RelativeLayout is set up.
     */
    public MatchItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    /**
     * Inflates row_match_light with this view as the parent, so the layout's children become
     * children of this RelativeLayout and findViewById on this view can reach them. Each lookup
     * relies on its id existing in that layout, otherwise the field is left null.
     */
    private void init() {
        inflate(getContext(), R.layout.row_match_light, this);

        championshipNameText = findViewById(R.id.tv_champion_name);
        homeTeamNameText = findViewById(R.id.tv_team1);
        awayTeamNameText = findViewById(R.id.tv_team2);
        logoShadow1View = findViewById(R.id.v_logo_shadow1);
        logoShadow2View = findViewById(R.id.v_logo_shadow2);

        homeScoreText = findViewById(R.id.tv_result1);
        awayScoreText = findViewById(R.id.tv_result2);

        homePenaltyScoreText = findViewById(R.id.tv_pen_score1);
        awayPenaltyScoreText = findViewById(R.id.tv_pen_score2);

        statusNowText = findViewById(R.id.tv_match_status_now);
        statusText = findViewById(R.id.tv_match_status);
        timeText = findViewById(R.id.tv_time);
        dateText = findViewById(R.id.tv_date);

        homeLogoImage = findViewById(R.id.logo_team1);
        awayLogoImage = findViewById(R.id.logo_team2);

        statusNowLayout = findViewById(R.id.lay_status_now);
        statusCurrentLayout = findViewById(R.id.lay_status_current);
        channelsText = findViewById(R.id.tv_channels);
        penText = findViewById(R.id.tv_pen);

        // container, predictionsStatistics and predictResult are the views bindData attaches click
        // listeners to, along with the team logos and names.
        container = findViewById(R.id.container);
        predictionsStatistics = findViewById(R.id.iv_prediction_statistics);
        predictResult = findViewById(R.id.btn_predict);
    }

    /**
     * Fills every part of the row from one match. It handles the prediction and statistics
     * controls, the today colouring, the championship label, the date, time and channel, then two
     * switches on the first status id (badge, then scores), then the logos and the click
     * listeners. The row can be bound any number of times; each call replaces the listeners and
     * overwrites most texts and visibilities.
     */
    @SuppressLint("SetTextI18n")
    public void bindData(MatchItemOfMatchCenter match) {
        // With a null match or no context the method returns before changing anything, so the row
        // keeps whatever an earlier bind put in it.
        if (getContext() == null || match == null)
            return;

        // Stored before any listener is attached, so every listener set below reads this match.
        this.match = match;

        // When predictions are active the button is shown, and a click logs an analytics
        // interaction before opening the predictions app with the match id and championship id.
        // Otherwise the button is removed from layout with GONE.
        if (this.match.isPredictionActive) {
            predictResult.setVisibility(View.VISIBLE);

            predictResult.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoogleAnalyticsUtilities.setTrackerAppInterActions(getContext(), "Match-Cell Prediction Button", "Match-Cell Prediction Button");
                    UIUtilities.openPredictionsApp(getContext(), MatchItem.this.match.id, MatchItem.this.match.championshipId);
                }
            });

        } else {
            predictResult.setVisibility(View.GONE);
        }

        // Statistics follow the same pattern, but a click hands the whole match object to the
        // statistics screen rather than just its ids.
        if (this.match.isStatisticsActive) {
            predictionsStatistics.setVisibility(View.VISIBLE);

            predictionsStatistics.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoogleAnalyticsUtilities.setTrackerAppInterActions(getContext(), "Match-Cell Statistics dialog", "Match-Cell Statistics dialog");
                    UIManager.startShowMatchPredictionsStatisticsActivity(getContext(), MatchItem.this.match);
                }
            });
        } else {
            predictionsStatistics.setVisibility(View.GONE);
        }

        // A match that UIUtilities counts as today gets the today background and orange logo
        // circles. Any other match gets the white background and gray circles, which also resets a
        // row that was previously bound to a today match.
        if (UIUtilities.isMatchToday(match)) {
            container.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.today_match_bg));
            logoShadow1View.setBackgroundResource(R.drawable.circle_orange);
            logoShadow2View.setBackgroundResource(R.drawable.circle_orange);
        } else {
            container.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_bg));
            logoShadow1View.setBackgroundResource(R.drawable.circle_gray);
            logoShadow2View.setBackgroundResource(R.drawable.circle_gray);
        }

        // A null or empty championship name hides the label with GONE; any other name is shown as
        // given.
        if (this.match.championshipName != null && !TextUtils.isEmpty(this.match.championshipName)) {
            championshipNameText.setText(this.match.championshipName);
            championshipNameText.setVisibility(View.VISIBLE);
        } else {
            championshipNameText.setVisibility(View.GONE);
        }

        homeTeamNameText.setText(this.match.homeTeamName);
        awayTeamNameText.setText(this.match.awayTeamName);
        // The match date goes through getEpochTimeUTC, and the result is turned into its decimal
        // text by string concatenation before it is handed to getCountryDateTimeFromUTC with false
        // as the last argument.
        dateText.setText(DateManipulationHelper.getCountryDateTimeFromUTC(getContext(),
                "" + DateManipulationHelper.getEpochTimeUTC(this.match.date), false));
        dateText.setVisibility(View.VISIBLE);
        // The time line is the same match date formatted with the "HH:mm" pattern, for example
        // 18:30.
        timeText.setText(DateManipulationHelper.getDate(this.match.date, "HH:mm"));


        // Only the first channel in tvCoverage is shown, after the the_channel string and a space:
        // a list of two channels A and B shows the_channel followed by " A". A null or empty list
        // clears the text as well as hiding it, so an earlier row's channel cannot remain.
        if (this.match.tvCoverage != null && this.match.tvCoverage.size() > 0) {
            channelsText.setVisibility(View.VISIBLE);
            channelsText.setText(getContext().getResources().getString(R.string.the_channel) + " "
                    + this.match.tvCoverage.get(0).tvChannelName);
            // getDimension returns pixels, so the size is applied in pixel units.
            channelsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.font_size_matches_formated_date));
        } else {
            channelsText.setText("");
            channelsText.setVisibility(View.GONE);
        }

        // Match status. Penalty views start hidden and the status branches below show them when
        // needed; with no status history, the badge is hidden and the scores show dashes.
        homePenaltyScoreText.setVisibility(View.GONE);
        awayPenaltyScoreText.setVisibility(View.GONE);
        penText.setVisibility(View.GONE);
        // Only the first history entry counts. Its matchStatusId selects the badge in the first
        // switch and the score format in the second switch.
        if (this.match.matchStatusHistory != null && this.match.matchStatusHistory.size() > 0) {
            switch (this.match.matchStatusHistory.get(0).matchStatusId) {
                // Ids 1 and 2 use the not-started drawable with dark text and hide the sub-status
                // label; only the badge string differs between them.
                case 1:
                    statusNowText.setText(R.string.status_1_not_started);
                    statusNowText.setTextColor(ContextCompat.getColor(getContext(), R.color.black_bg));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_not_started);

                    statusNowLayout.setVisibility(View.VISIBLE);
                    homePenaltyScoreText.setVisibility(View.GONE);
                    awayPenaltyScoreText.setVisibility(View.GONE);
                    penText.setVisibility(View.GONE);
                    statusCurrentLayout.setVisibility(View.GONE);

                    break;

                case 2:
                    statusNowText.setText(R.string.status_2_soon);
                    statusNowText.setTextColor(ContextCompat.getColor(getContext(), R.color.black_bg));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_not_started);

                    statusNowLayout.setVisibility(View.VISIBLE);
                    homePenaltyScoreText.setVisibility(View.GONE);
                    awayPenaltyScoreText.setVisibility(View.GONE);
                    penText.setVisibility(View.GONE);
                    statusCurrentLayout.setVisibility(View.GONE);

                    break;

                // Ids 3 to 7 share the live badge with white text and differ only in the
                // statusText string, which is shown inside statusCurrentLayout.
                case 3:
                    statusNowText.setText(R.string.status_live);
                    statusNowText.setTextColor(ContextCompat.getColor(getContext(), R.color.white_bg));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_live);

                    statusNowLayout.setVisibility(View.VISIBLE);
                    homePenaltyScoreText.setVisibility(View.GONE);
                    awayPenaltyScoreText.setVisibility(View.GONE);
                    penText.setVisibility(View.GONE);
                    statusText.setText(R.string.status_3_first_half);
                    statusCurrentLayout.setVisibility(View.VISIBLE);

                    break;

                case 4:
                    statusNowText.setText(R.string.status_live);
                    statusNowText.setTextColor(ContextCompat.getColor(getContext(), R.color.white_bg));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_live);

                    statusNowLayout.setVisibility(View.VISIBLE);
                    homePenaltyScoreText.setVisibility(View.GONE);
                    awayPenaltyScoreText.setVisibility(View.GONE);
                    penText.setVisibility(View.GONE);
                    statusText.setText(R.string.status_4_break);
                    statusCurrentLayout.setVisibility(View.VISIBLE);

                    break;

                case 5:
                    statusNowText.setText(R.string.status_live);
                    statusNowText.setTextColor(ContextCompat.getColor(getContext(), R.color.white_bg));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_live);

                    statusNowLayout.setVisibility(View.VISIBLE);
                    homePenaltyScoreText.setVisibility(View.GONE);
                    awayPenaltyScoreText.setVisibility(View.GONE);
                    penText.setVisibility(View.GONE);
                    statusText.setText(R.string.status_5_second_half);
                    statusCurrentLayout.setVisibility(View.VISIBLE);

                    break;
                case 6:
                    statusNowText.setText(R.string.status_live);
                    statusNowText.setTextColor(ContextCompat.getColor(getContext(), R.color.white_bg));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_live);

                    statusNowLayout.setVisibility(View.VISIBLE);
                    homePenaltyScoreText.setVisibility(View.GONE);
                    awayPenaltyScoreText.setVisibility(View.GONE);
                    penText.setVisibility(View.GONE);

                    statusText.setText(R.string.status_6_first_extra_half);
                    statusCurrentLayout.setVisibility(View.VISIBLE);

                    break;

                case 7:
                    statusNowText.setText(R.string.status_live);
                    statusNowText.setTextColor(ContextCompat.getColor(getContext(), R.color.white_bg));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_live);

                    statusNowLayout.setVisibility(View.VISIBLE);
                    homePenaltyScoreText.setVisibility(View.GONE);
                    awayPenaltyScoreText.setVisibility(View.GONE);
                    penText.setVisibility(View.GONE);

                    statusText.setText(R.string.status_7_second_extra_half);
                    statusCurrentLayout.setVisibility(View.VISIBLE);

                    break;
                // Id 8 uses the live badge like 3 to 7 but shows no sub-status label. Instead it
                // may show penalty scores, each wrapped in parentheses.
                case 8:
                    statusNowText.setText(R.string.status_live);
                    statusNowText.setTextColor(ContextCompat.getColor(getContext(), R.color.white_bg));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_live);

                    statusNowLayout.setVisibility(View.VISIBLE);
                    // Status 8 shows each penalty score only when it is not -1. A side that is -1
                    // stays hidden.
                    if (this.match.homePenaltyScore != -1) {
                        homePenaltyScoreText.setVisibility(View.VISIBLE);
                        penText.setVisibility(View.VISIBLE);
                        homePenaltyScoreText.setText("(" + this.match.homePenaltyScore + ")");
                    }
                    if (this.match.awayPenaltyScore != -1) {
                        awayPenaltyScoreText.setVisibility(View.VISIBLE);
                        penText.setVisibility(View.VISIBLE);
                        awayPenaltyScoreText.setText("(" + this.match.awayPenaltyScore + ")");
                    }
                    statusCurrentLayout.setVisibility(View.GONE);

                    break;
                // Ids 9, 10 and 12 use the ended drawable with yellow text and share one penalty
                // rule; only the badge string differs.
                case 9:
                    statusNowText.setText(R.string.status_9_end);
                    statusNowText.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow_sea));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_ended);

                    statusNowLayout.setVisibility(View.VISIBLE);
                    // Penalties are hidden when both scores are 0. Otherwise each side that is not
                    // -1 is shown: home 4 and away 3 give (4) and (3), while home 0 and away -1
                    // show only (0) plus the marker.
                    if (this.match.homePenaltyScore == 0 && this.match.awayPenaltyScore == 0) {
                        penText.setVisibility(View.GONE);
                        homePenaltyScoreText.setVisibility(View.GONE);
                        awayPenaltyScoreText.setVisibility(View.GONE);
                    } else {
                        if (this.match.homePenaltyScore != -1) {
                            homePenaltyScoreText.setVisibility(View.VISIBLE);
                            penText.setVisibility(View.VISIBLE);
                            homePenaltyScoreText.setText("(" + this.match.homePenaltyScore + ")");
                        }
                        if (this.match.awayPenaltyScore != -1) {
                            awayPenaltyScoreText.setVisibility(View.VISIBLE);
                            penText.setVisibility(View.VISIBLE);
                            awayPenaltyScoreText.setText("(" + this.match.awayPenaltyScore + ")");
                        }
                    }
                    statusCurrentLayout.setVisibility(View.GONE);

                    break;
                // Same look and penalty rule as 9, with the stopped string.
                case 10:
                    statusNowText.setText(R.string.status_10_stopped);
                    statusNowText.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow_sea));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_ended);

                    statusNowLayout.setVisibility(View.VISIBLE);
                    if (this.match.homePenaltyScore == 0 && this.match.awayPenaltyScore == 0) {
                        penText.setVisibility(View.GONE);
                        homePenaltyScoreText.setVisibility(View.GONE);
                        awayPenaltyScoreText.setVisibility(View.GONE);
                    } else {
                        if (this.match.homePenaltyScore != -1) {
                            homePenaltyScoreText.setVisibility(View.VISIBLE);
                            penText.setVisibility(View.VISIBLE);
                            homePenaltyScoreText.setText("(" + this.match.homePenaltyScore + ")");
                        }
                        if (this.match.awayPenaltyScore != -1) {
                            awayPenaltyScoreText.setVisibility(View.VISIBLE);
                            penText.setVisibility(View.VISIBLE);
                            awayPenaltyScoreText.setText("(" + this.match.awayPenaltyScore + ")");
                        }
                    }
                    statusCurrentLayout.setVisibility(View.GONE);

                    break;
                // Id 11 has the ended look with the postponed string and never shows penalties.
                case 11:
                    statusNowText.setText(R.string.status_11_postpond);
                    statusNowText.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow_sea));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_ended);

                    statusNowLayout.setVisibility(View.VISIBLE);
                    homePenaltyScoreText.setVisibility(View.GONE);
                    awayPenaltyScoreText.setVisibility(View.GONE);
                    penText.setVisibility(View.GONE);
                    statusCurrentLayout.setVisibility(View.GONE);

                    break;
                // Same look and penalty rule as 9, with the cancelled string.
                case 12:
                    statusNowText.setText(R.string.status_12_cancelled);
                    statusNowText.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow_sea));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_ended);

                    statusNowLayout.setVisibility(View.VISIBLE);
                    if (this.match.homePenaltyScore == 0 && this.match.awayPenaltyScore == 0) {
                        penText.setVisibility(View.GONE);
                        homePenaltyScoreText.setVisibility(View.GONE);
                        awayPenaltyScoreText.setVisibility(View.GONE);
                    } else {
                        if (this.match.homePenaltyScore != -1) {
                            homePenaltyScoreText.setVisibility(View.VISIBLE);
                            penText.setVisibility(View.VISIBLE);
                            homePenaltyScoreText.setText("(" + this.match.homePenaltyScore + ")");
                        }
                        if (this.match.awayPenaltyScore != -1) {
                            awayPenaltyScoreText.setVisibility(View.VISIBLE);
                            penText.setVisibility(View.VISIBLE);
                            awayPenaltyScoreText.setText("(" + this.match.awayPenaltyScore + ")");
                        }
                    }
                    statusCurrentLayout.setVisibility(View.GONE);

                    break;

                // Unknown status ids keep the badge background exactly as it was.
                default:
                    // The badge text falls back to the status name carried in the history entry.
                    // The penalty views stay hidden from the reset before the switch.
                    statusNowText.setText(this.match.matchStatusHistory.get(0).matchStatusName);
                    statusNowText.setTextColor(ContextCompat.getColor(getContext(), R.color.white_bg));
                    statusNowLayout.setVisibility(View.VISIBLE);
                    statusCurrentLayout.setVisibility(View.GONE);
                    break;
            }

            // Home and away team score
            switch (this.match.matchStatusHistory.get(0).matchStatusId) {
                // Ids 9, 10 and 12 print both scores as numbers. A -1 score ends up as 0 for these
                // ids.
                case 9:
                case 10:
                case 12:
                    homeScoreText.setText(String.valueOf(this.match.homeScore));
                    awayScoreText.setText(String.valueOf(this.match.awayScore));
                    // Converting the score to a string and back yields the same int, so each test
                    // compares the score itself. A score of 105 sets 16sp and 12 sets 18sp. Scores
                    // from -1 to 9 set no size, so the text keeps the size the view already had.
                    if (this.match.homeScore > 0 && Integer.valueOf(Integer.toString(this.match.homeScore)).intValue() > 99) {
                        // more than 2 digits
                        homeScoreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    } else {
                        if (this.match.homeScore > 0 && Integer.valueOf(Integer.toString(this.match.homeScore)).intValue() > 9) {
                            // more than 1 digit
                            homeScoreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        }
                    }

                    if (this.match.awayScore > 0 && Integer.valueOf(Integer.toString(this.match.awayScore)).intValue() > 99) {
                        // more than 2 digits
                        awayScoreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    } else {
                        if (this.match.awayScore > 0 && Integer.valueOf(Integer.toString(this.match.awayScore)).intValue() > 9) {
                            // more than 1 digit
                            awayScoreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        }
                    }

                    // String.valueOf above would have printed -1 as "-1". For these ids that value
                    // is replaced with 0.
                    if (this.match.homeScore == -1) {
                        homeScoreText.setText("0");
                    }

                    if (this.match.awayScore == -1) {
                        awayScoreText.setText("0");
                    }

                    break;

                // Ids 3 to 8 use the same number and text-size handling as the ended ids. The
                // difference is that a -1 score is shown as a dash.
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:

                    homeScoreText.setText(String.valueOf(this.match.homeScore));
                    awayScoreText.setText(String.valueOf(this.match.awayScore));

                    if (this.match.homeScore > 0 && Integer.valueOf(Integer.toString(this.match.homeScore)).intValue() > 99) {
                        // more than 2 digits
                        homeScoreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    } else {
                        if (this.match.homeScore > 0 && Integer.valueOf(Integer.toString(this.match.homeScore)).intValue() > 9) {
                            // more than 1 digit
                            homeScoreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        }
                    }

                    if (this.match.awayScore > 0 && Integer.valueOf(Integer.toString(this.match.awayScore)).intValue() > 99) {
                        // more than 2 digits
                        awayScoreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    } else {
                        if (this.match.awayScore > 0 && Integer.valueOf(Integer.toString(this.match.awayScore)).intValue() > 9) {
                            // more than 1 digit
                            awayScoreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        }
                    }

                    // Overwrites the "-1" written above with a dash, so an unknown score reads "-"
                    // during live play.
                    if (this.match.homeScore == -1) {
                        homeScoreText.setText("-");
                    }

                    if (this.match.awayScore == -1) {
                        awayScoreText.setText("-");
                    }

                    break;
                // Ids 1, 2 and 11 show dashes whatever the score fields hold. Any id not listed in
                // this switch matches no case, so both score texts keep their earlier values.
                case 1:
                case 2:
                case 11:
                    homeScoreText.setText("-");
                    awayScoreText.setText("-");

                    break;
            }
        } else {
            // With a null or empty status history, both badge layouts are hidden and both scores
            // show a dash.
            statusNowLayout.setVisibility(View.GONE);
            statusCurrentLayout.setVisibility(View.GONE);
            homeScoreText.setText("-");
            awayScoreText.setText("-");
        }

        // The placeholder array is fetched once and passed to both logo loads together with the
        // match_holder drawable.
        int[] resID = UIUtilities.ImageHelper.getMatchesLogoPlaceHolder(getContext());
        // The logo URL is the team media base followed by the team id and ".png", so home team id
        // 42 gives MEDIA_TEAM + "42.png".
        String logoUrl = AppConstantUrls.MEDIA_TEAM
                + this.match.homeTeamId + ".png";

        ImageLoader.loadImageView(getContext(), logoUrl, R.drawable.match_holder, resID, homeLogoImage);

        // The same String variable is reused for the away logo after the home load call has been
        // made with the first URL.
        logoUrl = AppConstantUrls.MEDIA_TEAM
                + this.match.awayTeamId + ".png";

        ImageLoader.loadImageView(getContext(), logoUrl, R.drawable.match_holder, resID, awayLogoImage);

        // Tapping anywhere on the row background opens the match details screen for the bound
        // match id, with both boolean flags false.
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UIManager.startMatchesDetailsActivity(getContext(),
                        MatchItem.this.match.id, false, false);
            }
        });

        // The home logo and the home team name open the same home team profile, so either view can
        // be tapped.
        homeLogoImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UIManager.startTeamProfileActivity(getContext(), MatchItem.this.match.homeTeamId);
            }
        });

        homeTeamNameText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UIManager.startTeamProfileActivity(getContext(), MatchItem.this.match.homeTeamId);
            }
        });

        // The away logo and the away team name open the away team profile in the same way, using
        // the id read when clicked.
        awayLogoImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UIManager.startTeamProfileActivity(getContext(), MatchItem.this.match.awayTeamId);
            }
        });

        awayTeamNameText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UIManager.startTeamProfileActivity(getContext(), MatchItem.this.match.awayTeamId);
            }
        });
    }
}
