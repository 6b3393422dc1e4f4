/*
 * Fills one match row in a match list from a MatchItemOfMatchCenter. Every constructor runs init,
 * which inflates the row layout into this view and caches its children in fields; bindData then
 * writes those cached views, so init must finish before any bind. bindData sets the prediction and
 * statistics buttons, the today styling, the names, date, time and first TV channel. It then runs
 * two switches on the id of the first status-history entry, one for the status badge and penalties
 * and one for the score text, and ends by loading both logos and wiring the tap handlers. The last
 * bound item is kept in a field that every tap handler reads only when tapped.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.viewModels;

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
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.engine.manager.ImageLoader;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.matchCenter.models.MatchStatusHistory;
import com.renvodex.filgoal.ui.activities.matchCenter.models.TVCoverage;
import com.renvodex.filgoal.ui.activities.matchCenter.utilities.DateManipulationHelper;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.List;

/**
 * A RelativeLayout subclass whose children come from inflating a layout resource rather than being
 * added in code, so the view ids looked up in init must exist in that layout.
 */
public class MatchItem extends RelativeLayout {

    /**
     * These views are found once in init and rewritten on every bindData call. A view that one
     * switch branch does not touch keeps whatever an earlier bind left in it.
     */
    TextView championName, homeTeamName, awayTeamName, homeScore, awayScore, homePenaltyScore, awayPenaltyScore, statusNowText, statusText, time, date;
    ImageView homeLogo, awayLogo;
    FrameLayout statusNowLayout, statusCurrentLayout;
    TextView channels, penaltyLabel;
    /**
     * The row's outer layout. bindData sets its background color from the today check and makes a
     * tap on it open the match details.
     */
    private RelativeLayout container;
    /**
     * The item from the most recent successful bindData. The click listeners read this field at
     * tap time, not a value captured at bind time, so rebinding the view also changes where its
     * existing handlers lead.
     */
    private MatchItemOfMatchCenter match;
    /**
     * Circle backgrounds behind the two team logos. They switch between an orange and a gray
     * drawable together with the row background.
     */
    private View logoShadow1View;
    private View logoShadow2View;
    /**
     * Public so code outside the row can reach the prediction button and the statistics icon.
     * bindData sets their visibility and click handlers from the match flags.
     */
    public Button predictResult;
    public ImageView predictionsStatistics;


    /**
     * Each shorter constructor delegates to the next, so the three-argument one runs exactly once
     * and init always runs whichever constructor is used.
     */
    public MatchItem(Context context) {
        this(context, null);
    }

    /**
     * The two-argument form is the one Android calls when the view is inflated from XML, so XML
     * use also ends up in init.
     */
    public MatchItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The defStyleAttr value is handed to RelativeLayout unchanged. This class reads no attributes
     * of its own.
     */
    public MatchItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Runs after the superclass is built, so getContext is set when init inflates the layout.
        init();
    }

    /**
     * Inflates the row layout and caches each child view in a field. If an id below is missing
     * from the layout, findViewById returns null and the first bindData call that touches that
     * field fails.
     */
    private void init() {
        // Passing this as the root attaches the inflated children directly under this view. That
        // is why the findViewById calls that follow search this view's own subtree.
        RelativeLayout.inflate(getContext(), R.layout.row_match_light, this);

        championName = (TextView) findViewById(R.id.tv_champion_name);
        homeTeamName = (TextView) findViewById(R.id.tv_team1);
        awayTeamName = (TextView) findViewById(R.id.tv_team2);
        logoShadow1View = (View) findViewById(R.id.v_logo_shadow1);
        logoShadow2View = (View) findViewById(R.id.v_logo_shadow2);

        homeScore = (TextView) findViewById(R.id.tv_result1);
        awayScore = (TextView) findViewById(R.id.tv_result2);

        homePenaltyScore = (TextView) findViewById(R.id.tv_pen_score1);
        awayPenaltyScore = (TextView) findViewById(R.id.tv_pen_score2);


        statusNowText = (TextView) findViewById(R.id.tv_match_status_now);
        statusText = (TextView) findViewById(R.id.tv_match_status);
        time = (TextView) findViewById(R.id.tv_time);
        date = (TextView) findViewById(R.id.tv_date);

        homeLogo = (ImageView) findViewById(R.id.logo_team1);
        awayLogo = (ImageView) findViewById(R.id.logo_team2);

        statusNowLayout = (FrameLayout) findViewById(R.id.lay_status_now);
        statusCurrentLayout = (FrameLayout) findViewById(R.id.lay_status_current);

        channels = (TextView) findViewById(R.id.tv_channels);
        penaltyLabel = (TextView) findViewById(R.id.tv_pen);

        // The outer container of the inflated layout. Its background and click handler are the
        // ones bindData changes, not this view's own.
        container = (RelativeLayout) findViewById(R.id.container);

        predictionsStatistics = (ImageView) findViewById(R.id.iv_prediction_statistics);
        predictResult = (Button) findViewById(R.id.btn_predict);
    }

    /**
     * Writes one match into the cached views in a fixed order: buttons, today styling, texts,
     * status and penalties, scores, then logos and taps. A null context or null item returns
     * before any view changes, so the row keeps showing its previous content.
     */
    public void bindData(final MatchItemOfMatchCenter matchItem) {
        // Both guards run before the item is stored, so an ignored call leaves the match field,
        // and so every tap handler, still pointing at the earlier item.
        if (getContext() == null)
            return;
        if (matchItem == null)
            return;
        // Stored before any listener is set, because each listener reads this field when tapped.
        match = matchItem;

        //Prediction Button
        if (matchItem.isPredictionActive()) {
            // The prediction button is shown only when the item's prediction flag is true;
            // otherwise it is removed from layout with GONE.
            predictResult.setVisibility(View.VISIBLE);
            // A new listener is created on each bind that has prediction active. Tapping records
            // an interaction event first and then opens predictions for the match and championship
            // ids.
            predictResult.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoogleAnalyticsUtilities.setTrackerAppInterActions(getContext(),
                            "Match-Cell Prediction Button",
                            "Match-Cell Prediction Button");

                    // The ids come from the match field at tap time, so after a rebind they belong
                    // to the newly bound match.
                    UIUtilities.openPredictionsApp(getContext(), match.getId(), match.getChampionshipId());
                }
            });

        } else {
            predictResult.setVisibility(View.GONE);
        }

        //Predictions Statistics Button
        if (match.isStatisticsActive()) {
            // The statistics icon follows the item's statistics flag in the same show-or-GONE way
            // as the prediction button.
            predictionsStatistics.setVisibility(VISIBLE);
            predictionsStatistics.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoogleAnalyticsUtilities.setTrackerAppInterActions(getContext(),
                            "Match-Cell Statistics dialog",
                            "Match-Cell Statistics dialog");

                    // Unlike the prediction path, which passes only ids, the whole stored match
                    // object is handed to the statistics screen.
                    UIManager.startShowMatchPredictionsStatisticsActivity(getContext(), match);
                }
            });
        } else {
            predictionsStatistics.setVisibility(GONE);
        }

        // UIUtilities.isMatchToday picks the styling. True gives the today background color and
        // orange logo circles; false gives the white background and gray circles, so both states
        // are always written and a recycled row does not keep the wrong look.
        if (UIUtilities.isMatchToday(matchItem)) {
            container.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.today_match_bg));
            logoShadow1View.setBackgroundResource(R.drawable.circle_orange);
            logoShadow2View.setBackgroundResource(R.drawable.circle_orange);
        } else {
            container.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_bg));
            logoShadow1View.setBackgroundResource(R.drawable.circle_gray);
            logoShadow2View.setBackgroundResource(R.drawable.circle_gray);
        }


        // TextUtils.isEmpty already treats null as empty, so both checks together mean the name
        // row shows only for a non-empty string. Otherwise it is hidden with GONE and keeps its
        // old text.
        if (match.getChampionshipName() != null && !TextUtils.isEmpty(match.getChampionshipName())) {
            championName.setText(match.getChampionshipName());
            championName.setVisibility(VISIBLE);
        } else {
            championName.setVisibility(GONE);
        }
        // Team names are set as given, with no empty check, unlike the championship name.
        homeTeamName.setText(match.getHomeTeamName());
        awayTeamName.setText(match.getAwayTeamName());
        // The match date is turned into an epoch value, made a string by appending an empty
        // string, and passed with false to the country date formatter.
        date.setText(DateManipulationHelper.getCountryDateTimeFromUTC(getContext(), DateManipulationHelper.getEpochTimeUTC(match.getDate())
                + "", false));
        date.setVisibility(View.VISIBLE);
        // The time comes from the same match date formatted with the pattern HH:mm, so 9:05 in the
        // evening would read 21:05.
        time.setText(DateManipulationHelper.getDate(match.getDate(), "HH:mm"));

        //TV Channels
        List<TVCoverage> matchTvCoverage = match.getTvCoverage();
        // The channel line shows only when the coverage list is non-null and has at least one
        // entry.
        if (matchTvCoverage != null && matchTvCoverage.size() > 0) {
            channels.setVisibility(View.VISIBLE);
            // Only the first coverage entry is used. With entries for channel A and channel B, the
            // line reads the channel label, a space, then A, and B is never shown.
            channels.setText(getContext().getResources().getString(R.string.the_channel) + " " + matchTvCoverage.get(0).getTvChannelName());
            // getDimension returns pixels already scaled for the screen, so the size is applied as
            // COMPLEX_UNIT_PX to avoid scaling it a second time.
            channels.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.font_size_matches_formated_date));
        } else {
            // The old text is cleared as well as hidden, so a recycled row cannot show the
            // previous match's channel if it becomes visible again.
            channels.setText("");
            channels.setVisibility(View.GONE);
        }

        // Both status switches below run only when the history list is non-null and non-empty. If
        // it is missing, the badge, penalty and score views keep whatever an earlier bind set.
        if (match.getMatchStatusHistory() != null && match.getMatchStatusHistory().size() > 0) {
            // Only entry 0 of the history is read. This first switch sets the badge text, color
            // and background, the penalty views and the current-status box.
            switch (match.getMatchStatusHistory().get(0).getMatchStatusId()) {
                // Ids 1 and 2 differ only in badge text. Both use black text on the not-started
                // background and hide the penalties and the current-status box.
                case 1:
                    statusNowText.setText(R.string.status_1_not_started);
                    statusNowText.setTextColor(ContextCompat.getColor(getContext(), R.color.black_bg));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_not_started);
                    statusNowLayout.setVisibility(View.VISIBLE);

                    homePenaltyScore.setVisibility(View.GONE);
                    awayPenaltyScore.setVisibility(View.GONE);
                    penaltyLabel.setVisibility(View.GONE);
                    statusCurrentLayout.setVisibility(View.GONE);
                    break;
                case 2:
                    statusNowText.setText(R.string.status_2_soon);
                    statusNowText.setTextColor(ContextCompat.getColor(getContext(), R.color.black_bg));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_not_started);
                    statusNowLayout.setVisibility(View.VISIBLE);

                    homePenaltyScore.setVisibility(View.GONE);
                    awayPenaltyScore.setVisibility(View.GONE);
                    penaltyLabel.setVisibility(View.GONE);
                    statusCurrentLayout.setVisibility(View.GONE);
                    break;
                case 3:
                    // Ids 3 through 7 all show the live badge in white on the live background,
                    // hide the penalties and show the current-status box. Only the status string
                    // inside that box differs.
                    statusNowText.setText(R.string.status_live);
                    statusNowText.setTextColor(ContextCompat.getColor(getContext(), R.color.white_bg));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_live);
                    statusNowLayout.setVisibility(View.VISIBLE);

                    homePenaltyScore.setVisibility(View.GONE);
                    awayPenaltyScore.setVisibility(View.GONE);
                    penaltyLabel.setVisibility(View.GONE);

                    // statusText sits inside statusCurrentLayout, so it is visible only in the
                    // branches that set that layout VISIBLE.
                    statusText.setText(R.string.status_3_first_half);
                    statusCurrentLayout.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    statusNowText.setText(R.string.status_live);
                    statusNowText.setTextColor(ContextCompat.getColor(getContext(), R.color.white_bg));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_live);
                    statusNowLayout.setVisibility(View.VISIBLE);

                    homePenaltyScore.setVisibility(View.GONE);
                    awayPenaltyScore.setVisibility(View.GONE);
                    penaltyLabel.setVisibility(View.GONE);

                    statusText.setText(R.string.status_4_break);
                    statusCurrentLayout.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    statusNowText.setText(R.string.status_live);
                    statusNowText.setTextColor(ContextCompat.getColor(getContext(), R.color.white_bg));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_live);
                    statusNowLayout.setVisibility(View.VISIBLE);

                    homePenaltyScore.setVisibility(View.GONE);
                    awayPenaltyScore.setVisibility(View.GONE);
                    penaltyLabel.setVisibility(View.GONE);

                    statusText.setText(R.string.status_5_second_half);
                    statusCurrentLayout.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    statusNowText.setText(R.string.status_live);
                    statusNowText.setTextColor(ContextCompat.getColor(getContext(), R.color.white_bg));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_live);
                    statusNowLayout.setVisibility(View.VISIBLE);

                    homePenaltyScore.setVisibility(View.GONE);
                    awayPenaltyScore.setVisibility(View.GONE);
                    penaltyLabel.setVisibility(View.GONE);

                    statusText.setText(R.string.status_6_first_extra_half);
                    statusCurrentLayout.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    statusNowText.setText(R.string.status_live);
                    statusNowText.setTextColor(ContextCompat.getColor(getContext(), R.color.white_bg));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_live);
                    statusNowLayout.setVisibility(View.VISIBLE);

                    homePenaltyScore.setVisibility(View.GONE);
                    awayPenaltyScore.setVisibility(View.GONE);
                    penaltyLabel.setVisibility(View.GONE);

                    statusText.setText(R.string.status_7_second_extra_half);
                    statusCurrentLayout.setVisibility(View.VISIBLE);
                    break;
                case 8:
                    // Id 8 also shows the live badge, but it hides the current-status box and
                    // shows penalty scores instead.
                    statusNowText.setText(R.string.status_live);
                    statusNowText.setTextColor(ContextCompat.getColor(getContext(), R.color.white_bg));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_live);
                    statusNowLayout.setVisibility(View.VISIBLE);
                    // In status 8 the penalty views are hidden first, then shown only for a side
                    // whose penalty score is not -1.
                    homePenaltyScore.setVisibility(View.GONE);
                    // All three penalty views are reset to GONE before the checks, so a side whose
                    // penalty score is -1 always ends up hidden in this branch.
                    awayPenaltyScore.setVisibility(View.GONE);
                    penaltyLabel.setVisibility(View.GONE);
                    // A penalty score of -1 is treated as no value. With home 4 and away -1, only
                    // "(4)" and the penalty label appear.
                    if (match.getHomePenaltyScore() != -1) {
                        homePenaltyScore.setVisibility(View.VISIBLE);
                        penaltyLabel.setVisibility(View.VISIBLE);
                        homePenaltyScore.setText("(" + match.getHomePenaltyScore() + ")");
                    }
                    if (match.getAwayPenaltyScore() != -1) {
                        awayPenaltyScore.setVisibility(View.VISIBLE);
                        penaltyLabel.setVisibility(View.VISIBLE);
                        awayPenaltyScore.setText("(" + match.getAwayPenaltyScore() + ")");
                    }

                    statusCurrentLayout.setVisibility(View.GONE);
                    break;
                case 9:
                    // Ids 9, 10 and 12 share one layout: yellow_sea text on the ended background,
                    // penalties shown by the rule below, and the current-status box hidden.
                    statusNowText.setText(R.string.status_9_end);
                    statusNowText.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow_sea));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_ended);
                    statusNowLayout.setVisibility(View.VISIBLE);

                    // When both penalty scores are 0, all penalty views are hidden. Home 0 and
                    // away 0 hides them, but home 0 and away 1 falls to the else branch and shows
                    // "(0)" and "(1)".
                    if (match.getHomePenaltyScore() == 0 && match.getAwayPenaltyScore() == 0) {
                        penaltyLabel.setVisibility(View.GONE);
                        homePenaltyScore.setVisibility(View.GONE);
                        awayPenaltyScore.setVisibility(View.GONE);
                    } else {
                        // This branch does not reset the views first, so a side equal to -1 keeps
                        // the visibility and text from an earlier bind, while the label becomes
                        // visible if either side passes.
                        if (match.getHomePenaltyScore() != -1) {
                            homePenaltyScore.setVisibility(View.VISIBLE);
                            penaltyLabel.setVisibility(View.VISIBLE);
                            homePenaltyScore.setText("(" + match.getHomePenaltyScore() + ")");
                        }
                        if (match.getAwayPenaltyScore() != -1) {
                            awayPenaltyScore.setVisibility(View.VISIBLE);
                            penaltyLabel.setVisibility(View.VISIBLE);
                            awayPenaltyScore.setText("(" + match.getAwayPenaltyScore() + ")");
                        }
                    }
                    statusCurrentLayout.setVisibility(View.GONE);
                    break;
                case 10:
                    // Same penalty and box handling as id 9; only the badge text differs.
                    statusNowText.setText(R.string.status_10_stopped);
                    statusNowText.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow_sea));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_ended);
                    statusNowLayout.setVisibility(View.VISIBLE);

                    if (match.getHomePenaltyScore() == 0 && match.getAwayPenaltyScore() == 0) {
                        penaltyLabel.setVisibility(View.GONE);
                        homePenaltyScore.setVisibility(View.GONE);
                        awayPenaltyScore.setVisibility(View.GONE);
                    } else {
                        if (match.getHomePenaltyScore() != -1) {
                            homePenaltyScore.setVisibility(View.VISIBLE);
                            penaltyLabel.setVisibility(View.VISIBLE);
                            homePenaltyScore.setText("(" + match.getHomePenaltyScore() + ")");
                        }
                        if (match.getAwayPenaltyScore() != -1) {
                            awayPenaltyScore.setVisibility(View.VISIBLE);
                            penaltyLabel.setVisibility(View.VISIBLE);
                            awayPenaltyScore.setText("(" + match.getAwayPenaltyScore() + ")");
                        }
                    }
                    statusCurrentLayout.setVisibility(View.GONE);
                    break;
                case 11:
                    // Id 11 uses the ended look but hides all penalty views unconditionally, like
                    // the not-started ids.
                    statusNowText.setText(R.string.status_11_postpond);
                    statusNowText.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow_sea));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_ended);
                    statusNowLayout.setVisibility(View.VISIBLE);

                    homePenaltyScore.setVisibility(View.GONE);
                    awayPenaltyScore.setVisibility(View.GONE);
                    penaltyLabel.setVisibility(View.GONE);

                    statusCurrentLayout.setVisibility(View.GONE);
                    break;
                case 12:
                    // Same handling as ids 9 and 10, with its own badge string.
                    statusNowText.setText(R.string.status_12_cancelled);
                    statusNowText.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow_sea));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_ended);
                    statusNowLayout.setVisibility(View.VISIBLE);

                    if (match.getHomePenaltyScore() == 0 && match.getAwayPenaltyScore() == 0) {
                        penaltyLabel.setVisibility(View.GONE);
                        homePenaltyScore.setVisibility(View.GONE);
                        awayPenaltyScore.setVisibility(View.GONE);
                    } else {
                        if (match.getHomePenaltyScore() != -1) {
                            homePenaltyScore.setVisibility(View.VISIBLE);
                            penaltyLabel.setVisibility(View.VISIBLE);
                            homePenaltyScore.setText("(" + match.getHomePenaltyScore() + ")");
                        }
                        if (match.getAwayPenaltyScore() != -1) {
                            awayPenaltyScore.setVisibility(View.VISIBLE);
                            penaltyLabel.setVisibility(View.VISIBLE);
                            awayPenaltyScore.setText("(" + match.getAwayPenaltyScore() + ")");
                        }
                    }
                    statusCurrentLayout.setVisibility(View.GONE);
                    break;

                default:
                    // Any other id shows the status name from the history entry in white. The
                    // badge background and the penalty views are left as an earlier bind set them.
                    statusNowText.setText(match.getMatchStatusHistory().get(0).getMatchStatusName());
                    statusNowText.setTextColor(ContextCompat.getColor(getContext(), R.color.white_bg));
                    statusNowLayout.setVisibility(View.VISIBLE);

                    statusCurrentLayout.setVisibility(View.GONE);
                    break;
            }

            // The second switch on the same id sets only the score texts and sizes. An id not
            // listed here, which has no default branch, leaves both scores as they were.
            switch (match.getMatchStatusHistory().get(0).getMatchStatusId()) {
                case 1:
                    // Ids 1, 2 and 11 show "-" for both sides whatever scores the item holds.
                    homeScore.setText("-");
                    awayScore.setText("-");
                    break;
                case 2:
                    homeScore.setText("-");
                    awayScore.setText("-");
                    break;
                case 3:
                    // For ids 3 through 8, each score is shown as its number, resized by digit
                    // count, and then replaced with "-" if it is -1.
                    homeScore.setText(String.valueOf(match.getHomeScore()));
                    awayScore.setText(String.valueOf(match.getAwayScore()));

                    // Integer.valueOf(Integer.toString(x)) gives back x, so this is a size rule on
                    // the score value. 100 or more gets 16sp, 10 to 99 gets 18sp, and 9 or less
                    // leaves the current size unchanged, which may still be a size set by an
                    // earlier bind.
                    if (match.getHomeScore() > 0 && Integer.valueOf(Integer.toString(match.getHomeScore())) > 99) {
                        homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F);
                    } else if (match.getHomeScore() > 0 && Integer.valueOf(Integer.toString(match.getHomeScore())) > 9) {
                        homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F);
                    }

                    if (match.getAwayScore() > 0 && Integer.valueOf(Integer.toString(match.getAwayScore())) > 99) {
                        awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F);
                    } else if (match.getAwayScore() > 0 && Integer.valueOf(Integer.toString(match.getAwayScore())) > 9) {
                        awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F);
                    }

                    // Runs after setText, so a -1 score first shows "-1" and is then overwritten
                    // with "-". The > 0 guards above skip -1, so its size is not changed.
                    if (match.getHomeScore() == -1) {
                        homeScore.setText("-");
                    }

                    if (match.getAwayScore() == -1) {
                        awayScore.setText("-");
                    }

                    break;
                case 4:
                    // Same score handling as id 3.
                    homeScore.setText(String.valueOf(match.getHomeScore()));
                    awayScore.setText(String.valueOf(match.getAwayScore()));

                    if (match.getHomeScore() > 0 && Integer.valueOf(Integer.toString(match.getHomeScore())) > 99) {
                        homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F);
                    } else if (match.getHomeScore() > 0 && Integer.valueOf(Integer.toString(match.getHomeScore())) > 9) {
                        homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F);
                    }

                    if (match.getAwayScore() > 0 && Integer.valueOf(Integer.toString(match.getAwayScore())) > 99) {
                        awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F);
                    } else if (match.getAwayScore() > 0 && Integer.valueOf(Integer.toString(match.getAwayScore())) > 9) {
                        awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F);
                    }

                    if (match.getHomeScore() == -1) {
                        homeScore.setText("-");
                    }

                    if (match.getAwayScore() == -1) {
                        awayScore.setText("-");
                    }

                    break;
                case 5:
                    homeScore.setText(String.valueOf(match.getHomeScore()));
                    awayScore.setText(String.valueOf(match.getAwayScore()));

                    if (match.getHomeScore() > 0 && Integer.valueOf(Integer.toString(match.getHomeScore())) > 99) {
                        homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F);
                    } else if (match.getHomeScore() > 0 && Integer.valueOf(Integer.toString(match.getHomeScore())) > 9) {
                        homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F);
                    }

                    if (match.getAwayScore() > 0 && Integer.valueOf(Integer.toString(match.getAwayScore())) > 99) {
                        awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F);
                    } else if (match.getAwayScore() > 0 && Integer.valueOf(Integer.toString(match.getAwayScore())) > 9) {
                        awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F);
                    }

                    if (match.getHomeScore() == -1) {
                        homeScore.setText("-");
                    }

                    if (match.getAwayScore() == -1) {
                        awayScore.setText("-");
                    }

                    break;
                case 6:
                    homeScore.setText(String.valueOf(match.getHomeScore()));
                    awayScore.setText(String.valueOf(match.getAwayScore()));

                    if (match.getHomeScore() > 0 && Integer.valueOf(Integer.toString(match.getHomeScore())) > 99) {
                        homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F);
                    } else if (match.getHomeScore() > 0 && Integer.valueOf(Integer.toString(match.getHomeScore())) > 9) {
                        homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F);
                    }

                    if (match.getAwayScore() > 0 && Integer.valueOf(Integer.toString(match.getAwayScore())) > 99) {
                        awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F);
                    } else if (match.getAwayScore() > 0 && Integer.valueOf(Integer.toString(match.getAwayScore())) > 9) {
                        awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F);
                    }

                    if (match.getHomeScore() == -1) {
                        homeScore.setText("-");
                    }

                    if (match.getAwayScore() == -1) {
                        awayScore.setText("-");
                    }

                    break;
                case 7:
                    homeScore.setText(String.valueOf(match.getHomeScore()));
                    awayScore.setText(String.valueOf(match.getAwayScore()));

                    if (match.getHomeScore() > 0 && Integer.valueOf(Integer.toString(match.getHomeScore())) > 99) {
                        homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F);
                    } else if (match.getHomeScore() > 0 && Integer.valueOf(Integer.toString(match.getHomeScore())) > 9) {
                        homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F);
                    }

                    if (match.getAwayScore() > 0 && Integer.valueOf(Integer.toString(match.getAwayScore())) > 99) {
                        awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F);
                    } else if (match.getAwayScore() > 0 && Integer.valueOf(Integer.toString(match.getAwayScore())) > 9) {
                        awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F);
                    }

                    if (match.getHomeScore() == -1) {
                        homeScore.setText("-");
                    }

                    if (match.getAwayScore() == -1) {
                        awayScore.setText("-");
                    }

                    break;
                case 8:
                    // Same as id 3, so during id 8 a score of -1 shows "-" while the penalty views
                    // may show real numbers.
                    homeScore.setText(String.valueOf(match.getHomeScore()));
                    awayScore.setText(String.valueOf(match.getAwayScore()));

                    if (match.getHomeScore() > 0 && Integer.valueOf(Integer.toString(match.getHomeScore())) > 99) {
                        homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F);
                    } else if (match.getHomeScore() > 0 && Integer.valueOf(Integer.toString(match.getHomeScore())) > 9) {
                        homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F);
                    }

                    if (match.getAwayScore() > 0 && Integer.valueOf(Integer.toString(match.getAwayScore())) > 99) {
                        awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F);
                    } else if (match.getAwayScore() > 0 && Integer.valueOf(Integer.toString(match.getAwayScore())) > 9) {
                        awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F);
                    }

                    if (match.getHomeScore() == -1) {
                        homeScore.setText("-");
                    }

                    if (match.getAwayScore() == -1) {
                        awayScore.setText("-");
                    }

                    break;
                case 9:
                    // Ids 9, 10 and 12 use the same number and size steps, but a -1 score ends as
                    // "0" instead of "-".
                    homeScore.setText(String.valueOf(match.getHomeScore()));
                    awayScore.setText(String.valueOf(match.getAwayScore()));

                    if (match.getHomeScore() > 0 && Integer.valueOf(Integer.toString(match.getHomeScore())) > 99) {
                        homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F);
                    } else if (match.getHomeScore() > 0 && Integer.valueOf(Integer.toString(match.getHomeScore())) > 9) {
                        homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F);
                    }

                    if (match.getAwayScore() > 0 && Integer.valueOf(Integer.toString(match.getAwayScore())) > 99) {
                        awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F);
                    } else if (match.getAwayScore() > 0 && Integer.valueOf(Integer.toString(match.getAwayScore())) > 9) {
                        awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F);
                    }

                    if (match.getHomeScore() == -1) {
                        // For these ids a home score of -1 reads as 0, so a row with 2 and -1
                        // shows 2 and 0.
                        homeScore.setText("0");
                    }

                    if (match.getAwayScore() == -1) {
                        awayScore.setText("0");
                    }

                    break;
                case 10:
                    // Identical to id 9.
                    homeScore.setText(String.valueOf(match.getHomeScore()));
                    awayScore.setText(String.valueOf(match.getAwayScore()));

                    if (match.getHomeScore() > 0 && Integer.valueOf(Integer.toString(match.getHomeScore())) > 99) {
                        homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F);
                    } else if (match.getHomeScore() > 0 && Integer.valueOf(Integer.toString(match.getHomeScore())) > 9) {
                        homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F);
                    }

                    if (match.getAwayScore() > 0 && Integer.valueOf(Integer.toString(match.getAwayScore())) > 99) {
                        awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F);
                    } else if (match.getAwayScore() > 0 && Integer.valueOf(Integer.toString(match.getAwayScore())) > 9) {
                        awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F);
                    }

                    if (match.getHomeScore() == -1) {
                        homeScore.setText("0");
                    }

                    if (match.getAwayScore() == -1) {
                        awayScore.setText("0");
                    }

                    break;
                case 11:
                    // Id 11 shows dashes, matching the not-started ids rather than the ended ones.
                    homeScore.setText("-");
                    awayScore.setText("-");
                    break;
                case 12:
                    // Identical to id 9, so -1 here also becomes "0".
                    homeScore.setText(String.valueOf(match.getHomeScore()));
                    awayScore.setText(String.valueOf(match.getAwayScore()));

                    if (match.getHomeScore() > 0 && Integer.valueOf(Integer.toString(match.getHomeScore())) > 99) {
                        homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F);
                    } else if (match.getHomeScore() > 0 && Integer.valueOf(Integer.toString(match.getHomeScore())) > 9) {
                        homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F);
                    }

                    if (match.getAwayScore() > 0 && Integer.valueOf(Integer.toString(match.getAwayScore())) > 99) {
                        awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F);
                    } else if (match.getAwayScore() > 0 && Integer.valueOf(Integer.toString(match.getAwayScore())) > 9) {
                        awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F);
                    }

                    if (match.getHomeScore() == -1) {
                        homeScore.setText("0");
                    }

                    if (match.getAwayScore() == -1) {
                        awayScore.setText("0");
                    }

                    break;
            }

        }


        // load both teams' logos
        int matchHolderResources[] = UIUtilities.ImageHelper.getMatchesLogoPlaceHolder(getContext());
        // Each logo address is built by appending the team id and ".png" to a fixed media path, so
        // team 12 gives a file named 12.png. There is no check on the id before it is used.
        String homeTeamLogo = "https://media.example/" +
                "Photos/Team/Medium/" + match.getHomeTeamId() + ".png";
        // The loader gets the logo address, a fixed placeholder drawable, the placeholder array
        // from the image helper, and the target view; the same array is used for both logos.
        ImageLoader.loadImageView(getContext(), homeTeamLogo, R.drawable.match_holder, matchHolderResources, homeLogo);
        String awayTeamLogo = "https://media.example/" +
                "Photos/Team/Medium/" + match.getAwayTeamId() + ".png";
        ImageLoader.loadImageView(getContext(), awayTeamLogo, R.drawable.match_holder, matchHolderResources, awayLogo);

        // The whole row opens match details for the stored match id. The two false flags are
        // passed to UIManager unchanged.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIManager.startMatchesDetailsActivity(getContext(), match.getId(), false, false);
            }
        });

        // The home logo and home name open the same team profile, so a tap on either one goes to
        // the home team id read from the stored match when tapped.
        homeLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIManager.startTeamProfileActivity(getContext(), match.getHomeTeamId());
            }
        });

        homeTeamName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIManager.startTeamProfileActivity(getContext(), match.getHomeTeamId());
            }
        });

        // The away logo and away name mirror the home pair, using the away team id.
        awayLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIManager.startTeamProfileActivity(getContext(), match.getAwayTeamId());
            }
        });

        awayTeamName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIManager.startTeamProfileActivity(getContext(), match.getAwayTeamId());
            }
        });
    }
}
