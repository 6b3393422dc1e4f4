/*
 * A match-list row view that shows one MatchItemOfMatchCenter: competition, team names and logos,
 * date and time, first TV channel, a status badge, scores and penalty scores. Each constructor
 * ends in init, which inflates row_match_light into this view and caches its child views in
 * fields. bindData must then be called to fill them; it can be called again for another match, and
 * most views get their visibility and text set on every call. The status id of the first
 * matchStatusHistory entry drives two switches, one for the badge and penalty views and one for
 * the score text. bindData also sets click listeners that open the prediction flow, the statistics
 * screen, match details or a team profile.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center_revamp;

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
import com.renvodex.filgoal.engine.entities.models_match_center.MatchStatusHistory;
import com.renvodex.filgoal.engine.entities.models_match_center.TVCoverage;
import com.renvodex.filgoal.engine.manager.ImageLoader;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.renvodex.newfilgoal.utils.DateManipulationHelper;

import java.util.ArrayList;

/**
 * Every field except match points at a child of the inflated layout and is assigned once in init.
 * The package-private views can be reached by other classes in this package; predictResult and
 * predictionsStatistics are public.
 */
public class MatchItem extends RelativeLayout {

    private View logoShadow1View;
    private View logoShadow2View;
    public Button predictResult;
    public ImageView predictionsStatistics;
    /**
     * Set by bindData and read throughout it as this.match. The click listeners use the bindData
     * parameter instead, which is the same object.
     */
    private MatchItemOfMatchCenter match;
    private RelativeLayout container;
    TextView championshipName;
    TextView homeTeamName;
    TextView awayTeamName;
    TextView homeScore;
    TextView awayScore;
    TextView homePenaltyScore;
    TextView awayPenaltyScore;
    TextView matchStatusNow;
    TextView matchStatus;
    TextView time;
    TextView date;
    ImageView homeLogo;
    ImageView awayLogo;
    FrameLayout statusNowLayout;
    FrameLayout statusCurrentLayout;
    TextView channels;
    TextView penalty;

    public MatchItem(Context context) {
        this(context, null);
    }

    public MatchItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors both chain here with null attrs and style 0, so init
     * runs exactly once per instance, whichever constructor is used.
     */
    public MatchItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    /**
     * View.inflate with this as root attaches the layout's views to this RelativeLayout, so the
     * findViewById calls below must come after it. An id missing from the layout leaves its field
     * null, and bindData would then fail on it.
     */
    private void init() {
        View.inflate(getContext(), R.layout.row_match_light, this);
        championshipName = findViewById(R.id.tv_champion_name);
        homeTeamName = findViewById(R.id.tv_team1);
        awayTeamName = findViewById(R.id.tv_team2);
        logoShadow1View = findViewById(R.id.v_logo_shadow1);
        logoShadow2View = findViewById(R.id.v_logo_shadow2);
        homeScore = findViewById(R.id.tv_result1);
        awayScore = findViewById(R.id.tv_result2);
        homePenaltyScore = findViewById(R.id.tv_pen_score1);
        awayPenaltyScore = findViewById(R.id.tv_pen_score2);

        matchStatusNow = findViewById(R.id.tv_match_status_now);
        matchStatus = findViewById(R.id.tv_match_status);
        time = findViewById(R.id.tv_time);
        date = findViewById(R.id.tv_date);
        homeLogo = findViewById(R.id.logo_team1);
        awayLogo = findViewById(R.id.logo_team2);
        statusNowLayout = findViewById(R.id.lay_status_now);
        statusCurrentLayout = findViewById(R.id.lay_status_current);
        channels = findViewById(R.id.tv_channels);
        penalty = findViewById(R.id.tv_pen);
        container = findViewById(R.id.container);
        predictionsStatistics = findViewById(R.id.iv_prediction_statistics);
        predictResult = findViewById(R.id.btn_predict);
    }

    @SuppressLint("SetTextI18n")
    public void bindData(MatchItemOfMatchCenter match) {
        // A null match or context returns before any view changes, so the row keeps whatever the
        // previous call showed.
        if (getContext() == null || match == null){
            return;
        }
        // The match is stored before anything else so that every this.match read below refers to
        // this call's data.
        this.match = match;

        // Visibility is set in both branches so that a row bound earlier to a prediction-enabled
        // match hides the button again. The listener is only attached when the button is shown.
        if (match.isPredictionActive) {
            predictResult.setVisibility(View.VISIBLE);
            predictResult.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoogleAnalyticsUtilities.setTrackerAppInterActions(getContext(), "Match-Cell Prediction Button", "Match-Cell Prediction Button");
                    // The prediction flow gets both the match id and the championship id.
                    UIUtilities.openPredictionsApp(getContext(), match.id, match.championshipId);
                }
            });
        } else {
            predictResult.setVisibility(View.GONE);
        }
        // Same pattern as the prediction button: shown with a listener that records an analytics
        // event and then opens the statistics screen for this match, otherwise hidden.
        if (this.match.isStatisticsActive) {
            predictionsStatistics.setVisibility(View.VISIBLE);
            predictionsStatistics.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoogleAnalyticsUtilities.setTrackerAppInterActions(getContext(), "Match-Cell Statistics dialog", "Match-Cell Statistics dialog");
                    UIManager.startShowMatchPredictionsStatisticsActivity(getContext(), match);
                }
            });
        } else {
            predictionsStatistics.setVisibility(View.GONE);
        }

        // The row background and both logo shadow circles change together: orange circles with
        // today's background for a match today, grey circles on white otherwise.
        if (UIUtilities.isMatchToday(match)) {
            container.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.today_match_bg));
            logoShadow1View.setBackgroundResource(R.drawable.circle_orange);
            logoShadow2View.setBackgroundResource(R.drawable.circle_orange);
        } else {
            container.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_bg));
            logoShadow1View.setBackgroundResource(R.drawable.circle_gray);
            logoShadow2View.setBackgroundResource(R.drawable.circle_gray);
        }

        String champName = this.match.championshipName;

        // A null or empty name hides the competition title rather than leaving an empty gap.
        if (champName!=null&&!TextUtils.isEmpty(champName)) {
            championshipName.setText(this.match.championshipName);
            championshipName.setVisibility(View.VISIBLE);
        }
        else
        {
            championshipName.setVisibility(View.GONE);
        }

        homeTeamName.setText(this.match.homeTeamName);
        awayTeamName.setText(this.match.awayTeamName);
        // match.date is turned into a UTC epoch value, made into a string by concatenation with
        // "", and then formatted for display. time, on the next line, uses the 24-hour pattern, so
        // a 9:05 pm kick-off shows as "21:05".
        date.setText(DateManipulationHelper.getCountryDateTimeFromUTC(getContext(), "" + DateManipulationHelper.getEpochTimeUTC(this.match.date), false));
        date.setVisibility(View.VISIBLE);
        time.setText(DateManipulationHelper.getDate(this.match.date, "HH:mm"));

        ArrayList<TVCoverage> tvCoverages = this.match.tvCoverage;
        // Only the first TV coverage entry is shown, after the_channel text and a space. With two
        // channels, only the first name appears.
        if (tvCoverages != null && tvCoverages.size() > 0) {
            channels.setVisibility(View.VISIBLE);
            channels.setText(getContext().getResources().getString(R.string.the_channel) + " " + this.match.tvCoverage.get(0).tvChannelName);
            // getDimension returns pixels, so the size is applied in pixel units.
            channels.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.font_size_matches_formated_date));
        } else {
            // The text is cleared as well as hidden, so a row rebound from a televised match keeps
            // no old channel name.
            channels.setText("");
            channels.setVisibility(View.GONE);
        }


        // Penalty views start hidden and the status branches below show them when needed; with no
        // status history, the badge is hidden and the scores show dashes.
        ArrayList<MatchStatusHistory> matchStatusHistories = this.match.matchStatusHistory;
        homePenaltyScore.setVisibility(View.GONE);
        awayPenaltyScore.setVisibility(View.GONE);
        penalty.setVisibility(View.GONE);

        if (matchStatusHistories != null && matchStatusHistories.size() > 0) {

            // Status badge and penalty scores depend on the latest status id
            switch (this.match.matchStatusHistory.get(0).matchStatusId) {
                // Ids 1 and 2 (not started, soon) share the not-started background with black text
                // and hide the current-phase strip.
                case 1:
                    matchStatusNow.setText(R.string.status_1_not_started);
                    matchStatusNow.setTextColor(ContextCompat.getColor(getContext(),R.color.black_bg));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_not_started);
                    statusNowLayout.setVisibility(View.VISIBLE);
                    homePenaltyScore.setVisibility(View.GONE);
                    awayPenaltyScore.setVisibility(View.GONE);
                    penalty.setVisibility(View.GONE);
                    statusCurrentLayout.setVisibility(View.GONE);
                    break;
                case 2:
                    matchStatusNow.setText(R.string.status_2_soon);
                    matchStatusNow.setTextColor(ContextCompat.getColor(getContext(),R.color.black_bg));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_not_started);
                    statusNowLayout.setVisibility(View.VISIBLE);
                    homePenaltyScore.setVisibility(View.GONE);
                    awayPenaltyScore.setVisibility(View.GONE);
                    penalty.setVisibility(View.GONE);
                    statusCurrentLayout.setVisibility(View.GONE);
                    break;
                case 3:
                    // Ids 3 to 7 all show the live badge in white. They differ only in the phase
                    // text written to matchStatus, which appears in the strip below the badge.
                    matchStatusNow.setText(R.string.status_live);
                    matchStatusNow.setTextColor(ContextCompat.getColor(getContext(),R.color.white_bg));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_live);
                    statusNowLayout.setVisibility(View.VISIBLE);
                    homePenaltyScore.setVisibility(View.GONE);
                    awayPenaltyScore.setVisibility(View.GONE);
                    penalty.setVisibility(View.GONE);
                    matchStatus.setText(R.string.status_3_first_half);
                    statusCurrentLayout.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    matchStatusNow.setText(R.string.status_live);
                    matchStatusNow.setTextColor(ContextCompat.getColor(getContext(),R.color.white_bg));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_live);
                    statusNowLayout.setVisibility(View.VISIBLE);
                    homePenaltyScore.setVisibility(View.GONE);
                    awayPenaltyScore.setVisibility(View.GONE);
                    penalty.setVisibility(View.GONE);
                    matchStatus.setText(R.string.status_4_break);
                    statusCurrentLayout.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    matchStatusNow.setText(R.string.status_live);
                    matchStatusNow.setTextColor(ContextCompat.getColor(getContext(),R.color.white_bg));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_live);
                    statusNowLayout.setVisibility(View.VISIBLE);
                    homePenaltyScore.setVisibility(View.GONE);
                    awayPenaltyScore.setVisibility(View.GONE);
                    penalty.setVisibility(View.GONE);
                    matchStatus.setText(R.string.status_5_second_half);
                    statusCurrentLayout.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    matchStatusNow.setText(R.string.status_live);
                    matchStatusNow.setTextColor(ContextCompat.getColor(getContext(),R.color.white_bg));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_live);
                    statusNowLayout.setVisibility(View.VISIBLE);
                    homePenaltyScore.setVisibility(View.GONE);
                    awayPenaltyScore.setVisibility(View.GONE);
                    penalty.setVisibility(View.GONE);
                    matchStatus.setText(R.string.status_6_first_extra_half);
                    statusCurrentLayout.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    matchStatusNow.setText(R.string.status_live);
                    matchStatusNow.setTextColor(ContextCompat.getColor(getContext(),R.color.white_bg));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_live);
                    statusNowLayout.setVisibility(View.VISIBLE);
                    homePenaltyScore.setVisibility(View.GONE);
                    awayPenaltyScore.setVisibility(View.GONE);
                    penalty.setVisibility(View.GONE);
                    matchStatus.setText(R.string.status_7_second_extra_half);
                    statusCurrentLayout.setVisibility(View.VISIBLE);
                    break;
                // Id 8 also shows the live badge, but hides the phase strip and shows penalty
                // scores instead. For example, home 4 and away -1 shows "(4)" on the home side
                // only, with the penalty label.
                case 8:
                    matchStatusNow.setText(R.string.status_live);
                    matchStatusNow.setTextColor(ContextCompat.getColor(getContext(),R.color.white_bg));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_live);
                    statusNowLayout.setVisibility(View.VISIBLE);
                    // Penalty views were hidden before the switch, so a side whose score is -1
                    // stays hidden.
                    if (this.match.homePenaltyScore != -1) {
                        homePenaltyScore.setVisibility(View.VISIBLE);
                        penalty.setVisibility(View.VISIBLE);
                        homePenaltyScore.setText("(" + this.match.homePenaltyScore + ")");
                    }
                    if (this.match.awayPenaltyScore != -1) {
                        awayPenaltyScore.setVisibility(View.VISIBLE);
                        penalty.setVisibility(View.VISIBLE);
                        awayPenaltyScore.setText("(" + this.match.awayPenaltyScore + ")");
                    }
                    statusCurrentLayout.setVisibility(View.GONE);
                    break;
                case 9:
                    matchStatusNow.setText(R.string.status_9_end);
                    matchStatusNow.setTextColor(ContextCompat.getColor(getContext(),R.color.yellow_sea));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_ended);
                    statusNowLayout.setVisibility(View.VISIBLE);

                    // Both penalty scores at 0 means no shootout is shown. Otherwise each side
                    // that is not -1 is shown in brackets. For example, home 0 and away -1 is not
                    // the both-zero case, so the home side shows "(0)" and the away side stays
                    // hidden.
                    if (match.homePenaltyScore == 0 && match.awayPenaltyScore == 0) {
                        penalty.setVisibility(View.GONE);
                        homePenaltyScore.setVisibility(View.GONE);
                        awayPenaltyScore.setVisibility(View.GONE);
                    } else {
                        if (match.homePenaltyScore != -1) {
                            homePenaltyScore.setVisibility(View.VISIBLE);
                            penalty.setVisibility(View.VISIBLE);
                            homePenaltyScore.setText("(" + match.homePenaltyScore + ")");
                        }
                        if (match.awayPenaltyScore != -1) {
                            awayPenaltyScore.setVisibility(View.VISIBLE);
                            penalty.setVisibility(View.VISIBLE);
                            awayPenaltyScore.setText("(" + match.awayPenaltyScore + ")");
                        }
                    }
                    statusCurrentLayout.setVisibility(View.GONE);
                    break;
                case 10:
                    matchStatusNow.setText(R.string.status_10_stopped);
                    matchStatusNow.setTextColor(ContextCompat.getColor(getContext(),R.color.yellow_sea));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_ended);
                    statusNowLayout.setVisibility(View.VISIBLE);

                    if (match.homePenaltyScore == 0 && match.awayPenaltyScore == 0) {
                        penalty.setVisibility(View.GONE);
                        homePenaltyScore.setVisibility(View.GONE);
                        awayPenaltyScore.setVisibility(View.GONE);
                    } else {
                        if (match.homePenaltyScore != -1) {
                            homePenaltyScore.setVisibility(View.VISIBLE);
                            penalty.setVisibility(View.VISIBLE);
                            homePenaltyScore.setText("(" + match.homePenaltyScore + ")");
                        }
                        if (match.awayPenaltyScore != -1) {
                            awayPenaltyScore.setVisibility(View.VISIBLE);
                            penalty.setVisibility(View.VISIBLE);
                            awayPenaltyScore.setText("(" + match.awayPenaltyScore + ")");
                        }
                    }

                    statusCurrentLayout.setVisibility(View.GONE);
                    break;
                // Postponed (11) uses the ended badge style but always hides penalty views,
                // whatever the penalty scores are.
                case 11:
                    matchStatusNow.setText(R.string.status_11_postpond);
                    matchStatusNow.setTextColor(ContextCompat.getColor(getContext(),R.color.yellow_sea));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_ended);
                    statusNowLayout.setVisibility(View.VISIBLE);
                    homePenaltyScore.setVisibility(View.GONE);
                    awayPenaltyScore.setVisibility(View.GONE);
                    penalty.setVisibility(View.GONE);
                    statusCurrentLayout.setVisibility(View.GONE);
                    break;
                // Ids 12 and 13 share the cancelled text and the same penalty rule as ids 9 and
                // 10.
                case 12:
                case 13:
                    matchStatusNow.setText(R.string.status_12_cancelled);
                    matchStatusNow.setTextColor(ContextCompat.getColor(getContext(),R.color.yellow_sea));
                    statusNowLayout.setBackgroundResource(R.drawable.round_match_ended);
                    statusNowLayout.setVisibility(View.VISIBLE);
                    if (match.homePenaltyScore == 0 && match.awayPenaltyScore == 0) {
                        penalty.setVisibility(View.GONE);
                        homePenaltyScore.setVisibility(View.GONE);
                        awayPenaltyScore.setVisibility(View.GONE);
                    } else {
                        if (match.homePenaltyScore != -1) {
                            homePenaltyScore.setVisibility(View.VISIBLE);
                            penalty.setVisibility(View.VISIBLE);
                            homePenaltyScore.setText("(" + match.homePenaltyScore + ")");
                        }
                        if (match.awayPenaltyScore != -1) {
                            awayPenaltyScore.setVisibility(View.VISIBLE);
                            penalty.setVisibility(View.VISIBLE);
                            awayPenaltyScore.setText("(" + match.awayPenaltyScore + ")");
                        }
                    }
                    statusCurrentLayout.setVisibility(View.GONE);
                    break;
                // An unknown status id shows the server's status name. The badge background and
                // the score text are not touched, so they keep their earlier values.
                default:
                    matchStatusNow.setText(this.match.matchStatusHistory.get(0).matchStatusName);
                    matchStatusNow.setTextColor(ContextCompat.getColor(getContext(),R.color.white_bg));
                    statusNowLayout.setVisibility(View.VISIBLE);
                    statusCurrentLayout.setVisibility(View.GONE);
                    break;
            }

            // This second switch reads the same status id again and sets only the score text and
            // size. Ids outside 1 to 13 match no case here.
            switch (this.match.matchStatusHistory.get(0).matchStatusId) {
                // Matches that have not been played (not started, soon, postponed) show a dash for
                // each score, whatever the numbers hold.
                case 1:
                case 2:
                case 11:
                    homeScore.setText("-");
                    awayScore.setText("-");
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    // During play (3 to 8) the numeric scores are written first, and any -1 is
                    // replaced with a dash just after. The Integer.valueOf(Integer.toString(...))
                    // round trip gives back the same int. A score above 99 gets 16sp and one from
                    // 10 to 99 gets 18sp: 120 becomes 16sp and 12 becomes 18sp. Scores of 0 to 9
                    // leave the text size as it already is.
                    homeScore.setText(String.valueOf(this.match.homeScore));
                    awayScore.setText(String.valueOf(this.match.awayScore));
                    if (match.homeScore > 0 && Integer.valueOf(Integer.toString(match.homeScore)) > 99) {
                        homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    } else if (match.homeScore > 0 && Integer.valueOf(Integer.toString(match.homeScore)) > 9) {
                        homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    }

                    if (match.awayScore > 0 && Integer.valueOf(Integer.toString(match.awayScore)) > 99) {
                        awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    } else if (match.awayScore > 0 && Integer.valueOf(Integer.toString(match.awayScore)) > 9) {
                        awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    }

                    // This check must come after the setText above. Otherwise "-1" would stay on
                    // screen for a score that is not yet known.
                    if (match.homeScore == -1) {
                        homeScore.setText("-");
                    }

                    if (match.awayScore == -1) {
                        awayScore.setText("-");
                    }
                    break;
                case 9:
                case 10:
                case 12:
                case 13:
                    // Finished, stopped and cancelled matches (9, 10, 12, 13) use the same text
                    // sizing as live ones. A -1 score here is shown as "0" instead of a dash.
                    homeScore.setText(String.valueOf(this.match.homeScore));
                    awayScore.setText(String.valueOf(this.match.awayScore));
                    if (match.homeScore > 0 && Integer.valueOf(Integer.toString(match.homeScore)) > 99) {
                        homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    } else if (match.homeScore > 0 && Integer.valueOf(Integer.toString(match.homeScore)) > 9) {
                        homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    }

                    if (match.awayScore > 0 && Integer.valueOf(Integer.toString(match.awayScore)) > 99) {
                        awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    } else if (match.awayScore > 0 && Integer.valueOf(Integer.toString(match.awayScore)) > 9) {
                        awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    }

                    if (match.homeScore == -1) {
                        homeScore.setText("0");
                    }
                    if (match.awayScore == -1) {
                        awayScore.setText("0");
                    }
                    break;
            }

        } else {
            // With no status history, both badge areas are hidden and both scores show dashes. The
            // penalty views were already hidden above.
            statusNowLayout.setVisibility(View.GONE);
            statusCurrentLayout.setVisibility(View.GONE);
            homeScore.setText("-");
            awayScore.setText("-");
        }


        // Each logo URL is MEDIA_TEAM followed by the team id and ".png", so team id 45 gives
        // MEDIA_TEAM + "45.png". Both loads get the match_holder drawable and the placeholder
        // array from getMatchesLogoPlaceHolder.
        int[] res = UIUtilities.ImageHelper.getMatchesLogoPlaceHolder(getContext());
        final String urlTeamPic = AppConstantUrls.MEDIA_TEAM;
        final String homeTeamPicURL = urlTeamPic + this.match.homeTeamId + ".png";
        final String awayTeamPicURL = urlTeamPic + this.match.awayTeamId + ".png";
        ImageLoader.loadImageView(getContext(), homeTeamPicURL, R.drawable.match_holder, res, homeLogo);
        ImageLoader.loadImageView(getContext(), awayTeamPicURL, R.drawable.match_holder, res, awayLogo);


        // Listeners are set again on every bind, so they always act on the latest match. Tapping
        // the row opens match details by id with two false flags. The logo and name on each side
        // open that team's profile.
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UIManager.startMatchesDetailsActivity(getContext(),match.id,false,false);
            }
        });
        homeLogo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UIManager.startTeamProfileActivity(getContext(),match.homeTeamId);
            }
        });
        homeTeamName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UIManager.startTeamProfileActivity(getContext(),match.homeTeamId);
            }
        });
        awayLogo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UIManager.startTeamProfileActivity(getContext(),match.awayTeamId);
            }
        });
        awayTeamName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UIManager.startTeamProfileActivity(getContext(),match.awayTeamId);
            }
        });

    }
}
