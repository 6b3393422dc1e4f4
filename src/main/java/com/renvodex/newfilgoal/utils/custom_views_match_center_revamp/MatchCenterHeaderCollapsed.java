/*
 * Renders the collapsed match-center header for one Match: team names, crests, scores, penalty
 * scores, a status badge and a time label, and it wires back, refresh and team-profile taps to the
 * hosting Activity. Callers pass a Match to bindData or refresh. bindData fills every view from it
 * and uses the first status-history entry to decide whether the time label shows a live elapsed
 * counter or the kick-off time, then swaps the progress bar for the content. The counter is a
 * Runnable on a Handler that reads startTime, which startMatchTimer sets. It is cancelled on
 * detach and posted again on attach while timerRunning is set. hideAllViews puts the header back
 * into its loading state until the next bind.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center_revamp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.constants.AppConstantUrls;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.engine.entities.models_match_center.Match;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchStatusHistory;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.renvodex.newfilgoal.ui.match_center_new.MatchDetailsActivity;
import com.renvodex.newfilgoal.utils.DateManipulationHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MatchCenterHeaderCollapsed extends RelativeLayout {

    private ImageView homeTeam, awayTeam,backImageView,refreshImageView, mainSponsorImageView,coSponsorImageView,grpcNotificationServiceImageView, shareImageView;
    private AlmaraiBoldTextView matchStatusHistory;
    private AlmaraiBoldTextView homeTeamName, awayTeamName;
    private TextView timerTextView,homePenaltyScore,awayPenaltyScore;

    private TextView homeScore, awayScore;
    /**
     * Created in init, so it is bound to the looper of the thread that builds the view; every
     * timer tick runs on that thread.
     */
    private Handler timerHandler;
    /**
     * Set by startMatchTimer and cleared only by stopMatchTimer; detaching does not clear it,
     * which is how onAttachedToWindow knows to resume the ticks.
     */
    private boolean timerRunning;
    /**
     * Epoch milliseconds at which the current match status began, or 0 when the match has no
     * status history; each tick displays now minus this value.
     */
    private long startTime = 0;
    private ProgressBar progressBar;
    private LinearLayout linearOrder1;

    public MatchCenterHeaderCollapsed(Context context) {
        this(context, null);
    }

    public MatchCenterHeaderCollapsed(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors delegate here, so inflation and view lookup happen once per
     * instance, whether the view is built in code or from XML.
     */
    public MatchCenterHeaderCollapsed(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public void init() {
        // Inflates into this view itself, so the header content becomes its children and the
        // findViewById calls below search them.
        inflate(getContext(), R.layout.header_match_center_collapsed_revamp, this);
        homeTeam = (ImageView) findViewById(R.id.home_team);
        coSponsorImageView = (ImageView) findViewById(R.id.iv_co_sponsor);
        mainSponsorImageView = (ImageView) findViewById(R.id.iv_main_sponsor);
        awayTeam = (ImageView) findViewById(R.id.away_team);
        matchStatusHistory = (AlmaraiBoldTextView) findViewById(R.id.match_status_history);
        homeTeamName = (AlmaraiBoldTextView) findViewById(R.id.home_team_name);
        awayTeamName = (AlmaraiBoldTextView) findViewById(R.id.away_team_name);
        homePenaltyScore = (TextView) findViewById(R.id.home_penalty_score);
        awayPenaltyScore = (TextView) findViewById(R.id.away_penalty_score);
        timerTextView = (TextView) findViewById(R.id.timer);
        timerHandler = new Handler();
        progressBar= (ProgressBar)findViewById(R.id.progress_bar);
        linearOrder1=(LinearLayout)findViewById(R.id.linearOrder1);

        homeScore = (TextView) findViewById(R.id.home_score);
        awayScore = (TextView) findViewById(R.id.away_score);
        backImageView = (ImageView) findViewById(R.id.iv_back_arrow);
        refreshImageView = (ImageView) findViewById(R.id.iv_refresh);

    }

    /**
     * Binds the match and then reveals the content. bindData does nothing when the match is null,
     * so this second showAllViews still clears the loading state in that case.
     */
    public void refresh(Match match, Activity activity) {
        bindData(match, activity);
        showAllViews();
    }

    public void showAllViews() {
        progressBar.setVisibility(View.GONE);
        linearOrder1.setVisibility(View.VISIBLE);
    }

    /**
     * Uses INVISIBLE rather than GONE for the content so the header keeps its measured height
     * while the spinner shows.
     */
    public void hideAllViews() {
        linearOrder1.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }



    /**
     * Converts the startAt of the first history entry, the same entry bindData treats as the
     * current status, to epoch time; an empty history yields 0.
     */
    private long getCurrentStatusStartDate(Match match) {
        if(match.getMatchStatusHistory().size()>0){
        return DateManipulationHelper.getEpochTime(match.getMatchStatusHistory().get(0).startAt);
        }
        else{
            return 0;
        }


    }
    /**
     * Maps a missing indicator id to 0, so callers can compare with 1, 2 or 3 without a null
     * check; 0 matches none of them.
     */
    private int getIndicatorId(MatchStatusHistory history) {
        return history.matchStatusIndicatorId != null ? history.matchStatusIndicatorId : 0;
    }

    /**
     * Returns the badge text and also restyles the badge. Id 2 gets the live background, white
     * text and the localized live string. Ids 1 and 3 get the not-started background, gray text
     * and the status name from the data. A null or any other id returns empty text and leaves the
     * previous styling in place.
     */
    private String getMatchStatusIndicatorName(MatchStatusHistory matchStatusHistory1) {
        if (matchStatusHistory1.matchStatusIndicatorId == null)
            return "";
        if (matchStatusHistory1.matchStatusIndicatorId == 2) {
            this.matchStatusHistory.setBackgroundResource(R.drawable.round_match_live);
            this.matchStatusHistory.setTextColor(getContext().getResources().getColor(R.color.white_bg));
            return getContext().getString(R.string.status_live);
        } else if (matchStatusHistory1.matchStatusIndicatorId == 1) {
            this.matchStatusHistory.setBackgroundResource(R.drawable.round_match_notstarted);
            this.matchStatusHistory.setTextColor(getContext().getResources().getColor(R.color.gray_bg));
            return matchStatusHistory1.matchStatusName;
        } else if (matchStatusHistory1.matchStatusIndicatorId == 3) {
            this.matchStatusHistory.setBackgroundResource(R.drawable.round_match_notstarted);
            this.matchStatusHistory.setTextColor(getContext().getResources().getColor(R.color.gray_bg));
            return matchStatusHistory1.matchStatusName;
        } else {
            return "";
        }
    }



    /**
     * Starts or stops the counter from the first history entry's isCounterEnabled flag. It reads
     * get(0) directly and is called only from bindData, inside its check that the list is
     * non-empty.
     */
    private void setMatchesTimer(Match match) {
        if (match.getMatchStatusHistory().get(0).isCounterEnabled) {
            startMatchTimer(match);
        } else {
            stopMatchTimer();
        }
    }

    private void startMatchTimer(Match match) {
        // A null match date skips starting altogether and leaves the timer state as it was.
        if (match.getDate() == null)
            return;

        startTime = getCurrentStatusStartDate(match);

        // Removing any pending tick before posting keeps a single self-reposting chain alive;
        // otherwise each rebind would add another loop updating the label.
        timerHandler.removeCallbacks(startTimer);
        timerHandler.postDelayed(startTimer, 0);
        timerRunning = true;
    }

    private void stopMatchTimer() {
        timerRunning = false;
        timerHandler.removeCallbacks(startTimer);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes ticks after a detach that happened while the timer was running; removeCallbacks
        // first avoids a double chain.
        if (timerRunning) {
            timerHandler.removeCallbacks(startTimer);
            timerHandler.post(startTimer);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops ticks while the view is off-screen but keeps timerRunning, so the attach hook can
        // restart them.
        timerHandler.removeCallbacks(startTimer);
        super.onDetachedFromWindow();
    }

    /**
     * Formats elapsed milliseconds as mm:ss. For 125500 ms: 125.5 seconds, minutes 2 and seconds
     * 5, each padded to two digits, giving 02:05. Values of 10 or more are not padded, so 100
     * minutes appears as 100:00.
     */
    private void updateTimer(float time) {

        time = time / 1000;
        long minutes = (long) (time / 60);
        long seconds = (long) time % 60;

        String secondsString = String.valueOf(seconds);
        if (seconds == 0) {
            secondsString = "00";
        }
        if (seconds < 10 && seconds > 0) {
            secondsString = "0" + secondsString;
        }
        String minutesString = String.valueOf(minutes);
        if (minutes == 0) {
            minutesString = "00";
        }

        if (minutes < 10 && minutes > 0) {
            minutesString = "0" + minutesString;
        }

        timerTextView.setText(minutesString + ":" + secondsString);
    }

    @SuppressLint("SetTextI18n")
    public void bindData(Match match, Activity activity) {
        // A null match or context leaves the header untouched, including the spinner.
        if (match != null && getContext() != null) {
            String competitionInfo = "";

            if (match.getChampionshipName() != null) {
                competitionInfo += match.getChampionshipName();
            }
            if (match.getRoundName() != null) {
                competitionInfo += " - " + match.getRoundName();
            }
            if (match.getWeek() != null) {
                competitionInfo += " - " + "الجولة" + " " + match.getWeek();
            }

            // Only the first status-history entry is consulted; it drives both the badge and the
            // time label.
            if (match.getMatchStatusHistory() != null && match.getMatchStatusHistory().size() > 0) {
                matchStatusHistory.setText(getMatchStatusIndicatorName(match.getMatchStatusHistory().get(0)));
                // Indicator 2 with the counter enabled: setMatchesTimer starts the live mm:ss
                // counter, which overwrites the label on every tick.
                if (getIndicatorId(match.getMatchStatusHistory().get(0)) == 2 && match.getMatchStatusHistory().get(0).isCounterEnabled) {
                    setMatchesTimer(match);
                    timerTextView.setVisibility(View.VISIBLE);

                } else if (getIndicatorId(match.getMatchStatusHistory().get(0)) == 2 && !match.getMatchStatusHistory().get(0).isCounterEnabled) {
                    // Indicator 2 without the counter: setMatchesTimer stops any running counter,
                    // so the kick-off time written next stays in the label.
                    setMatchesTimer(match);
                    timerTextView.setText(DateManipulationHelper.getDate(match.getDate(), "HH:mm"));
                    timerTextView.setVisibility(View.VISIBLE);

                } else if (getIndicatorId(match.getMatchStatusHistory().get(0)) == 3) {
                    // Indicator 3: the counter starts or stops according to the flag, and the
                    // label is set but hidden with INVISIBLE, so it still reserves its space.
                    setMatchesTimer(match);
                    timerTextView.setText(DateManipulationHelper.getDate(match.getDate(), "HH:mm"));
                    timerTextView.setVisibility(View.INVISIBLE);

                } else {
                    // Any other indicator shows the match time as HH:mm without calling
                    // setMatchesTimer.
                    timerTextView.setText(DateManipulationHelper.getDate(match.getDate(), "HH:mm"));
                    timerTextView.setVisibility(View.VISIBLE);
                }
            }

            if (match.getHomeTeamName() != null){
                homeTeamName.setText(match.getHomeTeamName());
            }

            if (match.getAwayTeamName() != null) {
                awayTeamName.setText(match.getAwayTeamName());
            }

            if (match.getHomeScore() != null) {
                // A known score is shown only when a live-updates status exists and its indicator
                // is not 1; otherwise a dash replaces it.
                if (match.getLiveUpdatesMatchStatus() != null
                        && getIndicatorId(match.getLiveUpdatesMatchStatus()) != 1) {
                    // The font shrinks with the digit count: 150 uses 12sp, 10 to 99 use 14sp, and
                    // 0 to 9 keep whatever size the view already has.
                    if (Integer.valueOf(Integer.toString(match.getHomeScore())) > 99) {
                        homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    } else if (Integer.valueOf(Integer.toString(match.getHomeScore())) > 9) {
                        homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    }
                    homeScore.setText(Integer.toString(match.getHomeScore()));
                } else {
                    homeScore.setText("-");
                }
            } else {
                // With no score, indicator 2 or 3 shows 0. The next check can then override it
                // with a dash, and if neither check matches, the previous text is kept.
                if (match.getLiveUpdatesMatchStatus() != null && (getIndicatorId(match.getLiveUpdatesMatchStatus()) == 2
                        || getIndicatorId(match.getLiveUpdatesMatchStatus()) == 3)) {
                    homeScore.setText("0");
                }
                // A null live status or a matchStatusId of 11 or 12 forces a dash, overriding the
                // 0 set just above.
                if (match.getLiveUpdatesMatchStatus() == null || match.getLiveUpdatesMatchStatus().matchStatusId == 11
                        || match.getLiveUpdatesMatchStatus().matchStatusId == 12) {
                    homeScore.setText("-");
                }
            }

            // The away score follows the same rules as the home score above.
            if (match.getAwayScore() != null) {
                if (match.getLiveUpdatesMatchStatus() != null
                        && getIndicatorId(match.getLiveUpdatesMatchStatus()) != 1) {
                    if (Integer.valueOf(Integer.toString(match.getAwayScore())) > 99) {
                        awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    } else if (Integer.valueOf(Integer.toString(match.getAwayScore())) > 9) {
                        awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    }
                    awayScore.setText(Integer.toString(match.getAwayScore()));

                } else {
                    awayScore.setText("-");
                }
            } else {
                if (match.getLiveUpdatesMatchStatus() != null && (getIndicatorId(match.getLiveUpdatesMatchStatus()) == 2
                        || getIndicatorId(match.getLiveUpdatesMatchStatus()) == 3)) {
                    awayScore.setText("0");
                }
                if (match.getLiveUpdatesMatchStatus() == null || match.getLiveUpdatesMatchStatus().matchStatusId == 11
                        || match.getLiveUpdatesMatchStatus().matchStatusId == 12) {
                    awayScore.setText("-");
                }
            }


            // Penalties are updated only when both values exist. 0 and 0 hides both, while -1 on
            // either side leaves that side's view as it was. If exactly one value is non-null,
            // nothing changes.
            if (match.getHomePenaltyScore() != null || match.getAwayPenaltyScore() != null) {
                if (match.getHomePenaltyScore() != null && match.getAwayPenaltyScore() != null) {
                    if (match.getHomePenaltyScore() == 0 && match.getAwayPenaltyScore() == 0) {
                        homePenaltyScore.setVisibility(GONE);
                        awayPenaltyScore.setVisibility(GONE);
                    } else {
                        if (match.getHomePenaltyScore() != -1) {
                            homePenaltyScore.setVisibility(VISIBLE);
                            homePenaltyScore.setText("(" + Integer.toString(match.getHomePenaltyScore()) + ")");
                        }
                        if (match.getAwayPenaltyScore() != -1) {
                            awayPenaltyScore.setVisibility(VISIBLE);
                            awayPenaltyScore.setText("(" + Integer.toString(match.getAwayPenaltyScore()) + ")");
                        }
                    }
                }
            } else {
                homePenaltyScore.setVisibility(GONE);
                awayPenaltyScore.setVisibility(GONE);
            }

            // Each crest URL is the team-media base plus the team id and .png; Picasso shows the
            // placeholder until the image loads.
            Picasso.get().load(AppConstantUrls.MEDIA_TEAM + match.getHomeTeamId() + ".png")
                    .placeholder(R.drawable.match_holder).into(homeTeam);

            Picasso.get().load(AppConstantUrls.MEDIA_TEAM + match.getAwayTeamId() + ".png")
                    .placeholder(R.drawable.match_holder).into(awayTeam);


            // Listeners are replaced on every bind and capture this call's match and activity, so
            // taps act on the most recently bound data.
            backImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
            refreshImageView.setVisibility(VISIBLE);
            refreshImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The refresh tap does something only when the host is a MatchDetailsActivity;
                    // for other hosts the button is visible but the tap has no effect.
                    if(activity instanceof MatchDetailsActivity) {
                        ((MatchDetailsActivity) activity).refreshContent();
                    }
                }
            });

            homeTeam.setOnClickListener(new View.OnClickListener() {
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

            awayTeam.setOnClickListener(new View.OnClickListener() {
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


            /*
             * Prediction section
             * */

            MatchItemOfMatchCenter matchItemOfMatchCenter = new MatchItemOfMatchCenter();
            // Copies the header's match into a single list item so the shared prediction check can
            // run on it.
            matchItemOfMatchCenter.id = match.getId();
            matchItemOfMatchCenter.homeTeamId = match.getHomeTeamId();
            matchItemOfMatchCenter.awayTeamId = match.getAwayTeamId();
            matchItemOfMatchCenter.homeTeamName = match.getHomeTeamName();
            matchItemOfMatchCenter.awayTeamName = match.getAwayTeamName();
            matchItemOfMatchCenter.championshipId = match.getChampionshipId();
            matchItemOfMatchCenter.championshipName = match.getChampionshipName();
            // week is narrowed with byteValue. The championship type set here is always
            // overwritten by the roundId check below, so the final type is 3 when roundId is
            // present and 1 otherwise.
            if (match.getWeek() != null) {
                matchItemOfMatchCenter.week = match.getWeek().byteValue();
                matchItemOfMatchCenter.championshipTypeId = 1;
            } else {
                matchItemOfMatchCenter.championshipTypeId = 3;
            }
            if (match.getRoundId() != null) {
                matchItemOfMatchCenter.roundId = match.getRoundId();
                matchItemOfMatchCenter.championshipTypeId = 3;
            } else {
                matchItemOfMatchCenter.championshipTypeId = 1;
            }
            matchItemOfMatchCenter.matchStatusHistory = match.getMatchStatusHistory();
            matchItemOfMatchCenter.date = match.getDate();

            ArrayList<MatchItemOfMatchCenter> matchItemOfMatchCenters = new ArrayList<>();
            matchItemOfMatchCenters.add(matchItemOfMatchCenter);
            // checkPredictions receives the one-element list built just above.
            UIUtilities.checkPredictions(matchItemOfMatchCenters);
            // end of prediction section

            showAllViews();


        }
    }

    /**
     * Ticks every 100 ms on the view's handler and re-posts itself, so it runs until
     * stopMatchTimer removes it or the view is detached; a running timer restarts on re-attach.
     */
    private final Runnable startTimer = new Runnable() {
        public void run() {
            long millis = DateManipulationHelper.getTimeZoneCalendar().getTime().getTime() - startTime;
            updateTimer(millis);
            timerHandler.postDelayed(this, 100);
        }
    };

}
