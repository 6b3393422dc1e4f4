/*
 * Builds the match-centre header for one match from a Match object: championship line, status
 * badge, live timer or kickoff time, scores, penalty scores, team logos, TV channels, action
 * buttons and a calendar toggle. bindData is the main entry and can run again on each refresh;
 * hideAllViews swaps the content for a progress bar until showAllViews restores it. The live clock
 * is a Runnable that posts itself again on a Handler. It measures from the start time of the first
 * status-history entry, and the attach and detach callbacks pause and resume it through
 * timerRunning. setMatchGoals splits goal events into per-team lists for two adapters, and
 * bindHomeMatchResultData adds the earlier-leg and aggregate scores.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center;

import android.Manifest;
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
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.renvodex.newfilgoal.data.model.MatchItemOfMatchCenter;
import com.renvodex.newfilgoal.data.model.match_center.Match;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchEventItem;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchStatusHistory;
import com.renvodex.newfilgoal.data.model.match_center.TVCoverage;
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager;
import com.renvodex.newfilgoal.ui.matchcalendar.CalendarManager;
import com.renvodex.newfilgoal.utils.DateManipulationHelper;
import com.renvodex.newfilgoal.utils.custom_views_match_center.adapters.HeaderMatchGoalsAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Every child view is looked up once in init, so the binding methods only change texts, visibility
 * and listeners and can be called again on the same instance.
 */
public class MatchCenterHeader extends RelativeLayout {
    private ImageView homeTeam, coSponsorImageView, awayTeam, calendarImageView;
    private ImageView mPredictImageView, mStatisticsImageView, mInfoImageView;
    private TextView timer;
    private TextView homeScore;
    private TextView awayScore;
    private TextView homePenaltyScore;
    private TextView awayPenaltyScore;
    /**
     * Epoch milliseconds at which the current status began, set by startMatchTimer and read on
     * every tick of the runnable; it is 0 when the history list is empty.
     */
    private long startTime;
    private Handler timerHandler;
    /**
     * Records that the clock should be ticking, so onAttachedToWindow can post the runnable again
     * after onDetachedFromWindow removed it.
     */
    private boolean timerRunning;
    private AlmaraiBoldTextView matchStatus;
    private AlmaraiBoldTextView matchStatusHistory;
    private AlmaraiBoldTextView homeTeamName;
    private AlmaraiBoldTextView matchRounds;
    private AlmaraiBoldTextView awayTeamName;
    private AlmaraiBoldTextView channelsName;
    private ProgressBar progressBar;
    private LinearLayout linearOrder1,linearOrder2;
    private RelativeLayout linearOrder2_container;
    private CalendarManager calendarManager;
    private LinearLayout mMatchGoalsLinearLayout;
    private RecyclerView mHomeTeamGoalsRecyclerView;
    private RecyclerView mAwayTeamGoalsRecyclerView;
    /**
     * Both adapters are replaced on each setMatchGoals call and hold references to the two event
     * lists below.
     */
    private HeaderMatchGoalsAdapter mHomeTeamGoalsAdapter;
    private HeaderMatchGoalsAdapter mAwayTeamGoalsAdapter;

    /**
     * These lists are reused and cleared before each refill, so the adapters always read the same
     * list objects.
     */
    private ArrayList<MatchEventItem> mHomeTeamEvents=new ArrayList<>();
    private ArrayList<MatchEventItem> mAwayTeamEvents=new ArrayList<>();

    private int defaultNotificationReminderMin= 15;
    private ImageView coSponsorFullHeaderBgImageView;

    private LinearLayout homeMatchResultLinearLayout;
    private AlmaraiBoldTextView homeMatchResultTextView;
    private AlmaraiBoldTextView totalMatchesResultTextView;
    private AlmaraiBoldTextView totalMatchesResultTipTextView;




    /**
     * Each constructor chains to the three-argument one, so init and layout inflation run whatever
     * way the view is created.
     */
    public MatchCenterHeader(Context context) {
        this(context, null);
    }

    public MatchCenterHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchCenterHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Inflates with this view as parent, so the lookups below find the layout's children; it must
     * run before any bind method or the fields stay null.
     */
    public void init() {
        View.inflate(getContext(), R.layout.header_match_center, this);
        homeTeam =findViewById(R.id.home_team);
        coSponsorImageView = findViewById(R.id.iv_co_sponsor);
        coSponsorFullHeaderBgImageView = findViewById(R.id.iv_co_sponsor_full_bg);
        awayTeam = findViewById(R.id.away_team);
        calendarImageView = findViewById(R.id.iv_calendar);
        matchRounds =  findViewById(R.id.match_rounds);
        matchStatus = findViewById(R.id.match_status);
        matchStatusHistory = findViewById(R.id.match_status_history);
        homeTeamName =  findViewById(R.id.home_team_name);
        awayTeamName =findViewById(R.id.away_team_name);
        channelsName = findViewById(R.id.channels_name);
        homeScore =  findViewById(R.id.home_score);
        awayScore = findViewById(R.id.away_score);
        homePenaltyScore =  findViewById(R.id.penalty_score);
        awayPenaltyScore = findViewById(R.id.away_penalty_score);
        timer = findViewById(R.id.timer);
        // Handler() with no arguments attaches to the calling thread's Looper, so the view has to
        // be built on a thread that has one, normally the UI thread.
        timerHandler = new Handler();
        progressBar = findViewById(R.id.progress_bar);
        linearOrder1=findViewById(R.id.linearOrder1);
        linearOrder2=findViewById(R.id.linearOrder2);
        mMatchGoalsLinearLayout=findViewById(R.id.lv_match_goals);
        mHomeTeamGoalsRecyclerView=findViewById(R.id.rv_home_team_goals);
        mAwayTeamGoalsRecyclerView=findViewById(R.id.rv_away_team_goals);
        linearOrder2_container=findViewById(R.id.linearOrder2_container);

        mPredictImageView=findViewById(R.id.iv_predict_now);
        mStatisticsImageView=findViewById(R.id.iv_match_statistics);
        mInfoImageView=findViewById(R.id.iv_match_info);

        homeMatchResultLinearLayout=findViewById(R.id.lv_home_match_result);
        homeMatchResultTextView=findViewById(R.id.tv_home_match_result);
        totalMatchesResultTextView=findViewById(R.id.tv_total_matches_result);
        totalMatchesResultTipTextView=findViewById(R.id.tv_total_matches_result_tip);

    }

    /**
     * Reads the start of the entry at index 0, which the rest of the class treats as the current
     * status; the list must be non-null because size() is called on it.
     */
    private long getCurrentStatusStartDate(Match match) {
        if (match.getMatchStatusHistory().size()>0) {
            return DateManipulationHelper.getEpochTime(match.getMatchStatusHistory().get(0).getStartAt());
        }
        return 0;
    }

    /**
     * Unboxes the nullable indicator and maps null to 0, so a missing indicator matches none of
     * the 1, 2 and 3 checks and falls to the default branches.
     */
    private int getIndicatorId(MatchStatusHistory history) {
        return history.getMatchStatusIndicatorId() != null ? history.getMatchStatusIndicatorId() : 0;
    }

    /**
     * Does nothing when match is null; otherwise overwrites each header section and finally
     * reveals the content through showAllViews.
     */
    public void bindData(final Match match, final Activity activity) {
        if (match != null && getContext()!=null) {

            // Null parts are dropped with their separator: championship X, round R and week 5 give
            // "X - R - " plus the week label and 5, while a null championship with round R gives "
            // - R".
            String roundsStr = (match.getChampionshipName() != null ? (match.getChampionshipName()) : "") +
                    (match.getRoundName() != null ? " - " + match.getRoundName() : "") +
                    (match.getWeek() != null ?  " - " + "الاسبوع " + match.getWeek(): "");
            matchRounds.setText(roundsStr);


            // The co-sponsor image is chosen from the championship id, with ad keywords taken from
            // the championship name that ChampsDataHelper looks up for that id.
            new NewSponsorshipManager().mangeCoSponsorMatches((Activity) getContext(),null,coSponsorImageView,null,match.getChampionshipId(),-1,
                    UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(match.getChampionshipId())));

            matchRounds.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation happens only when the id is non-zero and ChampsDataHelper can
                    // resolve the championship, so tapping a match with an unknown championship
                    // does nothing.
                    if (getContext()!=null && match.getChampionshipId() != null && match.getChampionshipId() != 0 && ChampsDataHelper.getChampByChampId(match.getChampionshipId())!=null) {
                        UIManager.startChampionshipDetailsTabsActivity(getContext(),ChampsDataHelper.getChampByChampId(match.getChampionshipId()));
                    }
                }
            });


            //For Timer/Red indicator of live match
            if(match.getMatchStatusHistory() != null && match.getMatchStatusHistory().size() > 0) {
                //Set matchStatusHistory TextView bg, color, and the suitable text
                matchStatusHistory.setText(getMatchStatusIndicatorName(match.getMatchStatusHistory().get(0)));

            // The indicator of the first history entry picks the display: 2 with the counter on
            // shows a running clock, 2 with it off or 3 shows the kickoff time in HH:mm, and any
            // other value, 0 for null included, shows the kickoff time without calling
            // setMatchesTimer.
            if (getIndicatorId(match.getMatchStatusHistory().get(0))==2&&match.getMatchStatusHistory().get(0).isCounterEnabled()){
                matchStatus.setText(match.getMatchStatusHistory().get(0).getMatchStatusName());
                matchStatus.setVisibility(VISIBLE);
                UIUtilities.FontHelper.setTimerTextFont(timer,getContext());
                setMatchesTimer(match);
            }
          else if (getIndicatorId(match.getMatchStatusHistory().get(0))==2&&!match.getMatchStatusHistory().get(0).isCounterEnabled()){
                matchStatus.setText(match.getMatchStatusHistory().get(0).getMatchStatusName());
                matchStatus.setVisibility(VISIBLE);
                // Stopping the clock before the kickoff time is written matters, because a
                // runnable still posted would overwrite this text on its next tick.
                setMatchesTimer(match);
                timer.setText(DateManipulationHelper.getDate(match.getDate(), "HH:mm"));
                UIUtilities.FontHelper.setMediumTextFont(timer,getContext());
            }
          else if (getIndicatorId(match.getMatchStatusHistory().get(0))==3){
                matchStatus.setText("");
                matchStatus.setVisibility(GONE);
                // setMatchesTimer still starts the clock if this entry has its counter enabled,
                // and the runnable then replaces the kickoff time within 100 ms.
                setMatchesTimer(match);
                timer.setText(DateManipulationHelper.getDate(match.getDate(), "HH:mm"));
                UIUtilities.FontHelper.setMediumTextFont(timer,getContext());

            }
            else{
                matchStatus.setVisibility(GONE);
                timer.setText(DateManipulationHelper.getDate(match.getDate(), "HH:mm"));
                UIUtilities.FontHelper.setMediumTextFont(timer, getContext());
            }





                //The calendar is only offered for upcoming matches
                if (getIndicatorId(match.getMatchStatusHistory().get(0)) == 1 && match.getMatchStatusHistory().get(0).getMatchStatusId() != 11 && match.getMatchStatusHistory().get(0).getMatchStatusId() != 12 ) {
                    calendarImageView.setVisibility(View.VISIBLE);
                    calendarManager = new CalendarManager(getContext());
                    setCalendarIcon(activity, match);
                    calendarImageView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getContext() == null) {
                                return;
                            }
                            // Deletion happens only when both permissions are granted and the
                            // event is found; in every other case, missing permission included,
                            // the reminder dialog is shown and the icon is not refreshed here.
                            if (isCalendarPermissionGranted(activity) && calendarManager.checkEventExists(match, calendarManager.getCalendarID())) {//Remove from calendar
                                new CalendarManager(getContext()).deleteEvent(match);
                                setCalendarIcon(activity, match);
                            } else {//Add to calendar
                                //Call Alert Dialog First
                                UIManager.showNotificationReminder(activity, match);


                            }
                        }
                    });

                }
            }

            // Names are written only when present, so on a rebind with a null name the earlier
            // text stays.
            if (match.getHomeTeamName() != null) {
                homeTeamName.setText(match.getHomeTeamName());
            }

            if (match.getAwayTeamName() != null) {
                awayTeamName.setText(match.getAwayTeamName());
            }
            // With no coverage entries setChannels is skipped, and the channels view keeps its
            // earlier visibility and text.
            if (match.getTvCoverage() != null && match.getTvCoverage().size() > 0) {
                setChannels(match.getTvCoverage(), channelsName);
            }

            // A score is shown only once the match is no longer at indicator 1. Text shrinks to 12
            // sp above 99 and to 14 sp from 10 to 99, and single digits keep the current size.
            // Example: 12 becomes "12" at 14 sp.
            if (match.getHomeScore() != null) {
                if (match.getMatchStatusHistory() != null && match.getMatchStatusHistory().size() != 0 && getIndicatorId(match.getMatchStatusHistory().get(0)) != 1) {
                    if (Integer.valueOf(Integer.toString(match.getHomeScore())) > 99) {
                        homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    } else {
                        if (Integer.valueOf(Integer.toString(match.getHomeScore())) > 9)
                            homeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    }
                    homeScore.setText(Integer.toString(match.getHomeScore()));
                } else {
                    homeScore.setText("-");
                }
            } else {
                // With a null score, live or ended matches show "0". The check below runs second,
                // so an empty history or status id 11 or 12 ends with "-". If neither applies, the
                // old text stays.
                if (match.getMatchStatusHistory() != null && match.getMatchStatusHistory().size() > 0 && (getIndicatorId(match.getMatchStatusHistory().get(0)) == 2 || getIndicatorId(match.getMatchStatusHistory().get(0)) == 3)) {
                    homeScore.setText("0");

                }
                if (match.getMatchStatusHistory() == null || match.getMatchStatusHistory().size() == 0 || match.getMatchStatusHistory().get(0).getMatchStatusId() == 11 || match.getMatchStatusHistory().get(0).getMatchStatusId() == 12) {
                    homeScore.setText("-");

                }
            }
            // Same rules as the home score: the indicator must not be 1, with shrinking at 10 and
            // above 99.
            if (match.getAwayScore() != null) {
                if (match.getMatchStatusHistory() != null && match.getMatchStatusHistory().size() != 0 && getIndicatorId(match.getMatchStatusHistory().get(0)) != 1) {
                    if (Integer.valueOf(Integer.toString(match.getAwayScore())) > 99) {
                        awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    } else {
                        if (Integer.valueOf(Integer.toString(match.getAwayScore())) > 9)
                            awayScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    }
                    awayScore.setText(Integer.toString(match.getAwayScore()));
                } else {
                    awayScore.setText("-");
                }
            } else {
                // As for home, "0" for live or ended and then "-" for an empty history or status
                // 11 or 12, with the second check winning.
                if (match.getMatchStatusHistory() != null && match.getMatchStatusHistory().size() > 0 && (getIndicatorId(match.getMatchStatusHistory().get(0)) == 2 || getIndicatorId(match.getMatchStatusHistory().get(0)) == 3)){
                    awayScore.setText("0");

                }
                if (match.getMatchStatusHistory() == null || match.getMatchStatusHistory().size() == 0 || match.getMatchStatusHistory().get(0).getMatchStatusId() == 11 || match.getMatchStatusHistory().get(0).getMatchStatusId() == 12) {
                    awayScore.setText("-");
                }
            }

            // Penalty views are only ever made visible here, so once shown they stay visible after
            // later binds.
            if (match.getHomePenaltyScore() != null) {
                homePenaltyScore.setText("(" + Integer.toString(match.getHomePenaltyScore()) + ")");
                homePenaltyScore.setVisibility(View.VISIBLE);
            }
            if (match.getAwayPenaltyScore() != null) {
                awayPenaltyScore.setText("(" + Integer.toString(match.getAwayPenaltyScore()) + ")");
                awayPenaltyScore.setVisibility(View.VISIBLE);
            }

            // Logo URL is MEDIA_TEAM followed by the team id and ".png"; the placeholder shows
            // while Picasso loads it or if the load fails.
            Picasso.get().load(AppConstantUrls.MEDIA_TEAM + match.getHomeTeamId() + ".png").placeholder(R.drawable.match_holder).into(homeTeam);
            Picasso.get().load(AppConstantUrls.MEDIA_TEAM + match.getAwayTeamId() + ".png").placeholder(R.drawable.match_holder).into(awayTeam);
            // The logo and the name of each side both open the same team profile.
            homeTeam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIManager.startTeamProfileActivity(getContext(),match.getHomeTeamId());
                }
            });
            homeTeamName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIManager.startTeamProfileActivity(getContext(),match.getHomeTeamId());
                }
            });
            awayTeam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIManager.startTeamProfileActivity(getContext(),match.getAwayTeamId());
                }
            });
            awayTeamName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIManager.startTeamProfileActivity(getContext(),match.getAwayTeamId());
                }
            });

            // A model is built so UIUtilities.checkPrediction can compute the prediction and
            // statistics flags, which are read back from this same object afterwards.
            MatchItemOfMatchCenter mModel=new MatchItemOfMatchCenter();
            mModel.setId(match.getId());
            mModel.setHomeTeamId(match.getHomeTeamId());
            mModel.setAwayTeamId(match.getAwayTeamId());
            mModel.setHomeTeamName(match.getHomeTeamName());
            mModel.setAwayTeamName(match.getAwayTeamName());
            mModel.setChampionshipId(match.getChampionshipId());
            mModel.setChampionshipName(match.getChampionshipName());
            // This type is overwritten by the round check below, so the final value depends only
            // on roundId: week 5 with no round gives 1, and round 7 with no week gives 3.
            if (match.getWeek()!=null){
                mModel.setWeek(match.getWeek().byteValue());
                mModel.setChampionshipTypeId(1);
            }
            else{
                mModel.setChampionshipTypeId(3);
            }

            if (match.getRoundId()!=null){
                mModel.setRoundId(match.getRoundId());
                mModel.setChampionshipTypeId(3);
            }
            else{
                mModel.setChampionshipTypeId(1);

            }
            mModel.setMatchStatusHistory(match.getMatchStatusHistory());
            mModel.setDate(match.getDate());

            ArrayList<MatchItemOfMatchCenter> list=new ArrayList<>();
            list.add(mModel);

            // Passed as a one-item list; the flags checked next are set on mModel itself through
            // that list.
            UIUtilities.checkPrediction(list);

            // The prediction and statistics buttons are only made visible here, never hidden, so a
            // button shown on one bind stays shown on the next.
            if (mModel.isPredictionActive()){
                mPredictImageView.setVisibility(VISIBLE);
                mPredictImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        GoogleAnalyticsUtilities.setTrackerAppInterActions(getContext(), "Match-Center Prediction Button", "Match-Center Prediction Button");
                        UIUtilities.openPredictionsApp(getContext(),match.getId(),match.getChampionshipId());
                    }
                });
            }

            if (mModel.isStatisticsActive()){
                mStatisticsImageView.setVisibility(VISIBLE);
                mStatisticsImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        GoogleAnalyticsUtilities.setTrackerAppInterActions(getContext(), "Match-Center Statistics dialog", "Match-Center Statistics dialog");
                        // The statistics screen gets a smaller model holding only ids and names,
                        // built fresh on each tap from the captured match.
                        MatchItemOfMatchCenter mModel=new MatchItemOfMatchCenter();
                        mModel.setId(match.getId());
                        mModel.setHomeTeamId(match.getHomeTeamId());
                        mModel.setAwayTeamId(match.getAwayTeamId());
                        mModel.setHomeTeamName(match.getHomeTeamName());
                        mModel.setAwayTeamName(match.getAwayTeamName());
                        mModel.setChampionshipId(match.getChampionshipId());
                        UIManager.startShowMatchPredictionsStatisticsActivity(getContext(),mModel);



                    }
                });
            }

            // The info button is shown for every bound match.
            mInfoImageView.setVisibility(VISIBLE);
            mInfoImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    GoogleAnalyticsUtilities.setTrackerAppInterActions(getContext(), "Match-Center Info dialog", "Match-Center Info dialog");
                    UIManager.startMatchInfoDialogActivity(getContext(),match);


                }
            });

            // Called last so the progress bar set by hideAllViews goes away only after every
            // section has been filled in.
            showAllViews();
        }
    }

    /**
     * The first branch needs prevMatch at indicator 3 and this match at 2 or 3, and shows both the
     * earlier leg and the aggregate. Otherwise, if prevMatch has both scores, only its result is
     * shown. The views are never hidden again here.
     */
    public void bindHomeMatchResultData(Match match,Match prevMatch) {

        if (prevMatch!=null && prevMatch.getMatchStatusHistory()!=null && prevMatch.getMatchStatusHistory().size()>0 && getIndicatorId(prevMatch.getMatchStatusHistory().get(0))==3 && match.getMatchStatusHistory()!=null&& match.getMatchStatusHistory().size() > 0 && (getIndicatorId(match.getMatchStatusHistory().get(0)) == 3||getIndicatorId(match.getMatchStatusHistory().get(0))==2)) {
            homeMatchResultLinearLayout.setVisibility(VISIBLE);
            totalMatchesResultTextView.setVisibility(View.VISIBLE);
            totalMatchesResultTipTextView.setVisibility(View.VISIBLE);

            // Aggregate over two legs: the team at home in this match played away in prevMatch.
            // Its total is this match's away score plus prevMatch's home score. Example: prevMatch
            // 2-1 and this match 1-0 give "(2-2)". A null score in this match counts as 0; a null
            // score in prevMatch throws on unboxing.
            int totalMatchesHome = (match.getAwayScore() != null ? match.getAwayScore() : 0) + prevMatch.getHomeScore();
            int totalMatchesAway = prevMatch.getAwayScore() + (match.getHomeScore() != null ? match.getHomeScore() : 0);

            // Both strings follow prevMatch's team order: the left number is the total, or the
            // score, of prevMatch's home side.
            totalMatchesResultTextView.setText("("+totalMatchesHome+"-"+totalMatchesAway+")");
            homeMatchResultTextView.setText("("+prevMatch.getHomeScore()+"-"+prevMatch.getAwayScore()+")");

        }
        else if (prevMatch!=null && prevMatch.getHomeScore()!=null && prevMatch.getAwayScore() !=null){
            homeMatchResultLinearLayout.setVisibility(VISIBLE);
            homeMatchResultTextView.setText("("+prevMatch.getHomeScore()+"-"+prevMatch.getAwayScore()+")");
        }


    }

    /**
     * Styles the badge as a side effect and returns its text: 2 gives the live string, while 1 and
     * 3 give the status name. A null or other indicator returns "" and leaves the badge style
     * unchanged. The parameter hides the field of the same name, hence this.matchStatusHistory.
     */
    private String getMatchStatusIndicatorName(MatchStatusHistory matchStatusHistory) {
        if (matchStatusHistory.getMatchStatusIndicatorId()!=null) {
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
     * Joins non-null channel names with "-". The separator depends on position, not on whether a
     * later name exists, so ["A", null] gives "A-". The view is made visible only if some name is
     * present, and the text is set even when it is empty.
     */
    private void setChannels(ArrayList<TVCoverage> tvCoverage, AlmaraiBoldTextView channelsName) {
        String str = "";
        for (int i = 0; i < tvCoverage.size(); ++i) {
            if (tvCoverage.get(i).getTvChannelName()!=null) {
                str = str + tvCoverage.get(i).getTvChannelName();

                if (i < tvCoverage.size() - 1) {
                    str = str + "-";
                }
                channelsName.setVisibility(View.VISIBLE);
            }
        }
        channelsName.setText(str);
    }

    /**
     * Same join as setChannels, applied to commenter names: "-" after every non-null name except
     * the last position, with the view made visible once any name is found.
     */
    private void setCommenters(ArrayList<TVCoverage> tvCoverage, AlmaraiBoldTextView commentersName) {
        String str = "";
        for (int i = 0; i < tvCoverage.size(); ++i) {
            if (tvCoverage.get(i).getCommenterName()!=null) {
                str = str + tvCoverage.get(i).getCommenterName();

                if (i < tvCoverage.size() - 1) {
                    str = str + "-";
                }
                commentersName.setVisibility(View.VISIBLE);
            }
        }
        commentersName.setText(str);
    }
    /**
     * INVISIBLE rather than GONE keeps the rows' space, so the header keeps its size while the
     * progress bar shows.
     */
    public void hideAllViews(){
        linearOrder1.setVisibility(INVISIBLE);
        linearOrder2.setVisibility(INVISIBLE);
        linearOrder2_container.setVisibility(INVISIBLE);
        progressBar.setVisibility(VISIBLE);
    }
    /**
     * Reverses hideAllViews; bindData and refresh both call it.
     */
    public void showAllViews(){
        progressBar.setVisibility(GONE);
        linearOrder1.setVisibility(VISIBLE);
        linearOrder2.setVisibility(VISIBLE);
        linearOrder2_container.setVisibility(VISIBLE);
    }

    /**
     * Runs only with a non-empty event list and a match with history. Each call rebuilds both
     * filtered lists, and makes new layout managers and adapters rather than notifying the old
     * ones.
     */
    public void setMatchGoals(Activity activity,ArrayList<MatchEventItem> matchEvents,Match match) {

        if (getContext()!=null&&mMatchGoalsLinearLayout!=null && matchEvents!=null && matchEvents.size()>0 && match!=null && match.getMatchStatusHistory()!=null && match.getMatchStatusHistory().size() > 0) {
            mMatchGoalsLinearLayout.setVisibility(VISIBLE);
              setListWithGoalsEvents(matchEvents,mHomeTeamEvents,match.getHomeTeamId(),match);
              setListWithGoalsEvents(matchEvents,mAwayTeamEvents,match.getAwayTeamId(),match);



            LinearLayoutManager mLayoutManager=new LinearLayoutManager(activity);
            mHomeTeamGoalsRecyclerView.setLayoutManager(mLayoutManager);
            // Nested scrolling and focus are turned off so the short goal lists move with the
            // parent and don't take focus from it.
            mHomeTeamGoalsRecyclerView.setNestedScrollingEnabled(false);
            mHomeTeamGoalsAdapter=new HeaderMatchGoalsAdapter(activity,mHomeTeamEvents,true);
            mHomeTeamGoalsRecyclerView.setFocusable(false);
            mHomeTeamGoalsRecyclerView.setAdapter(mHomeTeamGoalsAdapter);

            LinearLayoutManager mLayoutManager2=new LinearLayoutManager(activity);
            mAwayTeamGoalsRecyclerView.setLayoutManager(mLayoutManager2);
            mAwayTeamGoalsRecyclerView.setNestedScrollingEnabled(false);
            mAwayTeamGoalsAdapter=new HeaderMatchGoalsAdapter(activity,mAwayTeamEvents,false);
            mAwayTeamGoalsRecyclerView.setFocusable(false);
            mAwayTeamGoalsRecyclerView.setAdapter(mAwayTeamGoalsAdapter);
        }
    }

    /**
     * Keeps this team's events of types 1, 8 and 20 and turns each time into a running match time.
     * Walking the history from the last index to 0, it adds each non-matching status's max time
     * until a status name equals the event's. Example: history [B, A] with A's max 45, and an
     * event at 10 in B, gives 55. An event whose status is not found is dropped.
     */
    private void setListWithGoalsEvents(ArrayList<MatchEventItem> matchEvents,ArrayList<MatchEventItem> events,int teamId,Match match) {
        events.clear();
        for (int e = 0; e < matchEvents.size(); e++) {
            if (matchEvents.get(e).getTeamId() == teamId) {
                if (matchEvents.get(e).getMatchEventTypeId() == 1||matchEvents.get(e).getMatchEventTypeId() == 8||matchEvents.get(e).getMatchEventTypeId() == 20) {
                    int time = matchEvents.get(e).getTime();
                    // The event object is the caller's own, so setTime changes the time in
                    // matchEvents as well.
                    MatchEventItem matchEventItem = matchEvents.get(e);
                    for (int i=match.getMatchStatusHistory().size()-1; i>=0;i--){
                        if (match.getMatchStatusHistory().get(i).getMatchStatusName().equals(matchEventItem.getMatchStatusName())){
                            matchEventItem.setTime(time);
                            events.add(matchEventItem);
                            break;
                        }
                        else{
                            time+=match.getMatchStatusHistory().get(i).getMatchStatusMaxTime();
                        }
                    }

                }
            }
        }
    }


    /**
     * The counter flag of the current history entry alone decides whether the clock runs.
     */
    private void setMatchesTimer(Match matchDetails) {
        if (matchDetails.getMatchStatusHistory().get(0).isCounterEnabled())
            startMatchTimer(matchDetails);
        else
            stopMatchTimer();
    }

    /**
     * Needs a non-null date, though startTime comes from the history. Callbacks are removed before
     * posting so repeated binds don't stack several runnables; a delay of 0 runs the first tick on
     * the next loop pass.
     */
    private void startMatchTimer(Match matchDetails) {
        if (matchDetails.getDate()!=null){
            startTime= getCurrentStatusStartDate(matchDetails);

            timerHandler.removeCallbacks(startTimer);
            timerHandler.postDelayed(startTimer, 0);
            timerRunning = true;
        }
    }

    /**
     * Clearing timerRunning stops onAttachedToWindow from starting the clock again.
     */
    private void stopMatchTimer() {
        timerRunning = false;
        timerHandler.removeCallbacks(startTimer);
    }

    /**
     * Resumes ticking after a detach and reattach; the removal first prevents a second copy from
     * being queued.
     */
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
        timerHandler.removeCallbacks(startTimer);
        super.onDetachedFromWindow();
    }



    private final Runnable startTimer = new Runnable() {
        @Override
        public void run() {
            // Elapsed milliseconds since the first status-history entry started. The runnable
            // re-posts itself every 100 ms until stopMatchTimer removes it or the view is
            // detached, so the displayed time stays current without drift from counting ticks.
            long millis= DateManipulationHelper.getTimeZoneCalendar().getTime().getTime()-startTime;
            updateTimer((float) millis);
            timerHandler.postDelayed(this, 100);
        }
    };

    /**
     * Splits elapsed milliseconds into minutes and seconds, with no hour part: 125500 gives 125.5
     * s, then 2 min and 5.5 s, then "02:05", and 95 minutes shows as "95:..".
     */
    private void updateTimer (float time){
        float secs = (time / 1000);
        long mins = (long)(secs / 60);
        secs = secs % 60;

        long seconds= (long)secs ;
        String strSecs=String.valueOf(seconds);
        // Zero shows as "00", 1 to 9 get a leading zero, and 10 and above are left as they are.
        if (strSecs.equals("0"))
            strSecs = "00";
        if (seconds < 10 && seconds >0){
            strSecs = "0"+strSecs;
        }
        String strMins = String.valueOf(mins);
        if (strMins.equals("0"))
            strMins = "00";
        if (mins < 10 && mins >0){
            strMins = "0"+strMins;
        }

        timer.setText( strMins+":"+strSecs);
    }

    /**
     * bindData already calls showAllViews for a non-null match; the extra call also reveals the
     * views when match is null and nothing was bound.
     */
    public void refresh(Match match,Activity activity) {
        bindData(match,activity);
        showAllViews();
    }


    /**
     * Without permission the add icon is shown and the calendar is never queried. With permission
     * the field is replaced by a manager built from the activity, and the click listener then uses
     * that instance.
     */
    public void setCalendarIcon(Activity activity,Match match) {
        if (activity == null) {
            return;
        }
        if (!isCalendarPermissionGranted(activity)) {
            calendarImageView.setImageResource(R.drawable.ic_add_calendar);
            return;
        }

        CalendarManager cm = new CalendarManager(activity);
        calendarManager = cm;
        if (cm.checkEventExists(match, calendarManager.getCalendarID())) {
            calendarImageView.setImageResource(R.drawable.ic_remove_calendar);
        } else {
            calendarImageView.setImageResource(R.drawable.ic_add_calendar);
        }
    }

    /**
     * Both read and write calendar access must be granted. Activity.checkSelfPermission is an API
     * 23 method.
     */
    public boolean isCalendarPermissionGranted(Activity activity) {
        return activity.checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && activity.checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }




}
