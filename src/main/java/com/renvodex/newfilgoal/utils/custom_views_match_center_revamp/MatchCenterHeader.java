/*
 * A header view for a match details screen: it shows a match's round, championship, teams,
 * coaches, scores, penalty scores, status, team crests and a running match clock, and it opens
 * other screens when these are tapped. bindData is the entry point; refresh calls it and then
 * showAllViews. bindData ends by calling setMatchGoals, which filters the activity's event list
 * into the two per-team event lists held in fields and passes them to two RecyclerView adapters.
 * addGoalEventByLiveUpdates and deleteGoalEventByLiveUpdates then change those same lists in place
 * and notify the adapters, so setMatchGoals must have run first. A Handler-posted Runnable redraws
 * the elapsed time since the live status started; the view cancels it when detached and posts it
 * again when re-attached.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center_revamp;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.constants.AppConstantUrls;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.engine.entities.models_match_center.Match;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchEventItem;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchStatusHistory;
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.customviews.AlmaraiRegularTextView;
import com.renvodex.filgoal.ui.matchcalendar.CalendarManager;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager;
import com.renvodex.newfilgoal.ui.match_center_new.MatchDetailsActivity;
import com.renvodex.newfilgoal.utils.DateManipulationHelper;
import com.renvodex.newfilgoal.utils.custom_views_match_center_revamp.adapters.HeaderMatchGoalsAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/**
 * All three constructors lead to the three-argument one, so init inflates the layout and looks up
 * the child views once for each instance, whether the view is built in code or from XML.
 */
public class MatchCenterHeader extends RelativeLayout {

    private LinearLayout linearOrder1, mMatchGoalsLinearLayout, homeMatchResultLinearLayout;
    private ProgressBar progressBar;

    private ImageView homeTeam, awayTeam, coSponsorImageView, mPredictImageView, mStatisticsImageView, mInfoImageView;
    private AlmaraiBoldTextView matchStatus, matchStatusHistory, champName, homeTeamName, awayTeamName, homeMatchResultTextView, totalMatchesResultTextView, totalMatchesResultTipTextView;
    private AlmaraiRegularTextView matchRounds, homeTeamCoach, awayTeamCoach;
    private TextView homeScore, awayScore, timer, awayPenaltyScore, homePenaltyScore;

    /**
     * timerRunning records whether the clock should be ticking, so onAttachedToWindow can post it
     * again after a detach; startTime holds the epoch millis that the elapsed time is measured
     * from.
     */
    private Handler timerHandler;
    private boolean timerRunning;
    private long startTime;

    private RecyclerView mHomeTeamGoalsRecyclerView, mAwayTeamGoalsRecyclerView;
    private HeaderMatchGoalsAdapter mHomeTeamGoalsAdapter, mAwayTeamGoalsAdapter;
    /**
     * These list objects are created once and reused: setListWithGoalsEvents clears and refills
     * them, and the live-update methods insert into and remove from them by index.
     */
    private ArrayList<MatchEventItem> mHomeTeamEvents = new ArrayList<>(), mAwayTeamEvents = new ArrayList<>();
    private CalendarManager calendarManager;
    private int defaultNotificationReminderMin = 15;

    public MatchCenterHeader(Context context) {
        this(context, null);
    }

    public MatchCenterHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchCenterHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every other method reads the view fields set here, so binding before init has run would
     * throw NullPointerException.
     */
    public void init() {

        inflate(getContext(), R.layout.header_match_center_revamp, this);

        homeTeam = findViewById(R.id.home_team);
        coSponsorImageView = findViewById(R.id.iv_co_sponsor);
        awayTeam = findViewById(R.id.away_team);

        matchRounds = findViewById(R.id.match_rounds);
        champName = findViewById(R.id.match_champ_name);
        matchStatus = findViewById(R.id.match_status);
        matchStatusHistory = findViewById(R.id.match_status_history);

        homeTeamName = findViewById(R.id.home_team_name);
        awayTeamName = findViewById(R.id.away_team_name);

        homeTeamCoach = findViewById(R.id.home_team_coach);
        awayTeamCoach = findViewById(R.id.away_team_coach);

        homeScore = findViewById(R.id.home_score);
        awayScore = findViewById(R.id.away_score);

        homePenaltyScore = findViewById(R.id.penalty_score);
        awayPenaltyScore = findViewById(R.id.away_penalty_score);

        timer = findViewById(R.id.timer);
        // A Handler made with no arguments uses the Looper of the thread that builds the view,
        // which is the UI thread, so the timer Runnable can call setText.
        timerHandler = new Handler();

        progressBar = findViewById(R.id.progress_bar);

        linearOrder1 = findViewById(R.id.linearOrder1);
        mMatchGoalsLinearLayout = findViewById(R.id.lv_match_goals);

        mHomeTeamGoalsRecyclerView = findViewById(R.id.rv_home_team_goals);
        mAwayTeamGoalsRecyclerView = findViewById(R.id.rv_away_team_goals);

        mPredictImageView = findViewById(R.id.iv_predict_now);
        mStatisticsImageView = findViewById(R.id.iv_match_statistics);
        mInfoImageView = findViewById(R.id.iv_match_info);

        homeMatchResultLinearLayout = findViewById(R.id.lv_home_match_result);
        homeMatchResultTextView = findViewById(R.id.tv_home_match_result);
        totalMatchesResultTextView = findViewById(R.id.tv_total_matches_result);
        totalMatchesResultTipTextView = findViewById(R.id.tv_total_matches_result_tip);
    }

    /**
     * INVISIBLE, unlike GONE, keeps the content's layout space while the progress bar shows, so
     * the header keeps its size while loading.
     */
    public void hideAllViews() {
        linearOrder1.setVisibility(INVISIBLE);
        progressBar.setVisibility(VISIBLE);
        mHomeTeamGoalsRecyclerView.setVisibility(INVISIBLE);
        mAwayTeamGoalsRecyclerView.setVisibility(INVISIBLE);
    }

    public void showAllViews() {
        progressBar.setVisibility(GONE);
        linearOrder1.setVisibility(VISIBLE);
        mHomeTeamGoalsRecyclerView.setVisibility(VISIBLE);
        mAwayTeamGoalsRecyclerView.setVisibility(VISIBLE);
    }

    /**
     * bindData already calls showAllViews on success; this second call also shows the content when
     * match is null or a NullPointerException cut binding short.
     */
    public void refresh(Match match, Activity activity) {
        bindData(match, activity);
        showAllViews();
    }

    /**
     * Returns 0 when there is no live status; otherwise it returns the helper's epoch value for
     * the status startAt, which the timer subtracts from the current time.
     */
    private long getCurrentStatusStartDate(Match match) {
        long value = 0;
        if (match.getLiveUpdatesMatchStatus() != null) {
            value = DateManipulationHelper.getEpochTime(match.getLiveUpdatesMatchStatus().startAt);
        }
        return value;
    }

    /**
     * Maps a null indicator to 0, so callers can compare with == without unboxing a null Integer,
     * which would throw NullPointerException.
     */
    private int getIndicatorId(MatchStatusHistory history) {
        return history.matchStatusIndicatorId != null ? history.matchStatusIndicatorId : 0;
    }

    /**
     * Also restyles the matchStatusHistory view as a side effect. Indicator 2 gets the live
     * background with white text and returns the live string resource instead of the server's
     * name. Indicators 1 and 3 get the not-started background with gray text and return
     * matchStatusName. Null or any other id returns "" and leaves the styling from an earlier
     * bind.
     */
    private String getMatchStatusIndicatorName(MatchStatusHistory matchStatusHistory1) {
        if (matchStatusHistory1.matchStatusIndicatorId != null) {
            if (matchStatusHistory1.matchStatusIndicatorId == 2) {
                matchStatusHistory.setBackgroundResource(R.drawable.round_match_live);
                matchStatusHistory.setTextColor(getContext().getResources().getColor(R.color.white_bg));
                return getContext().getString(R.string.status_live);
            } else if (matchStatusHistory1.matchStatusIndicatorId == 1) {
                matchStatusHistory.setBackgroundResource(R.drawable.round_match_notstarted);
                matchStatusHistory.setTextColor(getContext().getResources().getColor(R.color.gray_bg));
                return matchStatusHistory1.matchStatusName;
            } else if (matchStatusHistory1.matchStatusIndicatorId == 3) {
                matchStatusHistory.setBackgroundResource(R.drawable.round_match_notstarted);
                matchStatusHistory.setTextColor(getContext().getResources().getColor(R.color.gray_bg));
                return matchStatusHistory1.matchStatusName;
            }
        }
        return "";
    }

    /**
     * Clears the target list, then walks the events in order. It keeps types 1 and 8 for this team
     * and type 20 for the other team. Example with teamId 10: (team 10, type 1), (team 10, type 3)
     * and (team 20, type 20) keep the first and third events.
     */
    private void setListWithGoalsEvents(ArrayList<MatchEventItem> matchEventItems, ArrayList<MatchEventItem> mHomeTeamEvents, int teamId, Match match) {
        mHomeTeamEvents.clear();
        for (int i = 0; i < matchEventItems.size(); i++) {
            if (matchEventItems.get(i).teamId == teamId && (matchEventItems.get(i).matchEventTypeId == 1 || matchEventItems.get(i).matchEventTypeId == 8)) {
                mHomeTeamEvents.add(matchEventItems.get(i));
            } else if (matchEventItems.get(i).teamId != teamId && matchEventItems.get(i).matchEventTypeId == 20) {
                // events of type 20 recorded for the other team count for this one
                mHomeTeamEvents.add(matchEventItems.get(i));
            }
        }
    }

    /**
     * Expects getLiveUpdatesMatchStatus to be non-null, which bindData checks before each call;
     * the counter flag alone chooses start or stop.
     */
    private void setMatchesTimer(Match item) {
        if (item.getLiveUpdatesMatchStatus().isCounterEnabled) {
            startMatchTimer(item);
        } else {
            stopMatchTimer();
        }

    }

    /**
     * Removing any pending callback before posting keeps a single Runnable in the queue. Repeated
     * binds would otherwise stack copies that each repost every 100 ms. A delay of 0 runs the
     * first tick on the next pass of the message loop.
     */
    private void startMatchTimer(Match item) {
        if (item.getDate() != null) {
            startTime = getCurrentStatusStartDate(item);
            timerHandler.removeCallbacks(startTimer);
            timerHandler.postDelayed(startTimer, 0);
            timerRunning = true;
        }
    }

    private void stopMatchTimer() {
        timerRunning = false;
        timerHandler.removeCallbacks(startTimer);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timerRunning) {
            timerHandler.removeCallbacks(startTimer);
            timerHandler.post(startTimer);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // timerRunning is left true, so re-attaching resumes the clock; removing the callback
        // stops the self-reposting Runnable while the view is off screen.
        timerHandler.removeCallbacks(startTimer);
        super.onDetachedFromWindow();
    }

    /**
     * Formats elapsed milliseconds as minutes:seconds. Example: 125000 ms gives 125 seconds, mins
     * "2" and secs "5", shown as "02:05". Minutes are not wrapped at 60: 6000000 ms shows
     * "100:00".
     */
    private void updateTimer(float time) {
        String secs;
        String mins;
        float seconds = time / 1000;
        mins = String.valueOf((long) (seconds / 60));
        secs = String.valueOf((long) seconds % 60);

        // The zero case and the 1 to 9 padding together give two digits for every value from 0 to
        // 9. Values of 10 or more pass through unchanged.
        if (secs.equals(String.valueOf(0))) {
            secs = "00";
        }
        if (Long.parseLong(secs) < 10 && Long.parseLong(secs) > 0) {
            secs = "0" + secs;
        }
        if (mins.equals(String.valueOf(0))) {
            mins = "00";
        }
        if (Long.parseLong(mins) < 10 && Long.parseLong(mins) > 0) {
            mins = "0" + mins;
        }
        timer.setText(mins + ":" + secs);
    }

    /**
     * Each tick reads the current time from the helper's time-zone calendar and subtracts
     * startTime; the result is held as a float of milliseconds.
     */
    private final Runnable startTimer = new Runnable() {
        @Override
        public void run() {
            Date newDate = DateManipulationHelper.getTimeZoneCalendar().getTime();
            float time = newDate.getTime() - startTime;
            updateTimer(time);
            // Reposts itself every 100 ms until stopMatchTimer removes it or the view is
            // detached, so the display refreshes about ten times a second while the counter is
            // enabled.
            timerHandler.postDelayed(this, 100);
        }
    };

    @SuppressLint("SetTextI18n")
    public void bindData(final Match match, final Activity activity) {

        if (match != null && getContext() != null) {
            // The rounds text joins the round name with the week inside parentheses after a fixed
            // label, with either part empty when null. The co-sponsor image is loaded for the
            // championship id with keywords looked up from the championship name.
            try {
                // Set match rounds
                matchRounds.setText(
                        (match.getRoundName() != null ?
                                match.getRoundName() :
                                "") +
                                (match.getWeek() != null ?
                                        "(\u0627\u0644\u062c\u0648\u0644\u0629 " + match.getWeek() + ")" :
                                        "")
                );
                // Set champ name
                champName.setText(match.getChampionshipName() != null ?
                        match.getChampionshipName() :
                        ""
                );

                // Set Co Sponsor
                new NewSponsorshipManager().mangeCoSponsorMatches(
                        activity,
                        null,
                        coSponsorImageView,
                        null,
                        match.getChampionshipId(),
                        -1,
                        UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(match.getChampionshipId()))
                );

                // The listener reads match at tap time. It opens championship details only when
                // the id is non-null and non-zero and the helper finds that championship.
                champName.setOnClickListener(view -> {
                    if (getContext() != null &&
                            match.getChampionshipId() != null &&
                            match.getChampionshipId() != 0 && ChampsDataHelper.getChampByChampId(match.getChampionshipId()) != null) {
                        UIManager.startChampionshipDetailsTabsActivity(getContext(), ChampsDataHelper.getChampByChampId(match.getChampionshipId()));
                    }
                });

                // Without a live status, the status text, clock and calendar state keep whatever
                // an earlier bind set.
                if (match.getLiveUpdatesMatchStatus() != null) {
                    // Status History
                    matchStatusHistory.setText(getMatchStatusIndicatorName(match.getLiveUpdatesMatchStatus()));

                    // set match timer
                    if (getIndicatorId(match.getLiveUpdatesMatchStatus()) == 2 && match.getLiveUpdatesMatchStatus().isCounterEnabled) {
                        // Indicator 2 with the counter enabled starts the clock, and its 100 ms
                        // ticks overwrite the timer text.
                        matchStatus.setText(match.getLiveUpdatesMatchStatus().matchStatusName);
                        matchStatus.setVisibility(VISIBLE);
                        setMatchesTimer(match);
                    } else if (getIndicatorId(match.getLiveUpdatesMatchStatus()) == 2 && !match.getLiveUpdatesMatchStatus().isCounterEnabled) {
                        // Indicator 2 with the counter disabled goes through setMatchesTimer,
                        // which stops the clock, so the kickoff time written next is not
                        // overwritten by a pending tick.
                        matchStatus.setText(match.getLiveUpdatesMatchStatus().matchStatusName);
                        matchStatus.setVisibility(VISIBLE);
                        setMatchesTimer(match);
                        timer.setText(DateManipulationHelper.getDate(match.getDate(), "HH:mm"));
                        timer.setVisibility(VISIBLE);
                    } else if (getIndicatorId(match.getLiveUpdatesMatchStatus()) == 3) {
                        // For indicator 3 setMatchesTimer still follows the counter flag, but the
                        // timer view is hidden either way and the status text is cleared.
                        matchStatus.setText("");
                        matchStatus.setVisibility(GONE);
                        setMatchesTimer(match);
                        timer.setText(DateManipulationHelper.getDate(match.getDate(), "HH:mm"));
                        timer.setVisibility(GONE);
                    } else {
                        // Covers indicator 1, indicator 0 from a null id, and any other id. No
                        // timer call is made here; only the kickoff time in HH:mm is shown.
                        matchStatus.setVisibility(GONE);
                        timer.setText(DateManipulationHelper.getDate(match.getDate(), "HH:mm"));
                        timer.setVisibility(VISIBLE);
                    }
                    // set calendar icon
                    if (getIndicatorId(match.getLiveUpdatesMatchStatus()) == 1 && match.getLiveUpdatesMatchStatus().matchStatusId != 11 && match.getLiveUpdatesMatchStatus().matchStatusId != 12) {
                        // Runs only for indicator 1 with status ids other than 11 and 12, and a
                        // new CalendarManager is built on each such bind.
                        calendarManager = new CalendarManager(getContext());
                        setCalendarIcon(activity, match);
                    }
                }

                // Set team name
                if (match.getHomeTeamName() != null) {
                    // Names and coaches are written only when non-null, so a null value keeps the
                    // text from the previous bind.
                    homeTeamName.setText(match.getHomeTeamName());
                }

                if (match.getAwayTeamName() != null) {
                    awayTeamName.setText(match.getAwayTeamName());
                }

                // Set coachName
                if (match.getHomeTeamCoachName() != null) {
                    homeTeamCoach.setText(match.getHomeTeamCoachName());
                }

                if (match.getAwayTeamCoachName() != null) {
                    awayTeamCoach.setText(match.getAwayTeamCoachName());
                }

                // set match score

                if (match.getHomeScore() != null) {
                    // the score is shown only once the match has started
                    if (match.getLiveUpdatesMatchStatus() != null && getIndicatorId(match.getLiveUpdatesMatchStatus()) != 1) {
                        // Both two- and three-digit scores set 16sp. The size is never set back
                        // for single digits, so once a score has shrunk the text stays smaller on
                        // later binds of this view. Example: 12 sets 16sp; a later 5 keeps 16sp.
                        if (Integer.valueOf(Integer.toString(match.getHomeScore())) > 99) {
                            homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        } else if (Integer.valueOf(Integer.toString(match.getHomeScore())) > 9) {
                            homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        }
                        homeScore.setText(Integer.toString(match.getHomeScore()));
                    } else {
                        // A known score is hidden behind "-" while the indicator is 1, and also
                        // when there is no live status.
                        homeScore.setText("-");
                    }
                } else {
                    if (match.getLiveUpdatesMatchStatus() != null && (getIndicatorId(match.getLiveUpdatesMatchStatus()) == 2 || getIndicatorId(match.getLiveUpdatesMatchStatus()) == 3)) {
                        // A null score shows "0" for indicators 2 and 3. The next check then
                        // overrides it with "-" when there is no live status or the status id is
                        // 11 or 12. Example: indicator 3 with status id 11 shows "0" and then "-".
                        // With indicator 1 and another status id, neither check writes, and the
                        // old text stays.
                        homeScore.setText("0");
                    }
                    // The if body is empty; only the else branch acts.
                    if (match.getLiveUpdatesMatchStatus() != null && match.getLiveUpdatesMatchStatus().matchStatusId != 11 && match.getLiveUpdatesMatchStatus().matchStatusId != 12) {
                    } else {
                        homeScore.setText("-");
                    }
                }

                // Same rules as the home score, applied to the away side.
                if (match.getAwayScore() != null) {
                    if (match.getLiveUpdatesMatchStatus() != null && getIndicatorId(match.getLiveUpdatesMatchStatus()) != 1) {
                        if (Integer.valueOf(Integer.toString(match.getAwayScore())) > 99) {
                            awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        } else if (Integer.valueOf(Integer.toString(match.getAwayScore())) > 9) {
                            awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        }
                        awayScore.setText(Integer.toString(match.getAwayScore()));
                    } else {
                        awayScore.setText("-");
                    }
                } else {
                    if (match.getLiveUpdatesMatchStatus() != null && (getIndicatorId(match.getLiveUpdatesMatchStatus()) == 2 || getIndicatorId(match.getLiveUpdatesMatchStatus()) == 3)) {
                        awayScore.setText("0");
                    }
                    if (match.getLiveUpdatesMatchStatus() != null && match.getLiveUpdatesMatchStatus().matchStatusId != 11 && match.getLiveUpdatesMatchStatus().matchStatusId != 12) {
                    } else {
                        awayScore.setText("-");
                    }
                }

                // Set penalty scores

                if (match.getHomePenaltyScore() == null && match.getAwayPenaltyScore() == null) {
                    // Both null hides both views, and both zero also hides them. A side equal to
                    // -1 keeps its view as it was. If only one side is null, nothing changes.
                    // Example: 4 and 3 show "(4)" and "(3)".
                    homePenaltyScore.setVisibility(GONE);
                    awayPenaltyScore.setVisibility(GONE);
                } else if (match.getHomePenaltyScore() != null && match.getAwayPenaltyScore() != null) {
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

                // Crest URLs are the team media base plus the team id plus ".png"; the placeholder
                // shows until the image loads or when it fails.
                Picasso.get().load(AppConstantUrls.MEDIA_TEAM + match.getHomeTeamId() + ".png")
                        .placeholder(R.drawable.match_holder).into(homeTeam);
                Picasso.get().load(AppConstantUrls.MEDIA_TEAM + match.getAwayTeamId() + ".png")
                        .placeholder(R.drawable.match_holder).into(awayTeam);


                // A team's crest and its name both open that team's profile.
                homeTeam.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UIManager.startTeamProfileActivity(getContext(), match.getHomeTeamId());
                    }
                });

                homeTeamName.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UIManager.startTeamProfileActivity(getContext(), match.getHomeTeamId());
                    }
                });

                awayTeam.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UIManager.startTeamProfileActivity(getContext(), match.getAwayTeamId());
                    }
                });

                awayTeamName.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UIManager.startTeamProfileActivity(getContext(), match.getAwayTeamId());
                    }
                });

                // A one-item list is passed to UIUtilities.checkPredictions, and the prediction
                // and statistics flags are then read from this same object.
                MatchItemOfMatchCenter matchItemOfMatchCenter = new MatchItemOfMatchCenter();
                matchItemOfMatchCenter.id = match.getId();
                matchItemOfMatchCenter.homeTeamId = match.getHomeTeamId();
                matchItemOfMatchCenter.awayTeamId = match.getAwayTeamId();
                matchItemOfMatchCenter.homeTeamName = match.getHomeTeamName();
                matchItemOfMatchCenter.awayTeamName = match.getAwayTeamName();
                matchItemOfMatchCenter.championshipId = match.getChampionshipId();
                matchItemOfMatchCenter.championshipName = match.getChampionshipName();
                // The roundId check below overwrites championshipTypeId, so the final value
                // depends only on roundId: 3 when it is non-null and 1 otherwise. Example: week 5
                // with a null roundId ends as 1. The week only fills the week field.
                if (match.getWeek() != null) {
                    matchItemOfMatchCenter.week = match.getWeek();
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
                UIUtilities.checkPredictions(matchItemOfMatchCenters);

                // Listeners are set only when the flag is true, so a listener from an earlier bind
                // stays when it is false.
                if (matchItemOfMatchCenter.isPredictionActive) {
                    mPredictImageView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GoogleAnalyticsUtilities.setTrackerAppInterActions(getContext(), "Match-Center Prediction Button", "Match-Center Prediction Button");
                            UIUtilities.openPredictionsApp(getContext(), match.getId(), match.getChampionshipId());
                        }
                    });
                }

                if (matchItemOfMatchCenter.isStatisticsActive) {
                    mStatisticsImageView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GoogleAnalyticsUtilities.setTrackerAppInterActions(getContext(), "Match-Center Statistics dialog", "Match-Center Statistics dialog");
                            // The statistics screen gets a fresh item carrying only the ids and
                            // team and championship names, not the flags computed above.
                            MatchItemOfMatchCenter matchItemOfMatchCenter = new MatchItemOfMatchCenter();
                            matchItemOfMatchCenter.id = match.getId();
                            matchItemOfMatchCenter.homeTeamId = match.getHomeTeamId();
                            matchItemOfMatchCenter.awayTeamId = match.getAwayTeamId();
                            matchItemOfMatchCenter.homeTeamName = match.getHomeTeamName();
                            matchItemOfMatchCenter.awayTeamName = match.getAwayTeamName();
                            matchItemOfMatchCenter.championshipId = match.getChampionshipId();
                            UIManager.startShowMatchPredictionsStatisticsActivity(getContext(), matchItemOfMatchCenter);
                        }
                    });
                }

                // Reached only when nothing above threw; refresh covers the other path.
                showAllViews();

            } catch (NullPointerException e) {
                // missing match data leaves the header partly bound
            }
        }

        // Runs even when match or the context is null; setMatchGoals makes its own null checks.
        setMatchGoals(activity, ((MatchDetailsActivity) activity).getMatchEventsList(), match);
    }

    @SuppressLint("SetTextI18n")
    public void bindHomeMatchResultData(Match currentMatch, Match match) {
        try{
            if (match != null && currentMatch != null && match.getHomeScore() != null && match.getAwayScore() != null &&
                    currentMatch.getCurrentMatchStatus() != null &&
                    match.getCurrentMatchStatus() != null &&
                    getIndicatorId(match.getCurrentMatchStatus()) == 3 &&
                    ((currentMatch.getCurrentMatchStatus() != null &&
                            getIndicatorId(currentMatch.getCurrentMatchStatus()) == 3) ||
                            getIndicatorId(currentMatch.getCurrentMatchStatus()) == 2)) {
                homeMatchResultLinearLayout.setVisibility(VISIBLE);
                totalMatchesResultTextView.setVisibility(VISIBLE);
                totalMatchesResultTipTextView.setVisibility(VISIBLE);

                // Sums scores as if the teams swap sides between the two matches. For example, if
                // the other match ended 2-1 and this one stands 0-1, the home side totals 2+1=3
                // and the away side totals 1+0=1, which shows "(3-1)". A null score in this match
                // counts as 0.
                int resultHome = match.getHomeScore() + (currentMatch.getAwayScore() != null ? currentMatch.getAwayScore() : 0);
                int resultAway = match.getAwayScore() + (currentMatch.getHomeScore() != null ? currentMatch.getHomeScore() : 0);

                totalMatchesResultTextView.setText("(" + resultHome + "-" + resultAway + ")");

                homeMatchResultTextView.setText("(" + match.getHomeScore() + "-" + match.getAwayScore() + ")");
                return;
            }
            // Reached when the aggregate conditions fail; the total-result views keep their
            // earlier visibility.
            if (match.getHomeScore() != null && match.getAwayScore() != null) {
                homeMatchResultLinearLayout.setVisibility(VISIBLE);
                homeMatchResultTextView.setText("(" + match.getHomeScore() + "-" + match.getAwayScore() + ")");
            }
        } catch (Exception e) {
            Logger.Log_E(e.getMessage());
        }
    }

    /**
     * Filtering runs only for a non-empty event list and a non-empty status history. Reversing
     * puts the last event of the input list first. When filtering is skipped, the lists keep their
     * earlier contents, yet new adapters are still built. Each RecyclerView gets its own
     * LinearLayoutManager because a layout manager can be attached to only one RecyclerView.
     */
    public void setMatchGoals(Activity activity, ArrayList<MatchEventItem> matchEventsList, Match match) {
        if (getContext() != null && mMatchGoalsLinearLayout != null && matchEventsList != null && matchEventsList.size() > 0 && match != null && match.getMatchStatusHistory() != null && !match.getMatchStatusHistory().isEmpty()) {
            mMatchGoalsLinearLayout.setVisibility(VISIBLE);

            setListWithGoalsEvents(matchEventsList, mHomeTeamEvents, match.getHomeTeamId(), match);
            setListWithGoalsEvents(matchEventsList, mAwayTeamEvents, match.getAwayTeamId(), match);

            Collections.reverse(mHomeTeamEvents);
            Collections.reverse(mAwayTeamEvents);
        }
        if (getContext() != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            mHomeTeamGoalsRecyclerView.setLayoutManager(linearLayoutManager);
            // Turning off nested scrolling stops the goal lists from taking part in the enclosing
            // scroll, so they move with the header.
            mHomeTeamGoalsRecyclerView.setNestedScrollingEnabled(false);
            mHomeTeamGoalsAdapter = new HeaderMatchGoalsAdapter(activity, mHomeTeamEvents, true);
            mHomeTeamGoalsRecyclerView.setFocusable(false);
            mHomeTeamGoalsRecyclerView.setAdapter(mHomeTeamGoalsAdapter);
            LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(activity);
            mAwayTeamGoalsRecyclerView.setLayoutManager(mLayoutManager2);
            mAwayTeamGoalsRecyclerView.setNestedScrollingEnabled(false);
            mAwayTeamGoalsAdapter = new HeaderMatchGoalsAdapter(activity, mAwayTeamEvents, false);
            mAwayTeamGoalsRecyclerView.setFocusable(false);
            mAwayTeamGoalsRecyclerView.setAdapter(mAwayTeamGoalsAdapter);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addGoalEventByLiveUpdates(MatchEventItem matchEventItem, boolean isHomeTeam) {
        if (getContext() == null) {
            return;
        }
        mMatchGoalsLinearLayout.setVisibility(VISIBLE);
        if (isHomeTeam) {
            for (MatchEventItem item : mHomeTeamEvents) {
                if (item.getId() == matchEventItem.getId()) {
                    return;
                }
            }
            mHomeTeamEvents.add(0, matchEventItem);
            mHomeTeamGoalsAdapter.notifyItemInserted(0);
        } else {
            for (MatchEventItem item : mAwayTeamEvents) {
                if (item.getId() == matchEventItem.getId()) {
                    return;
                }
            }
            mAwayTeamEvents.add(0, matchEventItem);
            mAwayTeamGoalsAdapter.notifyItemInserted(0);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void deleteGoalEventByLiveUpdates(Integer eventId, boolean isHomeTeam) {
        if (getContext() == null) {
            return;
        }
        if (isHomeTeam) {
            for (int i = 0; i < mHomeTeamEvents.size(); i++) {
                if (mHomeTeamEvents.get(i).getId() == eventId) {
                    mHomeTeamEvents.remove(i);
                    mHomeTeamGoalsAdapter.notifyItemRemoved(i);
                    break;
                }
            }
        } else {
            for (int i = 0; i < mAwayTeamEvents.size(); i++) {
                if (mAwayTeamEvents.get(i).getId() == eventId) {
                    mAwayTeamEvents.remove(i);
                    mAwayTeamGoalsAdapter.notifyItemRemoved(i);
                    break;
                }
            }
        }
    }

    public void setCalendarIcon(Activity activity, Match match) {
    }

    /**
     * Returns true only when both read and write calendar permissions are granted;
     * Activity.checkSelfPermission needs API level 23 or later.
     */
    public boolean isCalendarPermissionGranted(Activity activity) {
        return activity.checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && activity.checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }
}
