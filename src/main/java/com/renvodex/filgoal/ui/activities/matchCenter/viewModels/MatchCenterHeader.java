/*
 * Fills a match-center header view from a Match: a title line, team names, crests, coaches,
 * channels, scores, penalties, a status badge and a clock, plus buttons for calendar reminders,
 * predictions, statistics and match info. The constructors run init, which inflates the layout and
 * caches every child view; bindData, setMatchGoals and the show/hide methods rely on those cached
 * views. bindData treats the first entry of the match's status history as the current status and
 * uses its indicator id to choose between a running clock, a kickoff time, scores or dashes. The
 * clock is a Runnable on a Handler that repaints elapsed time every 100 ms, paused and resumed by
 * the window detach and attach callbacks. setMatchGoals is a separate entry point that splits an
 * event list into per-team rows.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.viewModels;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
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
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.matchCenter.adapters.HeaderMatchGoalsAdapter;
import com.renvodex.filgoal.ui.activities.matchCenter.models.Match;
import com.renvodex.filgoal.ui.activities.matchCenter.models.MatchEventItem;
import com.renvodex.filgoal.ui.activities.matchCenter.models.MatchStatusHistory;
import com.renvodex.filgoal.ui.activities.matchCenter.models.TVCoverage;
import com.renvodex.filgoal.ui.activities.matchCenter.utilities.DateManipulationHelper;
import com.renvodex.filgoal.ui.customviews.DinNexMediumTextView;
import com.renvodex.filgoal.ui.matchcalendar.CalendarManager;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.SponsorShipManager;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MatchCenterHeader extends RelativeLayout {

    private ImageView homeTeam, awayTeam, calendarImageView;
    private DinNexMediumTextView matchRounds, matchStatus, matchStatusHistory;
    private DinNexMediumTextView homeTeamName, awayTeamName;
    private DinNexMediumTextView homeTeamCoach, awayTeamCoach, channelsName;
    private ProgressBar progressBar;
    private TextView homeScore, awayScore, homePenaltyScore, awayPenaltyScore, timer;
    private LinearLayout linearOrder1, linearOrder2;
    private ImageView mPredictImageView, mStatisticsImageView, mInfoImageView, coSponsorImageView, coSponsorFullHeaderBgImageView;
    private LinearLayout mMatchGoalsLinearLayout;
    /**
     * Per-team event rows; setListWithGoalsEvents clears and refills these lists, and the adapters
     * built in setMatchGoals hold these same list objects.
     */
    private ArrayList<MatchEventItem> mHomeTeamEvents = new ArrayList<>();
    private ArrayList<MatchEventItem> mAwayTeamEvents = new ArrayList<>();
    private RecyclerView mHomeTeamGoalsRecyclerView, mAwayTeamGoalsRecyclerView;
    private HeaderMatchGoalsAdapter mHomeTeamGoalsAdapter, mAwayTeamGoalsAdapter;
    private RelativeLayout linearOrder2_container;

    //region : Timer Members
    private long startTime;
    /**
     * Set by startMatchTimer and cleared by stopMatchTimer; detaching from the window leaves it
     * unchanged, so onAttachedToWindow can tell whether the clock should resume.
     */
    private boolean timerRunning;
    /**
     * Created in init with the no-argument constructor, so it posts to the Looper of the thread
     * that built the view; the clock task and every removeCallbacks call go through this one
     * handler.
     */
    private Handler timerHandler;
    /**
     * Assigned in bindData when the calendar button is shown, and replaced by setCalendarIcon
     * whenever calendar permission is granted; the calendar click listener uses whichever instance
     * is here at click time.
     */
    private CalendarManager calendarManager;
    private int defaultNotificationReminderMin = 15;
    /**
     * The same Runnable object is used in every post and removeCallbacks call, which is what lets
     * removeCallbacks cancel its pending repost.
     */
    private final Runnable startTimer = new Runnable() {
        @Override
        public void run() {
            // Elapsed milliseconds between now, read from DateManipulationHelper's calendar, and
            // startTime; when startTime is 0 because the history was empty, this is the whole
            // current time value.
            long millis = DateManipulationHelper.getTimeZoneCalendar().getTime().getTime() - startTime;
            updateTimer((float) millis);
            // The task reposts itself every 100 ms until it is removed. Updating ten
            // times a second keeps the seconds digit from visibly lagging.
            timerHandler.postDelayed(this, 100);
        }
    };

    /**
     * Each constructor chains to the three-argument one, so init runs exactly once whether the
     * view is built in code or from XML.
     */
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
     * Takes the start of the first history entry via DateManipulationHelper.getEpochTime, or 0 for
     * an empty history. It calls size() without a null check, so the history must be non-null;
     * bindData reaches it only inside its non-empty history check.
     */
    private long getCurrentStatusStartDate(Match match) {
        return (match.getMatchStatusHistory().size() > 0) ?
                DateManipulationHelper.getEpochTime(match.getMatchStatusHistory().get(0).getStartAt()) :
                0;
    }

    /**
     * Maps a null indicator id to 0, so the comparisons with 1, 2 and 3 below all fail instead of
     * throwing on unboxing.
     */
    private int getIndicatorId(MatchStatusHistory history) {
        return history.getMatchStatusIndicatorId() != null ? history.getMatchStatusIndicatorId() : 0;
    }
    //endregion

    public void bindData(final Match match, final Activity activity) {
        // Does nothing when the match is null or there is no context, so earlier content and the
        // progress bar state stay as they were.
        if ((match != null) && (getContext() != null)) {
            // The title is built from optional parts; e.g. championship "C", round "R" and week 5
            // give "C - R - " followed by the week label and 5, while a missing championship name
            // leaves the text starting with " - ".
            String headerText = (match.getChampionshipName() != null ? match.getChampionshipName() : "")
                    + (match.getRoundName() != null ? " - " + match.getRoundName() : "")
                    + (match.getWeek() != null ? " - " + "الاسبوع " + match.getWeek() : "");
            matchRounds.setText(headerText);
            // Both sponsor slots are filled from the championship id; the two calls differ only in
            // the target view and the last argument.
            SponsorShipManager.mangeCoSponsorUsingChampID(activity, coSponsorImageView, match.getChampionshipId(), "matches", "matchDetails");
            SponsorShipManager.mangeCoSponsorUsingChampID(activity, coSponsorFullHeaderBgImageView, match.getChampionshipId(), "matches", "matchDetailsHeader");

            matchRounds.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener outlives this call, so the context is checked again at click
                    // time; navigation also needs a non-zero championship id that ChampsDataHelper
                    // can resolve.
                    if (getContext() == null) return;
                    if ((match.getChampionshipId() != null) && (match.getChampionshipId() != 0) && (ChampsDataHelper.getChampByChampId(match.getChampionshipId()) != null))
                        UIManager.startChampionshipDetailsTabsActivity(getContext(), ChampsDataHelper.getChampByChampId(match.getChampionshipId()));
                }
            });

            // Status badge, clock and calendar button all depend on the first history entry; with
            // a null or empty history none of them is touched here.
            if ((match.getMatchStatusHistory() != null) && (match.getMatchStatusHistory().size() > 0)) {
                // getMatchStatusIndicatorName also restyles the badge background and text color as
                // a side effect.
                matchStatusHistory.setText(getMatchStatusIndicatorName(match.getMatchStatusHistory().get(0)));

                // Indicator 2 with the counter flag set: the status name is shown, the clock font
                // is applied, and setMatchesTimer starts the ticking clock because the flag is
                // set.
                if ((getIndicatorId(match.getMatchStatusHistory().get(0)) == 2) &&
                        (match.getMatchStatusHistory().get(0).isCounterEnabled())) {
                    matchStatus.setText(match.getMatchStatusHistory().get(0).getMatchStatusName());
                    matchStatus.setVisibility(View.VISIBLE);
                    UIUtilities.FontHelper.setTimerTextFont(timer, getContext());
                    setMatchesTimer(match);
                } else if ((getIndicatorId(match.getMatchStatusHistory().get(0)) == 2) &&
                        !match.getMatchStatusHistory().get(0).isCounterEnabled()) {
                    // Indicator 2 without the counter flag: setMatchesTimer stops any running
                    // clock and the timer view shows the match date as HH:mm instead.
                    matchStatus.setText(match.getMatchStatusHistory().get(0).getMatchStatusName());
                    matchStatus.setVisibility(View.VISIBLE);
                    setMatchesTimer(match);
                    timer.setText(DateManipulationHelper.getDate(match.getDate(), "HH:mm"));
                    UIUtilities.FontHelper.setMediumTextFont(timer, getContext());
                } else {
                    // Indicator 3 hides the status name; setMatchesTimer still starts or stops the
                    // clock according to the counter flag before the HH:mm text is written.
                    if (getIndicatorId(match.getMatchStatusHistory().get(0)) == 3) {
                        matchStatus.setText("");
                        matchStatus.setVisibility(View.GONE);
                        setMatchesTimer(match);
                        timer.setText(DateManipulationHelper.getDate(match.getDate(), "HH:mm"));
                        UIUtilities.FontHelper.setMediumTextFont(timer, getContext());

                    } else {
                        // Any other indicator, including a null one mapped to 0, only shows the
                        // HH:mm time; the clock is neither started nor stopped on this path.
                        matchStatus.setVisibility(View.GONE);
                        timer.setText(DateManipulationHelper.getDate(match.getDate(), "HH:mm"));
                        UIUtilities.FontHelper.setMediumTextFont(timer, getContext());

                    }
                }

                // The calendar button appears only at indicator 1 with a status id other than 11
                // and 12; otherwise its visibility stays as the layout or an earlier bind left it.
                if (getIndicatorId(match.getMatchStatusHistory().get(0)) == 1 &&
                        match.getMatchStatusHistory().get(0).getMatchStatusId() != 11 &&
                        match.getMatchStatusHistory().get(0).getMatchStatusId() != 12) {
                    calendarImageView.setVisibility(View.VISIBLE);
                    // A manager is stored before setCalendarIcon runs, so the click listener has
                    // one even when permission is missing and setCalendarIcon does not replace it.
                    calendarManager = new CalendarManager(getContext());
                    setCalendarIcon(activity, match);
                    calendarImageView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getContext() == null) return;
                            // Missing permission or no saved event for this match opens the
                            // reminder flow; only when permission is held and the event exists
                            // does a click delete it and refresh the icon through setCalendarIcon.
                            if (!isCalendarPermissionGranted(activity) || !calendarManager.checkEventExists(match, calendarManager.getCalendarID())) {
                                UIManager.showNotificationReminder(activity, match);
                            } else {
                                new CalendarManager(getContext()).deleteEvent(match);
                                setCalendarIcon(activity, match);
                            }
                        }
                    });
                }
            }

            // Null names and coach names leave the existing text in place rather than clearing it.
            if (match.getHomeTeamName() != null)
                homeTeamName.setText(match.getHomeTeamName());

            if (match.getAwayTeamName() != null)
                awayTeamName.setText(match.getAwayTeamName());

            if (match.getHomeTeamCoachName() != null)
                homeTeamCoach.setText(match.getHomeTeamCoachName());

            if (match.getAwayTeamCoachName() != null)
                awayTeamCoach.setText(match.getAwayTeamCoachName());

            // setChannels runs only for a non-empty coverage list; otherwise the channels view
            // keeps its current text and visibility.
            if (match.getTvCoverage() != null && match.getTvCoverage().size() > 0) {
                setChannels(match.getTvCoverage(), channelsName);
            }

            // A known score is still shown as "-" with no history or at indicator 1; otherwise it
            // is printed from its byte value, with 14sp text above 9 and 12sp above 99, e.g. a
            // score of 12 gets 14sp.
            if (match.getHomeScore() != null) {
                if ((match.getMatchStatusHistory() == null) || (match.getMatchStatusHistory().size() == 0)
                        || (getIndicatorId(match.getMatchStatusHistory().get(0)) == 1)) {
                    homeScore.setText("-");
                } else {
                    if (Integer.valueOf(Integer.toString(match.getHomeScore().byteValue())) > 99) {
                        homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    } else if (Integer.valueOf(Integer.toString(match.getHomeScore().byteValue())) > 9) {
                        homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    }

                    homeScore.setText(Integer.toString(match.getHomeScore().byteValue()));
                }
            } else {
                // With no score, indicators 2 and 3 show "0"; the second check runs afterwards and
                // wins, so no history or status id 11 or 12 shows "-". Any other case keeps the
                // earlier text.
                if ((match.getMatchStatusHistory() != null) && (match.getMatchStatusHistory().size() > 0) && ((getIndicatorId(match.getMatchStatusHistory().get(0)) == 2)
                        || (getIndicatorId(match.getMatchStatusHistory().get(0)) == 3))) {
                    homeScore.setText("0");
                }
                if ((match.getMatchStatusHistory() == null) || (match.getMatchStatusHistory().size() == 0) ||
                        (match.getMatchStatusHistory().get(0).getMatchStatusId() == 11) ||
                        (match.getMatchStatusHistory().get(0).getMatchStatusId() == 12)) {
                    homeScore.setText("-");
                }
            }
            // Same rules as the home score, applied to the away side.
            if (match.getAwayScore() != null) {
                if ((match.getMatchStatusHistory() == null) || (match.getMatchStatusHistory().size() == 0)
                        || (getIndicatorId(match.getMatchStatusHistory().get(0)) == 1)) {
                    awayScore.setText("-");
                } else {
                    if (Integer.valueOf(Integer.toString(match.getAwayScore().byteValue())) > 99) {
                        awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    } else if (Integer.valueOf(Integer.toString(match.getAwayScore().byteValue())) > 9) {
                        awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    }

                    awayScore.setText(Integer.toString(match.getAwayScore().byteValue()));
                }
            } else {
                if ((match.getMatchStatusHistory() != null) && (match.getMatchStatusHistory().size() > 0) && ((getIndicatorId(match.getMatchStatusHistory().get(0)) == 2)
                        || (getIndicatorId(match.getMatchStatusHistory().get(0)) == 3))) {
                    awayScore.setText("0");
                }
                if ((match.getMatchStatusHistory() == null) || (match.getMatchStatusHistory().size() == 0) ||
                        (match.getMatchStatusHistory().get(0).getMatchStatusId() == 11) ||
                        (match.getMatchStatusHistory().get(0).getMatchStatusId() == 12)) {
                    awayScore.setText("-");
                }
            }

            // Penalty scores appear in parentheses, e.g. 4 becomes "(4)", and only when present;
            // nothing here hides them again on a later bind.
            if (match.getHomePenaltyScore() != null) {
                homePenaltyScore.setText("(" + Integer.toString(match.getHomePenaltyScore().byteValue()) + ")");
                homePenaltyScore.setVisibility(VISIBLE);
            }
            if (match.getAwayPenaltyScore() != null) {
                awayPenaltyScore.setText("(" + Integer.toString(match.getAwayPenaltyScore().byteValue()) + ")");
                awayPenaltyScore.setVisibility(VISIBLE);
            }
            // Crests are loaded by team id with Picasso, showing the placeholder drawable until
            // the image arrives.
            Picasso.get()
                    .load("https://media.example/Photos/Team/Medium/" + match.getHomeTeamId() + ".png")
                    .placeholder(R.drawable.match_holder)
                    .into(homeTeam);
            Picasso.get()
                    .load("https://media.example/Photos/Team/Medium/" + match.getAwayTeamId() + ".png")
                    .placeholder(R.drawable.match_holder)
                    .into(awayTeam);

            // Each team's crest and name both open that team's profile, so the two listeners per
            // side must stay in step.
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

            // A MatchItemOfMatchCenter copy of the match is built because
            // UIUtilities.checkPredictions takes a list of those; the prediction and statistics
            // flags are read from this same item afterwards.
            MatchItemOfMatchCenter item = new MatchItemOfMatchCenter();
            item.setId(match.getId());
            item.setHomeTeamId(match.getHomeTeamId());
            item.setAwayTeamId(match.getAwayTeamId());
            item.setHomeTeamName(match.getHomeTeamName());
            item.setAwayTeamName(match.getAwayTeamName());
            item.setChampionshipId(match.getChampionshipId());
            item.setChampionshipName(match.getChampionshipName());
            // The championship type is written twice; the round check below runs last and decides
            // it, so a round id gives 3 and no round id gives 1, whatever the week.
            if (match.getWeek() != null) {
                item.setWeek(match.getWeek().byteValue());
                item.setChampionshipTypeId(1);
            } else {
                item.setChampionshipTypeId(3);
            }
            if (match.getRoundId() != null) {
                item.setRoundId(match.getRoundId());
                item.setChampionshipTypeId(3);
            } else {
                item.setChampionshipTypeId(1);
            }
            item.setMatchStatusHistory(match.getMatchStatusHistory());
            item.setDate(match.getDate());
            // checkPredictions takes a list, so the single item is wrapped in a one-element list.
            ArrayList<MatchItemOfMatchCenter> tempItems = new ArrayList<>();
            tempItems.add(item);
            UIUtilities.checkPredictions(tempItems);

            // The prediction button is shown, and given its image through SponsorShipManager, only
            // when the item reports predictions active; a click logs an analytics event and then
            // opens predictions with the match and championship ids.
            if (item.isPredictionActive()) {
                mPredictImageView.setVisibility(VISIBLE);
                SponsorShipManager.mangePredictionsUsingChampID(getContext(), mPredictImageView, item.getChampionshipId(), "matchDetails");
                mPredictImageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoogleAnalyticsUtilities.setTrackerAppInterActions(getContext(), "Match-Center Prediction Button", "Match-Center Prediction Button");
                        UIUtilities.openPredictionsApp(getContext(), match.getId(),
                                match.getChampionshipId());
                    }
                });
            }

            if (item.isStatisticsActive()) {
                mStatisticsImageView.setVisibility(VISIBLE);
                mStatisticsImageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoogleAnalyticsUtilities.setTrackerAppInterActions(getContext(), "Match-Center Statistics dialog", "Match-Center Statistics dialog");
                        // The statistics screen gets a new item holding only ids and team names,
                        // without the status history, date or week of the item above.
                        MatchItemOfMatchCenter item = new MatchItemOfMatchCenter();
                        item.setId(match.getId());
                        item.setHomeTeamId(match.getHomeTeamId());
                        item.setAwayTeamId(match.getAwayTeamId());
                        item.setHomeTeamName(match.getHomeTeamName());
                        item.setAwayTeamName(match.getAwayTeamName());
                        item.setChampionshipId(match.getChampionshipId());
                        UIManager.startShowMatchPredictionsStatisticsActivity(getContext(), item);
                    }
                });
            }

            // The info button is shown for every bound match and passes the whole Match on.
            mInfoImageView.setVisibility(VISIBLE);
            mInfoImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoogleAnalyticsUtilities.setTrackerAppInterActions(getContext(), "Match-Center Info dialog", "Match-Center Info dialog");
                    UIManager.startMatchInfoDialogActivity(getContext(), match);
                }
            });

            // Binding ends by swapping the progress bar for the content rows.
            showAllViews();
        }
    }

    /**
     * Shows the progress bar and hides both content rows and the second container; INVISIBLE keeps
     * their space so the header does not collapse while loading. showAllViews reverses exactly
     * these four changes.
     */
    public void hideAllViews() {
        linearOrder1.setVisibility(INVISIBLE);
        linearOrder2.setVisibility(INVISIBLE);
        linearOrder2_container.setVisibility(INVISIBLE);
        progressBar.setVisibility(VISIBLE);
    }

    /**
     * The parameter shadows the field of the same name, so the badge view is reached as
     * this.matchStatusHistory. Indicator 2 returns the status_live string; 1 and 3 return the
     * status's own name; null or any other id returns "" and leaves the badge style unchanged.
     */
    private String getMatchStatusIndicatorName(MatchStatusHistory matchStatusHistory) {
        if (matchStatusHistory.getMatchStatusIndicatorId() != null) {
            if (matchStatusHistory.getMatchStatusIndicatorId() == 2) {
                this.matchStatusHistory.setBackgroundResource(R.drawable.round_match_live);
                this.matchStatusHistory.setTextColor(getContext().getResources().getColor(R.color.white_bg));
                return getContext().getString(R.string.status_live);
            } else if (matchStatusHistory.getMatchStatusIndicatorId() == 1) {
                this.matchStatusHistory.setBackgroundResource(R.drawable.round_match_not_started);
                this.matchStatusHistory.setTextColor(getContext().getResources().getColor(R.color.black_bg));
                return matchStatusHistory.getMatchStatusName();
            } else if (matchStatusHistory.getMatchStatusIndicatorId() == 3) {
                this.matchStatusHistory.setBackgroundResource(R.drawable.round_match_ended);
                this.matchStatusHistory.setTextColor(getContext().getResources().getColor(R.color.yellow_sea));
                return matchStatusHistory.getMatchStatusName();
            }
        }
        return "";
    }

    /**
     * On API 23 and later both READ_CALENDAR and WRITE_CALENDAR must be granted at runtime;
     * earlier versions grant permissions at install time, so the method returns true there.
     */
    public boolean isCalendarPermissionGranted(Activity activity) {
        boolean isGranted;
        //For 23+ use Read, write calendar permissions
        if (Build.VERSION.SDK_INT >= 23) {
            //check if permission already granted
            if ((activity.checkSelfPermission(android.Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) &&
                    (activity.checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED)) {
                isGranted = true;
            } else {
                isGranted = false;
            }
        } else {
            //if no permission required, for example api less than 23
            isGranted = true;
        }
        return isGranted;
    }

    /**
     * Inflates the header layout with this view as its parent, then caches the child views by id;
     * every other method reads these fields, so init must have run first.
     */
    public void init() {
        inflate(getContext(), R.layout.header_match_center, this);

        homeTeam = findViewById(R.id.home_team);
        coSponsorImageView = findViewById(R.id.iv_co_sponsor);
        coSponsorFullHeaderBgImageView = findViewById(R.id.iv_co_sponsor_full_bg);
        awayTeam = findViewById(R.id.away_team);
        calendarImageView = findViewById(R.id.iv_calendar);

        matchRounds = findViewById(R.id.match_rounds);
        matchStatus = findViewById(R.id.match_status);
        matchStatusHistory = findViewById(R.id.match_status_history);

        homeTeamName = findViewById(R.id.home_team_name);
        awayTeamName = findViewById(R.id.away_team_name);
        homeTeamCoach = findViewById(R.id.home_team_coach);
        awayTeamCoach = findViewById(R.id.away_team_coach);
        channelsName = findViewById(R.id.channels_name);

        homeScore = findViewById(R.id.home_score);
        awayScore = findViewById(R.id.away_score);
        homePenaltyScore = findViewById(R.id.penalty_score);
        awayPenaltyScore = findViewById(R.id.away_penalty_score);
        timer = findViewById(R.id.timer);
        timerHandler = new Handler();

        progressBar = findViewById(R.id.progress_bar);
        linearOrder1 = findViewById(R.id.linearOrder1);
        linearOrder2 = findViewById(R.id.linearOrder2);

        mMatchGoalsLinearLayout = findViewById(R.id.lv_match_goals);
        mHomeTeamGoalsRecyclerView = findViewById(R.id.rv_home_team_goals);
        mAwayTeamGoalsRecyclerView = findViewById(R.id.rv_away_team_goals);

        linearOrder2_container = findViewById(R.id.linearOrder2_container);

        mPredictImageView = findViewById(R.id.iv_predict_now);
        mStatisticsImageView = findViewById(R.id.iv_match_statistics);
        mInfoImageView = findViewById(R.id.iv_match_info);
    }

    /**
     * Rebinds and shows the content; for a null match bindData changes nothing, but this second
     * showAllViews call still reveals the content rows.
     */
    public void refresh(Match match, Activity activity) {
        bindData(match, activity);
        showAllViews();
    }

    /**
     * Picks the add icon when permission is missing or no event exists for the match, and the
     * remove icon otherwise. With permission it also replaces the shared calendarManager field
     * with a manager built from the activity.
     */
    public void setCalendarIcon(final Activity activity, Match match) {
        if (activity == null) {
            return;
        }
        if (!isCalendarPermissionGranted(activity)) {
            calendarImageView.setImageResource(R.drawable.ic_add_calendar);
        } else {
            CalendarManager calendarManager = new CalendarManager(activity);
            this.calendarManager = calendarManager;
            if (!calendarManager.checkEventExists(match, this.calendarManager.getCalendarID())) {
                calendarImageView.setImageResource(R.drawable.ic_add_calendar);
            } else {
                calendarImageView.setImageResource(R.drawable.ic_remove_calendar);
            }
        }
    }

    /**
     * Joins non-null channel names with "-", e.g. "X", "Y", "Z" give "X-Y-Z"; the view is made
     * visible only if at least one name is non-null, but its text is always replaced, with "" when
     * there is none.
     */
    private void setChannels(ArrayList<TVCoverage> tvCoverages, DinNexMediumTextView tvChannelsName) {

        String channelsName = "";
        for (int i = 0; i < tvCoverages.size(); i++) {
            if (tvCoverages.get(i).getTvChannelName() != null) {
                channelsName += tvCoverages.get(i).getTvChannelName();
                if (i < tvCoverages.size() - 1)
                    channelsName += "-";
                tvChannelsName.setVisibility(View.VISIBLE);
            }
        }

        tvChannelsName.setText(channelsName);
    }

    /**
     * Same joining rule as setChannels, applied to commenter names and the given view.
     */
    private void setCommenters(ArrayList<TVCoverage> tvCoverages, DinNexMediumTextView commentator) {

        String commenters = "";
        for (int i = 0; i < tvCoverages.size(); i++) {
            if (tvCoverages.get(i).getCommenterName() != null) {
                commenters += tvCoverages.get(i).getCommenterName();
                if (i < tvCoverages.size() - 1)
                    commenters += "-";
                commentator.setVisibility(View.VISIBLE);
            }
        }

        commentator.setText(commenters);
    }

    /**
     * Clears list first so repeated calls do not duplicate rows, then keeps events of teamId whose
     * type id is 1, 8 or 20.
     */
    private void setListWithGoalsEvents(ArrayList<MatchEventItem> mMatchEvents,
                                        ArrayList<MatchEventItem> list, int teamId, Match match) {
        list.clear();
        MatchEventItem goalMatchEventItem;
        for (int i = 0; i < mMatchEvents.size(); i++) {
            if ((mMatchEvents.get(i).getTeamId() == teamId)
                    && ((mMatchEvents.get(i).getMatchEventTypeId() == 1)
                    || (mMatchEvents.get(i).getMatchEventTypeId() == 8)
                    || (mMatchEvents.get(i).getMatchEventTypeId() == 20))) {
                goalMatchEventItem = mMatchEvents.get(i);
                int time = goalMatchEventItem.getTime();
                // Turns the event time into a running match time: walking the history from the
                // last entry toward the first, each entry whose status name differs from the
                // event's adds its max time, until the matching name is found. E.g. history [B, A]
                // with A max 45 and an event in B at 10 gives 55. An event whose status name
                // matches no entry is left out.
                for (int j = match.getMatchStatusHistory().size() - 1; j >= 0; j--) {
                    if (match.getMatchStatusHistory().get(j).getMatchStatusName()
                            .equals(goalMatchEventItem.getMatchStatusName())) {
                        // setTime writes onto the event object taken from mMatchEvents, so the
                        // caller's list sees the adjusted time as well.
                        goalMatchEventItem.setTime(time);
                        list.add(goalMatchEventItem);
                        break;
                    } else {
                        time += match.getMatchStatusHistory().get(j).getMatchStatusMaxTime();
                    }
                }
            }
        }
    }

    /**
     * Returns without change when there is no context or goals layout; the goals area is shown
     * only with a non-empty event list and a non-empty status history, and is never hidden here.
     */
    public void setMatchGoals(Activity activity, ArrayList<MatchEventItem> mMatchEvents, Match match) {

        if ((getContext() == null) || (mMatchGoalsLinearLayout == null))
            return;

        if ((mMatchEvents != null) && (mMatchEvents.size() > 0)
                && (match != null)
                && (match.getMatchStatusHistory() != null) && (match.getMatchStatusHistory().size() > 0)) {

            mMatchGoalsLinearLayout.setVisibility(VISIBLE);

            setListWithGoalsEvents(mMatchEvents, mHomeTeamEvents, match.getHomeTeamId(), match);
            setListWithGoalsEvents(mMatchEvents, mAwayTeamEvents, match.getAwayTeamId(), match);


            // Each call gives both lists fresh layout managers and adapters over the reused member
            // lists; the boolean passed to HeaderMatchGoalsAdapter is true for home and false for
            // away. Nested scrolling and focus are turned off on each list so the outer scroll
            // keeps control.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
            mHomeTeamGoalsRecyclerView.setLayoutManager(mLayoutManager);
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

    public void showAllViews() {
        progressBar.setVisibility(GONE);
        linearOrder1.setVisibility(VISIBLE);
        linearOrder2.setVisibility(VISIBLE);
        linearOrder2_container.setVisibility(VISIBLE);
    }

    /**
     * Follows the counter flag of the first history entry: the clock is started when it is set and
     * stopped otherwise.
     */
    private void setMatchesTimer(Match match) {
        if (match.getMatchStatusHistory().get(0).isCounterEnabled()) {
            startMatchTimer(match);
        } else {
            stopMatchTimer();
        }
    }

    /**
     * The clock needs a match date but counts from the current status start, not from that date.
     * Pending ticks are removed first so repeated binds never run two loops, and a zero delay
     * paints the first value at once.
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
     * Removes the pending tick; the timer text keeps the last value shown.
     */
    private void stopMatchTimer() {
        timerHandler.removeCallbacks(startTimer);
        timerRunning = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After reattachment the loop restarts only if the clock was running; removing first keeps
        // a single loop.
        if (timerRunning) {
            timerHandler.removeCallbacks(startTimer);
            timerHandler.post(startTimer);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops ticking while off screen; timerRunning is left unchanged so a later attach resumes
        // the clock.
        timerHandler.removeCallbacks(startTimer);
        super.onDetachedFromWindow();
    }

    /**
     * Formats elapsed milliseconds as minutes:seconds, each padded to two digits; e.g. 754000 ms
     * is 754 s, that is 12 min and 34 s, so "12:34", and 65000 ms gives "01:05". Minutes are not
     * capped, so 6000000 ms shows "100:00".
     */
    private void updateTimer(float time) {
        long secs = (long) (time / 1000);
        long mins = secs / 60;
        secs = secs % 60;
        String sec = String.valueOf(secs);
        if (secs == 0)
            sec = "00";
        if (secs < 10 && secs > 0)
            sec = "0" + sec;
        String minutes = String.valueOf(mins);
        if (mins == 0) {
            minutes = "00";
        }
        if (mins < 10 && mins > 0)
            minutes = "0" + minutes;

        timer.setText(minutes + ":" + (sec));
    }

}
