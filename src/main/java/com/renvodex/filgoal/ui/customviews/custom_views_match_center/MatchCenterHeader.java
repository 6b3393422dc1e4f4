/*
 * Renders the match-center header for one Match: competition title, team crests and names, scores
 * and penalties, TV channels, a status badge, a live clock, per-team goal lists and action icons.
 * The three constructors all end in init, which inflates the layout and caches the child views, so
 * every bind method depends on init having run first. bindData fills most views and finishes with
 * showAllViews, undoing the loading state set by hideAllViews; setMatchGoals and
 * bindHomeMatchResultData fill the goal lists and leg results separately. The live clock is a
 * Runnable that reposts itself on a Handler every 100 ms; startTime, timerRunning and the window
 * attach/detach callbacks share the state that drives it, and each place that posts it first
 * removes pending copies.
 */
package com.renvodex.filgoal.ui.customviews.custom_views_match_center;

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
import com.renvodex.filgoal.engine.entities.models_match_center.TVCoverage;
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.customviews.custom_views_match_center.adapters.HeaderMatchGoalsAdapter;
import com.renvodex.filgoal.ui.matchcalendar.CalendarManager;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager;
import com.renvodex.newfilgoal.utils.DateManipulationHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import static android.Manifest.permission.READ_CALENDAR;
import static android.Manifest.permission.WRITE_CALENDAR;

public class MatchCenterHeader extends RelativeLayout {
    private ImageView homeTeam;
    private ImageView coSponsorImageView;
    private ImageView coSponsorFullHeaderBgImageView;
    private ImageView awayTeam;
    private ImageView calendarImageView;
    private AlmaraiBoldTextView matchRounds, matchStatus, matchStatusHistory, awayTeamName, homeTeamName, channelsName;
    private TextView homePenaltyScore, awayPenaltyScore, homeScore, awayScore, timer;
    private ProgressBar progressBar;
    private LinearLayout linearOrder1, linearOrder2, homeMatchResultLinearLayout;
    private RelativeLayout linearOrder2_container;
    private LinearLayout mMatchGoalsLinearLayout;
    private RecyclerView mHomeTeamGoalsRecyclerView;
    private RecyclerView mAwayTeamGoalsRecyclerView;
    private HeaderMatchGoalsAdapter mHomeTeamGoalsAdapter;
    private HeaderMatchGoalsAdapter mAwayTeamGoalsAdapter;
    /**
     * Per-team goal lists handed to the two adapters; they are cleared and refilled on each
     * setMatchGoals call rather than replaced, so the adapters keep pointing at the same list
     * objects.
     */
    private ArrayList<MatchEventItem> mHomeTeamEvents = new ArrayList<MatchEventItem>();
    private ArrayList<MatchEventItem> mAwayTeamEvents = new ArrayList<MatchEventItem>();
    private ImageView mPredictImageView;
    private ImageView mStatisticsImageView;
    private ImageView mInfoImageView;
    /**
     * Epoch milliseconds at which the current match status began; the clock shows the time elapsed
     * since this instant.
     */
    private long startTime;
    private Handler timerHandler;
    /**
     * Records that the clock should be running, so onAttachedToWindow can restart the loop after
     * the view returns to a window.
     */
    private boolean timerRunning;
    private int defaultNotificationReminderMin = 15;
    private AlmaraiBoldTextView homeMatchResultTextView, totalMatchesResultTextView, totalMatchesResultTipTextView;
    /**
     * Created lazily when the calendar icon is set up; stays null for matches whose calendar icon
     * is never shown.
     */
    private CalendarManager calendarManager;

    /**
     * Delegates to the two-argument constructor with no attributes.
     */
    public MatchCenterHeader(Context context) {
        this(context, null);
    }

    /**
     * Delegates with default style 0 so all paths reach init once.
     */
    public MatchCenterHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchCenterHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Inflates header_match_center into this layout and caches the child views; any field looked
     * up here is null until this runs, so it must precede every bind or timer call.
     */
    public void init() {
        View.inflate(getContext(), R.layout.header_match_center, this);
        this.homeTeam = findViewById(R.id.home_team);
        this.coSponsorImageView = findViewById(R.id.iv_co_sponsor);
        this.coSponsorFullHeaderBgImageView = findViewById(R.id.iv_co_sponsor_full_bg);
        this.awayTeam = findViewById(R.id.away_team);
        this.calendarImageView = findViewById(R.id.iv_calendar);
        this.matchRounds = findViewById(R.id.match_rounds);
        this.matchStatus = findViewById(R.id.match_status);
        this.matchStatusHistory = findViewById(R.id.match_status_history);
        this.homeTeamName = findViewById(R.id.home_team_name);
        this.awayTeamName = findViewById(R.id.away_team_name);
        this.channelsName = findViewById(R.id.channels_name);
        this.homeScore = findViewById(R.id.home_score);
        this.awayScore = findViewById(R.id.away_score);
        this.homePenaltyScore = findViewById(R.id.penalty_score);
        this.awayPenaltyScore = findViewById(R.id.away_penalty_score);
        this.timer = findViewById(R.id.timer);
        // A Handler created without a Looper binds to the calling thread's Looper, so the view
        // must be constructed on the UI thread for the clock to update views safely.
        this.timerHandler = new Handler();
        this.progressBar = findViewById(R.id.progress_bar);
        this.linearOrder1 = findViewById(R.id.linearOrder1);
        this.linearOrder2 = findViewById(R.id.linearOrder2);
        this.mMatchGoalsLinearLayout = findViewById(R.id.lv_match_goals);
        this.mHomeTeamGoalsRecyclerView = findViewById(R.id.rv_home_team_goals);
        this.mAwayTeamGoalsRecyclerView = findViewById(R.id.rv_away_team_goals);

        this.linearOrder2_container = findViewById(R.id.linearOrder2_container);
        this.mPredictImageView = findViewById(R.id.iv_predict_now);
        this.mStatisticsImageView = findViewById(R.id.iv_match_statistics);
        this.mInfoImageView = findViewById(R.id.iv_match_info);

        this.homeMatchResultLinearLayout = findViewById(R.id.lv_home_match_result);
        this.homeMatchResultTextView = findViewById(R.id.tv_home_match_result);
        this.totalMatchesResultTextView = findViewById(R.id.tv_total_matches_result);
        this.totalMatchesResultTipTextView = findViewById(R.id.tv_total_matches_result_tip);


    }

    /**
     * Loading state: keeps the content rows laid out but invisible and shows the progress bar;
     * showAllViews reverses every one of these four changes.
     */
    public void hideAllViews() {
        linearOrder1.setVisibility(View.INVISIBLE);
        linearOrder2.setVisibility(View.INVISIBLE);
        linearOrder2_container.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the header from a Match, doing nothing when the match or context is null. Index 0 of
     * the status history is treated as the current status throughout, and its indicator id picks
     * the badge, clock mode, score text and calendar icon. The method ends by calling
     * showAllViews, so callers do not need to leave the loading state themselves.
     */
    public void bindData(final Match match, final Activity activity) {
        if (match == null || getContext() == null)
            return;

        // Title parts are joined with " - " only when present, e.g. championship "League", round
        // "Final", week 5 gives "League - Final - الاسبوع 5"; with no championship name but a
        // round it starts with " - ".
        String matchTitle = "";
        if (match.getChampionshipName() != null) {
            matchTitle += match.getChampionshipName();
        }

        if (match.getRoundName() != null) {
            matchTitle += " - " + match.getRoundName();
        }
        if (match.getWeek() != null) {
            matchTitle += " - " + "الاسبوع " + match.getWeek();
        }

        matchRounds.setText(matchTitle);

        // The cast requires this view to have been inflated with an Activity context; any other
        // context makes it throw ClassCastException.
        NewSponsorshipManager newSponsorshipManager = new NewSponsorshipManager();
        newSponsorshipManager.mangeCoSponsorMatches((Activity) getContext(), null,
                coSponsorImageView, null, match.getChampionshipId(), -1,
                UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(match.getChampionshipId())));

        matchRounds.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens championship details only for a non-null, non-zero id that resolves to a
                // known championship; other ids make the tap a no-op.
                if (getContext() != null && (match.getChampionshipId() != null && match.getChampionshipId() != 0 && ChampsDataHelper.getChampByChampId(match.getChampionshipId()) != null))
                    UIManager.startChampionshipDetailsTabsActivity(getContext(), ChampsDataHelper.getChampByChampId(match.getChampionshipId()));
            }
        });

        // With no status history, the badge, clock and calendar icon keep their current contents.
        if (match.getMatchStatusHistory() != null && match.getMatchStatusHistory().size() > 0) {

            matchStatusHistory.setText(getMatchStatusIndicatorName(match.getMatchStatusHistory().get(0)));

            // Indicator 2 (the live badge) with the counter enabled: show the status name and run
            // the ticking clock in the timer font.
            if (getIndicatorId(match.getMatchStatusHistory().get(0)) == 2 && match.getMatchStatusHistory().get(0).isCounterEnabled) {
                matchStatus.setText(match.getMatchStatusHistory().get(0).matchStatusName);
                matchStatus.setVisibility(VISIBLE);

                UIUtilities.FontHelper.setTimerTextFont(timer, getContext());
                setMatchesTimer(match);
            } else if (getIndicatorId(match.getMatchStatusHistory().get(0)) == 2 && !match.getMatchStatusHistory().get(0).isCounterEnabled) {
                matchStatus.setText(match.getMatchStatusHistory().get(0).matchStatusName);
                matchStatus.setVisibility(VISIBLE);

                setMatchesTimer(match);
                timer.setText(DateManipulationHelper.getDate(match.getDate(), "HH:mm"));
                UIUtilities.FontHelper.setMediumTextFont(timer, getContext());
            } else if (getIndicatorId(match.getMatchStatusHistory().get(0)) == 3) {
                matchStatus.setText("");
                matchStatus.setVisibility(GONE);

                setMatchesTimer(match);
                timer.setText(DateManipulationHelper.getDate(match.getDate(), "HH:mm"));
                UIUtilities.FontHelper.setMediumTextFont(timer, getContext());
            } else {
                matchStatus.setVisibility(GONE);

                timer.setText(DateManipulationHelper.getDate(match.getDate(), "HH:mm"));
                UIUtilities.FontHelper.setMediumTextFont(timer, getContext());
            }

            // The calendar control appears only for indicator 1 with status ids other than 11 and
            // 12.
            if (getIndicatorId(match.getMatchStatusHistory().get(0)) == 1 && match.getMatchStatusHistory().get(0).matchStatusId != 11 && match.getMatchStatusHistory().get(0).matchStatusId != 12) {
                calendarImageView.setVisibility(View.VISIBLE);
                calendarManager = new CalendarManager(getContext());
                setCalendarIcon(activity, match);

                calendarImageView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (getContext() == null)
                            return;
                        // Removal needs both calendar permissions and an existing event; otherwise
                        // the tap opens the reminder screen instead, which covers both adding and
                        // the missing-permission case.
                        if (isCalendarPermissionGranted(activity) && calendarManager.checkEventExists(match, calendarManager.getCalendarID())) {
                            CalendarManager calendarManager = new CalendarManager(getContext());
                            calendarManager.deleteEvent(match);
                            // Re-evaluates the icon so it switches back to the add state after
                            // deletion.
                            setCalendarIcon(activity, match);
                        } else {
                            UIManager.showNotificationReminder(activity, match);
                        }
                    }
                });

            }

        }

        if (match.getHomeTeamName() != null)
            homeTeamName.setText(match.getHomeTeamName());

        if (match.getAwayTeamName() != null)
            awayTeamName.setText(match.getAwayTeamName());

        if (match.getTvCoverage() != null && match.getTvCoverage().size() > 0) {
            setChannels(match.getTvCoverage(), channelsName);
        }

        if (match.getHomeScore() != null) {
            // A present score is hidden as "-" while the match has not started or the history is
            // missing or empty.
            if (match.getMatchStatusHistory() != null && match.getMatchStatusHistory().size() != 0 && getIndicatorId(match.getMatchStatusHistory().get(0)) != 1) {
                // Wider scores get smaller text: 10 to 99 use 14sp, 100 and above 12sp; single
                // digits keep the size from the layout.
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
            // A missing score reads as 0 once the match is live or ended.
            if (match.getMatchStatusHistory() != null && match.getMatchStatusHistory().size() > 0 && (getIndicatorId(match.getMatchStatusHistory().get(0)) == 2 || getIndicatorId(match.getMatchStatusHistory().get(0)) == 3)) {
                homeScore.setText("0");
            }
            // Checked after the 0 case, so no history or status id 11 or 12 always ends as "-";
            // with indicator 1 and no score the text is left as it was.
            if (match.getMatchStatusHistory() == null || match.getMatchStatusHistory().size() == 0 || match.getMatchStatusHistory().get(0).matchStatusId == 11 || match.getMatchStatusHistory().get(0).matchStatusId == 12) {
                homeScore.setText("-");
            }
        }

        // Same rules as the home score: hidden as "-" before the start or without history, shrunk
        // for two or three digits.
        if (match.getAwayScore() != null) {
            if (match.getMatchStatusHistory() != null && match.getMatchStatusHistory().size() != 0 && getIndicatorId(match.getMatchStatusHistory().get(0)) != 1) {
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
            // Missing away score reads as 0 once live or ended.
            if (match.getMatchStatusHistory() != null && match.getMatchStatusHistory().size() > 0 && (getIndicatorId(match.getMatchStatusHistory().get(0)) == 2 || getIndicatorId(match.getMatchStatusHistory().get(0)) == 3)) {
                awayScore.setText("0");
            }
            // Runs last, so no history or status 11 or 12 overrides the 0 with "-".
            if (match.getMatchStatusHistory() == null || match.getMatchStatusHistory().size() == 0 || match.getMatchStatusHistory().get(0).matchStatusId == 11 || match.getMatchStatusHistory().get(0).matchStatusId == 12) {
                awayScore.setText("-");
            }
        }

        // Penalty scores are shown in parentheses, e.g. 4 becomes "(4)", and only when present.
        if (match.getHomePenaltyScore() != null) {
            homePenaltyScore.setText("(" + Integer.toString(match.getHomePenaltyScore()) + ")");
            homePenaltyScore.setVisibility(VISIBLE);
        }
        if (match.getAwayPenaltyScore() != null) {
            awayPenaltyScore.setText("(" + Integer.toString(match.getAwayPenaltyScore()) + ")");
            awayPenaltyScore.setVisibility(VISIBLE);
        }

        // Crest URLs are the team media base followed by the team id and ".png", with a
        // placeholder while loading or on failure.
        Picasso.get().load(AppConstantUrls.MEDIA_TEAM + match.getHomeTeamId() + ".png").placeholder(R.drawable.match_holder).into(homeTeam);
        Picasso.get().load(AppConstantUrls.MEDIA_TEAM + match.getAwayTeamId() + ".png").placeholder(R.drawable.match_holder).into(awayTeam);

        // Crest and name of each side both open that team's profile.
        homeTeam.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UIManager.startTeamProfileActivity(getContext(), match.getHomeTeamId());
            }
        });
        homeTeamName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UIManager.startTeamProfileActivity(getContext(), match.getHomeTeamId());
            }
        });
        awayTeam.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UIManager.startTeamProfileActivity(getContext(), match.getAwayTeamId());
            }
        });
        awayTeamName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UIManager.startTeamProfileActivity(getContext(), match.getAwayTeamId());
            }
        });

        // A one-item MatchItemOfMatchCenter is built so the shared prediction check, which works
        // on lists, can set the prediction and statistics flags read below.
        MatchItemOfMatchCenter mMatchItem = new MatchItemOfMatchCenter();
        mMatchItem.id = match.getId();
        mMatchItem.homeTeamId = match.getHomeTeamId();
        mMatchItem.awayTeamId = match.getAwayTeamId();
        mMatchItem.homeTeamName = match.getHomeTeamName();
        mMatchItem.awayTeamName = match.getAwayTeamName();
        mMatchItem.championshipId = match.getChampionshipId();
        mMatchItem.championshipName = match.getChampionshipName();
        // The round check runs second, so it decides the final type: 3 when a round id exists and
        // 1 otherwise; the week check only affects whether week is copied.
        if (match.getWeek() != null) {
            mMatchItem.week = match.getWeek();
            mMatchItem.championshipTypeId = 1;
        } else {
            mMatchItem.championshipTypeId = 3;
        }

        if (match.getRoundId() != null) {
            mMatchItem.roundId = match.getRoundId();
            mMatchItem.championshipTypeId = 3;
        } else {
            mMatchItem.championshipTypeId = 1;
        }
        mMatchItem.matchStatusHistory = match.getMatchStatusHistory();
        mMatchItem.date = match.getDate();
        ArrayList<MatchItemOfMatchCenter> tempList = new ArrayList<>();
        tempList.add(mMatchItem);
        UIUtilities.checkPredictions(tempList);
        // The prediction and statistics icons are only ever made visible here, never hidden, so
        // their initial state comes from the layout.
        if (mMatchItem.isPredictionActive) {
            mPredictImageView.setVisibility(VISIBLE);
            mPredictImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoogleAnalyticsUtilities.setTrackerAppInterActions(getContext(), "Match-Center Prediction Button", "Match-Center Prediction Button");
                    UIUtilities.openPredictionsApp(getContext(), match.getId(), match.getChampionshipId());
                }
            });
        }

        if (mMatchItem.isStatisticsActive) {
            mStatisticsImageView.setVisibility(VISIBLE);
            mStatisticsImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoogleAnalyticsUtilities.setTrackerAppInterActions(getContext(), "Match-Center Statistics dialog", "Match-Center Statistics dialog");
                    // The statistics screen receives only ids and team names, not the status
                    // history or date.
                    MatchItemOfMatchCenter mStatisticsMatchItem = new MatchItemOfMatchCenter();
                    mStatisticsMatchItem.id = match.getId();
                    mStatisticsMatchItem.homeTeamId = match.getHomeTeamId();
                    mStatisticsMatchItem.awayTeamId = match.getAwayTeamId();
                    mStatisticsMatchItem.homeTeamName = match.getHomeTeamName();
                    mStatisticsMatchItem.awayTeamName = match.getAwayTeamName();
                    mStatisticsMatchItem.championshipId = match.getChampionshipId();
                    UIManager.startShowMatchPredictionsStatisticsActivity(getContext(), mStatisticsMatchItem);
                }
            });
        }

        // The info icon is shown for every match bound through this method.
        mInfoImageView.setVisibility(VISIBLE);
        mInfoImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                GoogleAnalyticsUtilities.setTrackerAppInterActions(getContext(), "Match-Center Info dialog", "Match-Center Info dialog");
                UIManager.startMatchInfoDialogActivity(getContext(), match);
            }
        });

        // Leaves the loading state set by hideAllViews.
        showAllViews();

    }

    /**
     * bind Home Match Result
     *
     * @param match
     */
    public void bindHomeMatchResultData(Match match, Match currentMatch) {
        // Both totals are shown only when the current match has both scores and has ended
        // (indicator 3) and the other match is live or ended; otherwise only the current score is
        // shown when both of its scores exist. Exceptions are logged and leave the views as they
        // were.
        try {
            if (currentMatch != null && match != null
                    && currentMatch.getHomeScore() != null && currentMatch.getAwayScore() != null
                    && currentMatch.getMatchStatusHistory() != null && currentMatch.getMatchStatusHistory().size() > 0
                    && getIndicatorId(currentMatch.getMatchStatusHistory().get(0)) == 3
                    && match.getMatchStatusHistory() != null && match.getMatchStatusHistory().size() > 0
                    && (getIndicatorId(match.getMatchStatusHistory().get(0)) == 3 || getIndicatorId(match.getMatchStatusHistory().get(0)) == 2)) {
                homeMatchResultLinearLayout.setVisibility(VISIBLE);
                totalMatchesResultTextView.setVisibility(VISIBLE);
                totalMatchesResultTipTextView.setVisibility(VISIBLE);
                // Aggregate over two legs: the home side of this match played away in the other
                // match, so its total is its current home score plus its away score from the other
                // match. Example: current 2-1, other 0-3 gives (2+3)-(1+0) = (5-1). A null score in
                // the other match counts as 0.
                int homeTeamTotalResult = currentMatch.getHomeScore() + (match.getAwayScore() != null ? match.getAwayScore() : 0);
                // The away side of this match is the home side of the other match, so its total
                // adds the other match's home score.
                int awayTeamTotalResult = currentMatch.getAwayScore() + (match.getHomeScore() != null ? match.getHomeScore() : 0);
                totalMatchesResultTextView.setText("(" + homeTeamTotalResult + "-" + awayTeamTotalResult + ")");
                homeMatchResultTextView.setText("(" + currentMatch.getHomeScore() + "-" + currentMatch.getAwayScore() + ")");
            } else if (currentMatch.getHomeScore() != null && currentMatch.getAwayScore() != null) {
                homeMatchResultLinearLayout.setVisibility(VISIBLE);
                homeMatchResultTextView.setText("(" + currentMatch.getHomeScore() + "-" + currentMatch.getAwayScore() + ")");
            }
        } catch (Exception e) {
            Logger.Log_E(e.getMessage());
        }
    }

    /**
     * Does nothing unless there are events, a match and a non-empty status history; otherwise the
     * goal block keeps its current visibility.
     */
    public void setMatchGoals(Activity activity, ArrayList<MatchEventItem> matchEventList, Match match) {
        if (getContext() == null)
            return;

        if (mMatchGoalsLinearLayout != null && matchEventList != null && matchEventList.size() > 0 && match != null && match.getMatchStatusHistory() != null && match.getMatchStatusHistory().size() > 0) {
            mMatchGoalsLinearLayout.setVisibility(VISIBLE);
            // Both lists are filled from the same event list, split by team id.
            setListWithGoalsEvents(matchEventList, mHomeTeamEvents, match.getHomeTeamId(), match);
            setListWithGoalsEvents(matchEventList, mAwayTeamEvents, match.getAwayTeamId(), match);
            // Each RecyclerView gets its own layout manager; one manager cannot be attached to two
            // RecyclerViews.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
            mHomeTeamGoalsRecyclerView.setLayoutManager(mLayoutManager);
            // Nested scrolling and focus are turned off so the short lists sit inside the header
            // without taking scroll or focus.
            mHomeTeamGoalsRecyclerView.setNestedScrollingEnabled(false);
            // The boolean passed to the adapter separates the home list (true) from the away list
            // (false).
            mHomeTeamGoalsAdapter = new HeaderMatchGoalsAdapter(activity, mHomeTeamEvents, true);
            mHomeTeamGoalsRecyclerView.setFocusable(false);
            mHomeTeamGoalsRecyclerView.setAdapter(mHomeTeamGoalsAdapter);

            LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(activity);
            mAwayTeamGoalsRecyclerView.setLayoutManager(mLayoutManager1);
            mAwayTeamGoalsRecyclerView.setNestedScrollingEnabled(false);
            mAwayTeamGoalsAdapter = new HeaderMatchGoalsAdapter(activity, mAwayTeamEvents, false);
            mAwayTeamGoalsRecyclerView.setFocusable(false);
            mAwayTeamGoalsRecyclerView.setAdapter(mAwayTeamGoalsAdapter);

        }
    }

    // Collects the team's goal events, adding the max time of each later status to the event time
    private void setListWithGoalsEvents(ArrayList<MatchEventItem> matchEventItems,
                                        ArrayList<MatchEventItem> mEvents, int teamId, Match match) {
        // Keeps events of this team with type ids 1, 8 or 20, and rewrites each one's time into a
        // running match time.
        mEvents.clear();
        for (int i = 0; i < matchEventItems.size(); i++) {
            if (matchEventItems.get(i).getTeamId() == teamId && (matchEventItems.get(i).getMatchEventTypeId() == 1 || matchEventItems.get(i).getMatchEventTypeId() == 8 || matchEventItems.get(i).getMatchEventTypeId() == 20)) {
                MatchEventItem matchEventItem = matchEventItems.get(i);
                int itemTime = matchEventItem.getTime();

                // Walks the history from its last entry toward index 0 and adds the max time of
                // each entry passed before reaching the event's status; e.g. history [second half
                // max 45, first half max 45] and an event at 10 in the second half gives 10 + 45 =
                // 55.
                for (int j = match.getMatchStatusHistory().size() - 1; j >= 0; j--) {
                    if (match.getMatchStatusHistory().get(j).matchStatusName.equals(matchEventItem.getMatchStatusName())) {
                        // setTime writes into the same object held by the caller's list, so the
                        // adjusted time is visible there too.
                        matchEventItem.setTime(itemTime);
                        mEvents.add(matchEventItem);
                        break;
                    }
                    // An event whose status name matches no history entry is never added.
                    itemTime += match.getMatchStatusHistory().get(j).matchStatusMaxTime;
                }
            }
        }
    }

    /**
     * Returns the epoch time of the current status start, or 0 for an empty history;
     * startMatchTimer is only reached from bindData after the history was checked non-empty.
     */
    private long getCurrentStatusStartDate(Match match) {
        if (match.getMatchStatusHistory().size() > 0) {
            String startDate = match.getMatchStatusHistory().get(0).startAt;
            return DateManipulationHelper.getEpochTime(startDate);
        } else {
            return 0;
        }
    }

    /**
     * Maps a missing indicator id to 0, which matches none of the 1, 2 or 3 branches in this
     * class.
     */
    private int getIndicatorId(MatchStatusHistory history) {
        return history.matchStatusIndicatorId != null ? history.matchStatusIndicatorId : 0;
    }


    /**
     * Shows the content rows and hides the progress bar; bindData already calls this at its end.
     */
    public void showAllViews() {
        progressBar.setVisibility(GONE);
        linearOrder1.setVisibility(VISIBLE);
        linearOrder2.setVisibility(VISIBLE);
        linearOrder2_container.setVisibility(VISIBLE);
    }

    /**
     * Rebinds the match and shows the content.
     */
    public void refresh(Match match, Activity activity) {
        bindData(match, activity);
        showAllViews();
    }

    /**
     * Besides returning the label, styles the badge: indicator 2 uses the live background and the
     * localized live string; 1 and 3 use their own backgrounds and colors with the status name. A
     * null or other indicator returns an empty string and leaves the styling unchanged.
     */
    private String getMatchStatusIndicatorName(MatchStatusHistory statusHistory) {
        if (statusHistory.matchStatusIndicatorId != null) {
            if (statusHistory.matchStatusIndicatorId == 2) {
                matchStatusHistory.setBackgroundResource(R.drawable.round_match_live);
                matchStatusHistory.setTextColor(getContext().getResources().getColor(R.color.white_bg));
                return getContext().getString(R.string.status_live);
            } else if (statusHistory.matchStatusIndicatorId == 1) {
                matchStatusHistory.setBackgroundResource(R.drawable.round_match_not_started);
                matchStatusHistory.setTextColor(getContext().getResources().getColor(R.color.black_bg));
                return statusHistory.matchStatusName;
            } else if (statusHistory.matchStatusIndicatorId == 3) {
                matchStatusHistory.setBackgroundResource(R.drawable.round_match_ended);
                matchStatusHistory.setTextColor(getContext().getResources().getColor(R.color.yellow_sea));
                return statusHistory.matchStatusName;
            }
        }

        return "";
    }

    /**
     * True only when both read and write calendar permissions are granted; either one missing
     * counts as not granted.
     */
    public boolean isCalendarPermissionGranted(Activity activity) {
        int permissionReadCalendar = activity.checkSelfPermission(READ_CALENDAR);
        int permissionWriteCalendar = activity.checkSelfPermission(WRITE_CALENDAR);
        return (permissionReadCalendar == PackageManager.PERMISSION_GRANTED) && (permissionWriteCalendar == PackageManager.PERMISSION_GRANTED);
    }


    /**
     * Shows the remove icon only when permissions are granted and the match already has a calendar
     * event, and the add icon otherwise. A null activity leaves the icon unchanged.
     */
    public void setCalendarIcon(Activity activity, Match match) {
        if (activity == null)
            return;

        if (!isCalendarPermissionGranted(activity)) {
            calendarImageView.setImageResource(R.drawable.ic_add_calendar);
        } else {
            // Replaces the field with a manager bound to the activity, so later clicks use it.
            calendarManager = new CalendarManager(activity);
            if (calendarManager.checkEventExists(match, calendarManager.getCalendarID())) {
                calendarImageView.setImageResource(R.drawable.ic_remove_calendar);
            } else {
                calendarImageView.setImageResource(R.drawable.ic_add_calendar);
            }
        }

    }

    /**
     * Joins channel names with "-", e.g. names A and B give "A-B"; the separator is chosen by
     * index, not by whether a later name exists. The view becomes visible only if at least one
     * name is non-null, but its text is always replaced.
     */
    private void setChannels(ArrayList<TVCoverage> tvCoverage, AlmaraiBoldTextView view) {
        String channels = "";
        for (int i = 0; i < tvCoverage.size(); i++) {
            if (tvCoverage.get(i).tvChannelName != null) {
                channels += tvCoverage.get(i).tvChannelName;
                if (i < tvCoverage.size() - 1) {
                    channels += "-";
                }

                view.setVisibility(View.VISIBLE);
            }
        }
        view.setText(channels);
    }

    /**
     * Same joining as setChannels, using commenter names instead of channel names.
     */
    private void setCommenters(ArrayList<TVCoverage> tvCoverage, AlmaraiBoldTextView view) {
        String channels = "";
        for (int i = 0; i < tvCoverage.size(); i++) {
            if (tvCoverage.get(i).getCommenterName() != null) {
                channels += tvCoverage.get(i).getCommenterName();
                if (i < tvCoverage.size() - 1) {
                    channels += "-";
                }
                view.setVisibility(View.VISIBLE);
            }
        }
        view.setText(channels);
    }

    /**
     * The current status's counter flag alone decides whether the clock loop starts or stops.
     */
    private void setMatchesTimer(Match match) {
        if (!match.getMatchStatusHistory().get(0).isCounterEnabled) {
            stopMatchTimer();
        } else {
            startMatchTimer(match);
        }
    }

    /**
     * Each run shows the milliseconds elapsed since startTime in the device's time-zone calendar
     * and reposts itself after 100 ms, so it keeps running until its callbacks are removed.
     */
    private final Runnable startTimer = new Runnable() {
        public void run() {
            long millis = DateManipulationHelper.getTimeZoneCalendar().getTime().getTime() - startTime;
            updateTimer(millis);
            timerHandler.postDelayed(this, 100);
        }
    };

    /**
     * Without a match date the clock is neither started nor marked running. Removing callbacks
     * before posting keeps a second loop from being queued on rebinds.
     */
    private void startMatchTimer(Match match) {
        if (match.getDate() != null) {
            startTime = getCurrentStatusStartDate(match);
            timerHandler.removeCallbacks(startTimer);
            timerHandler.postDelayed(startTimer, 0);
            timerRunning = true;
        }
    }

    /**
     * Clears the flag first so a later reattach does not restart the loop.
     */
    private void stopMatchTimer() {
        timerRunning = false;
        timerHandler.removeCallbacks(startTimer);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the loop only if it was running when the view was detached; detaching leaves
        // timerRunning set for this purpose.
        if (timerRunning) {
            timerHandler.removeCallbacks(startTimer);
            timerHandler.post(startTimer);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-reposting loop while off screen so it no longer updates a detached view.
        timerHandler.removeCallbacks(startTimer);
        super.onDetachedFromWindow();
    }

    /**
     * Formats milliseconds as minutes:seconds with two-digit padding; minutes are not capped at
     * 59. For example 754,000 ms is 754 s, giving 12 minutes and 34 seconds, "12:34"; 65,000 ms
     * gives "01:05".
     */
    private void updateTimer(float time) {
        String minutesString = "00", secondsString;

        time = time / 1000;

        // Minutes come from the fractional seconds divided by 60, while seconds truncate first and
        // then take the remainder.
        long minutes = (long) ((time) / 60);
        long seconds = (long) (time) % 60;

        secondsString = String.valueOf(seconds);
        if (seconds == 0) {
            secondsString = "00";
        }
        if (seconds < 10 && seconds > 0) {
            secondsString = "0" + secondsString;
        }

        minutesString = String.valueOf(minutes);
        if (minutes == 0) {
            minutesString = "00";
        }
        if (minutes < 10 && minutes > 0) {
            minutesString = "0" + minutesString;
        }

        timer.setText(minutesString + ":" + secondsString);
    }

}
