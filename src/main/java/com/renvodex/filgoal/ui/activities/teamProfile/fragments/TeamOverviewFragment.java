/*
 * Shows a team's overview page: its previous, next and today's match, up to two standings tables
 * and an ad block. Work waits until the fragment is both started (onStart) and visible
 * (setUserVisibleHint); whichever of the two comes second calls buildView, which runs once until
 * onActivityCreated clears its guard. buildView reads the team's champions and any cached
 * standings from the hosting TeamProfileActivity. It then starts request 40 (previous matches),
 * request 41 (next matches) and, when needed, request 39 (standings) through ServiceFactory, with
 * this fragment as the listener. getUiData supplies each request's parameters, and
 * sendDataTobeShown binds the results and writes them back to the activity.
 */
package com.renvodex.filgoal.ui.activities.teamProfile.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.ChampionItem;
import com.renvodex.filgoal.engine.entities.CountryTimeZone;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.engine.entities.TeamDetails;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse;
import com.renvodex.filgoal.engine.servicefactory.response.TeamChampionsStandingsResponse;
import com.renvodex.filgoal.ui.activities.matchCenter.models.Standing;
import com.renvodex.filgoal.ui.activities.matchCenter.utilities.DateManipulationHelper;
import com.renvodex.filgoal.ui.activities.teamProfile.TeamProfileActivity;
import com.renvodex.filgoal.ui.activities.teamProfile.adapters.TeamStandingAdapter;
import com.renvodex.filgoal.ui.activities.teamProfile.viewModels.TeamMatchComponent;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;

public class TeamOverviewFragment extends Fragment implements View.OnClickListener, RequestListener {

    private ServiceFactory mServiceFactory;
    private TeamDetails mTeamDetails;
    private String mTeamName;
    private int mTeamId;
    /**
     * Bound views for the three match cards, looked up again each time their setter runs.
     */
    private TeamMatchComponent mNextMatchComponent,mPreviousMatchComponent,mTodayMatchComponent;
    private ArrayList<MatchItemOfMatchCenter> mNextMatchesList = new ArrayList<>();
    private ArrayList<MatchItemOfMatchCenter> mPreviousMatchesList = new ArrayList<>();
    private ArrayList<Standing> mTeamStandingsList = new ArrayList<>();
    private ArrayList<ChampionItem> mChampionsList = new ArrayList<>();
    /**
     * Time the requests were started, used to measure elapsed time for the timing tracker.
     */
    private long mStartTimeInterval;
    private MatchItemOfMatchCenter mTodayMatch;
    private View mRootView;
    /**
     * Both hour values come from the same processTimeInRequest call pattern and are sent as
     * day_hour_utc with requests 41 and 40 respectively.
     */
    private String mNextHoursUTC = "";
    private String mPreviousHoursUTC = "";
    /**
     * Both flags must be true before buildView runs, because the started and visible callbacks can
     * arrive in either order.
     */
    private Boolean isStarted = false, isVisible = false;
    /**
     * Guards buildView so the requests and the ad are issued only once per build;
     * onActivityCreated resets it.
     */
    private boolean isBuildBefore;
    /**
     * Day strings in yyyy-MM-dd form, filled by setNextPreviousDate and read by getUiData.
     */
    private String mNextMatches = "", mPreviousMatches = "";

    private boolean isRunning = false;
    private ProgressBar mProgress;

    public TeamOverviewFragment() {
    }

    /**
     * Does the one-time setup. The data requests run only when the host is a TeamProfileActivity,
     * but the ad block is added in every case.
     */
    private void buildView() {
        if (isBuildBefore) {
            return;
        }
        isBuildBefore = true;
        mServiceFactory = new ServiceFactory();
        if (getLifecycleActivity() instanceof TeamProfileActivity) {
            mTeamDetails = ((TeamProfileActivity) getLifecycleActivity()).getTeamDetails();
            GoogleAnalyticsUtilities.setTracker(getLifecycleActivity(), "Android-Team Overview with ID", mTeamId, false,
                    UIUtilities.AdsHelper.getTeamMRKeywords(mTeamName));
            // The champions must be loaded before the requests start, because getUiData builds the
            // teamChampions filter from this list.
            mChampionsList.addAll(((TeamProfileActivity) getLifecycleActivity()).getChampionsList());
            // The dates must be ready before requests 40 and 41 start, since getUiData reads them
            // when building their parameters.
            setNextPreviousDate();
            mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
            mServiceFactory.callServiceWithAuthToken(40, this);
            mServiceFactory.callServiceWithAuthToken(41, this);

            // Standings already cached on the activity are shown directly without a request.
            // Request 39 is sent only when nothing is cached and the team has at least one
            // championship.
            if (((TeamProfileActivity) getLifecycleActivity()).getChampionStandingList() != null) {
                mTeamStandingsList = new ArrayList<>();
                setStandings(((TeamProfileActivity) getLifecycleActivity()).getChampionStandingList());
            } else if (mChampionsList.size() > 0)
                mServiceFactory.callServiceWithAuthToken(39, this);
        }
        // The team page address is passed to the ad helper as its content URL; %s formats the int
        // id as plain digits.
        String url = String.format("https://www.filgoal.com/teams/%s", mTeamId);
        LinearLayout layout = mRootView.findViewById(R.id.ad_view);
        UIUtilities.AdsHelper.addMPU(layout, getLifecycleActivity(), UIUtilities.AdsHelper.getTeamMRKeywords(mTeamName), UIUtilities.AdsHelper.getPositionsMRKeywords(1), url);

    }

    /**
     * Keeps one standing per championship id, the first one met, in input order. For example, ids
     * [5, 5, 7] give the first entry for 5 and the entry for 7. Each item is checked against every
     * kept entry, so the cost grows with the square of the list size.
     */
    private ArrayList<Standing> getChampionStandingList(ArrayList<Standing> standingList) {
        boolean flag;

        ArrayList<Standing> mChampionsStandingList = new ArrayList<>();
        for (int i = 0; i < standingList.size(); i++) {
            flag = false;
            for (int j = 0; j < mChampionsStandingList.size(); j++) {
                if (mChampionsStandingList.get(j).getChampionshipId() == standingList.get(i).getChampionshipId()) {
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                mChampionsStandingList.add(standingList.get(i));
            }
        }
        return mChampionsStandingList;
    }

    /**
     * Builds a filter expression that ORs one championshipId clause per champion. With ids 3 and 8
     * the loop gives " (championshipId eq 3 ) or  (championshipId eq 8 ) or ". Cutting the last
     * three characters drops the trailing "or ", and the result is wrapped in parentheses. An
     * empty list yields "()", and a null list yields "".
     */
    private String getTeamChampionsIds() {
        String teamChampions = "";
        if (mChampionsList == null) {
            return "";
        }
        for (int i = 0; i < mChampionsList.size(); i++) {
            teamChampions += " (championshipId eq " + mChampionsList.get(i).getId() + " ) or ";
        }

        if (teamChampions.length() > 0) {
            teamChampions = teamChampions.substring(0, teamChampions.length() - 3);
        }

        return "(" + teamChampions + ")";
    }

    /**
     * Shows only the first upcoming match. When the list is empty or the fragment is detached, the
     * card keeps whatever visibility the layout gave it.
     */
    private void setNextMatches() {
        mNextMatchComponent = mRootView.findViewById(R.id.cv_next_matches_component);
        if (mNextMatchesList.size() > 0 && getLifecycleActivity() != null) {
            ArrayList<MatchItemOfMatchCenter> mMatchesList = new ArrayList<>();
            mMatchesList.add(mNextMatchesList.get(0));
            mNextMatchComponent.bindData(mMatchesList, getString(R.string.next_match));
            mNextMatchComponent.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Computes the day strings for the next and previous match queries from the selected country's
     * calendar. For the next query, a zone starting with "+" moves the day back by one; for the
     * previous query, a zone starting with "-" moves it forward by one. Calendar normalizes
     * out-of-range days, so day 1 minus one rolls to the last day of the prior month. MONTH is
     * zero-based, so one is added. Month and day below 10 get a leading zero, giving for example
     * "03" and "09".
     */
    private void setNextPreviousDate() {
        //Next matches date
        CountryTimeZone selectedCountryTimeZone = DateManipulationHelper.getCurrentCountry();
        Calendar calendar = DateManipulationHelper.getTimeZoneCalendar();
        mNextHoursUTC = DateManipulationHelper.processTimeInRequest();
        mPreviousHoursUTC = DateManipulationHelper.processTimeInRequest();
        if (selectedCountryTimeZone.getTimezone().startsWith("+"))
            calendar.set(Calendar.DATE, calendar.get(Calendar.DAY_OF_MONTH) - 1);
        String sMonth = (calendar.get(Calendar.MONTH) + 1) < 10 ? "0" + (calendar.get(Calendar.MONTH) + 1) : "" + (calendar.get(Calendar.MONTH) + 1);
        String sDay = calendar.get(Calendar.DATE) < 10 ? "0" + calendar.get(Calendar.DATE) : "" + calendar.get(Calendar.DATE);
        mNextMatches = calendar.get(Calendar.YEAR) + "-" + sMonth + "-" + sDay;
        //Previous matches
        Calendar calendarPrevious = DateManipulationHelper.getTimeZoneCalendar();
        if (selectedCountryTimeZone.getTimezone().startsWith("-"))
            calendarPrevious.set(Calendar.DATE, calendarPrevious.get(Calendar.DAY_OF_MONTH) + 1);
        String sMonthPrevious = (calendarPrevious.get(Calendar.MONTH) + 1) < 10 ? "0" + (calendarPrevious.get(Calendar.MONTH) + 1) : "" + (calendarPrevious.get(Calendar.MONTH) + 1);
        String sDayPrevious = calendarPrevious.get(Calendar.DATE) < 10 ? "0" + calendarPrevious.get(Calendar.DATE) : "" + calendarPrevious.get(Calendar.DATE);
        mPreviousMatches = calendarPrevious.get(Calendar.YEAR) + "-" + sMonthPrevious + "-" + sDayPrevious;
    }

    /**
     * Shows only the most recent previous match, with the same empty and detached handling as
     * setNextMatches.
     */
    private void setPreviousMatches() {
        mPreviousMatchComponent = mRootView.findViewById(R.id.cv_pervious_matches_component);
        if (mPreviousMatchesList.size() > 0 && getLifecycleActivity() != null) {
            ArrayList<MatchItemOfMatchCenter> mMatchesList = new ArrayList<>();
            mMatchesList.add(mPreviousMatchesList.get(0));
            mPreviousMatchComponent.bindData(mMatchesList, getString(R.string.previous_match));
            mPreviousMatchComponent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows up to two standings tables, one per distinct championship, each holding just that
     * team's row. Detached fragments return before any work. The de-duplicated list is stored back
     * on the activity, which lets a later buildView reuse it instead of requesting 39 again.
     */
    private void setStandings(ArrayList<Standing> standingsList) {
        if(getLifecycleActivity()==null)
            return;
        mTeamStandingsList = new ArrayList<>();
        mTeamStandingsList.addAll(getChampionStandingList(standingsList));
        if (getLifecycleActivity() instanceof TeamProfileActivity)
            ((TeamProfileActivity) getLifecycleActivity()).setChampionStandingList(mTeamStandingsList);
        // The rank heading is shown only here. The second table's block needs two entries and so
        // implies this one, which means the heading appears whenever any table does.
        if (mTeamStandingsList.size() >= 1 && getLifecycleActivity() != null) {
            mRootView.findViewById(R.id.tv_team_rank).setVisibility(View.VISIBLE);
            LinearLayout liStandings = mRootView.findViewById(R.id.lv_team_standing1);
            liStandings.setVisibility(View.VISIBLE);

            TextView tvTitle = liStandings.findViewById(R.id.tv_title);
            String title = mTeamStandingsList.get(0).getChampionshipName();
            // A non-empty group name is appended after the localized "in" word, giving
            // "championship in group".
            if (!TextUtils.isEmpty(mTeamStandingsList.get(0).getGroupName()))
                title += " " + getString(R.string.in) + " " + mTeamStandingsList.get(0).getGroupName();
            tvTitle.setText(title);
            RecyclerView rvTable = liStandings.findViewById(R.id.rv_team_standing);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getLifecycleActivity());
            rvTable.setLayoutManager(linearLayoutManager);
            ArrayList<Standing> mStandingsList = new ArrayList<>();
            mStandingsList.add(mTeamStandingsList.get(0));
            RecyclerView.Adapter mAdapter = new TeamStandingAdapter(getLifecycleActivity(), mStandingsList);
            rvTable.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            // Nested scrolling is turned off for the single-row table so it scrolls with the page
            // instead of on its own.
            rvTable.setNestedScrollingEnabled(false);
        }
        // Repeats the first table's binding for the second distinct championship into its own
        // layout block.
        if (mTeamStandingsList.size() >= 2 && getLifecycleActivity() != null) {
            LinearLayout liStandings = mRootView.findViewById(R.id.lv_team_standing2);
            liStandings.setVisibility(View.VISIBLE);
            TextView tvTitle = liStandings.findViewById(R.id.tv_title);
            String title = mTeamStandingsList.get(1).getChampionshipName();
            if (!TextUtils.isEmpty(mTeamStandingsList.get(1).getGroupName()))
                title += " " + getString(R.string.in) + " " + mTeamStandingsList.get(1).getGroupName();
            tvTitle.setText(title);
            RecyclerView rvTable = liStandings.findViewById(R.id.rv_team_standing);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getLifecycleActivity());
            rvTable.setLayoutManager(linearLayoutManager);
            ArrayList<Standing> mStandingsList = new ArrayList<>();
            mStandingsList.add(mTeamStandingsList.get(1));
            RecyclerView.Adapter mAdapter = new TeamStandingAdapter(getLifecycleActivity(), mStandingsList);
            rvTable.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            rvTable.setNestedScrollingEnabled(false);

        }
    }

    /**
     * Reports the time elapsed since mStartTimeInterval. Calls made after the fragment lost its
     * context are skipped. Success is reported only from the standings response; failures come
     * from handleException.
     */
    private void setTimingTrackerInterval(boolean success, int responeseCode) {
        if (getContext() == null)
            return;
        GoogleAnalyticsUtilities.setTimingTracker(getContext(), "Android-Team Overview with ID", mTeamId, UIUtilities.getTimeInterval(mStartTimeInterval), success, responeseCode);
    }

    /**
     * Binds today's match only once. Both match responses call this, so the first response that
     * carries a today match fills the card, and later calls are ignored while it is visible.
     */
    private void setTodayMatches() {
        mTodayMatchComponent = mRootView.findViewById(R.id.cv_today_matches_component);
        if (mTodayMatch != null && getLifecycleActivity() != null && mTodayMatchComponent.getVisibility() != View.VISIBLE) {
            ArrayList<MatchItemOfMatchCenter> mMatchesList = new ArrayList<>();
            mMatchesList.add(mTodayMatch);
            mTodayMatchComponent.bindData(mMatchesList, getString(R.string.today_match));
            mTodayMatchComponent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every request gets teamId and teamChampions. Request 40 adds the previous-day filter, and
     * request 41 adds the next-day filter. Both start from the first page with skip 0, while
     * request 39 sends only the common pair.
     */
    @Override
    public Hashtable<String, String> getUiData(int serviceId) {
        Hashtable<String, String> params = new Hashtable<>();
        params.put("teamId", String.valueOf(mTeamId));
        params.put("teamChampions", getTeamChampionsIds());
        if (serviceId == 40) {
            params.put("match_date_previous", mPreviousMatches);
            params.put("skip", "0");
            params.put("day_hour_utc", mPreviousHoursUTC);
        } else if (serviceId == 41) {
            params.put("match_date_next", mNextMatches);
            params.put("skip", "0");
            params.put("day_hour_utc", mNextHoursUTC);
        }
        return params;
    }

    /**
     * Hides the progress bar and records a failed timing with the service's response code for any
     * failing request.
     */
    @Override
    public void handleException(int responseCode, int serviceId) {
        mProgress.setVisibility(View.GONE);
        setTimingTrackerInterval(false, responseCode);
    }

    /**
     * Clears the build guard so a newly created view goes through buildView again when started and
     * visible.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isBuildBefore = false;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Reads the team id and name from the arguments. If the arguments are absent, the error is
     * logged and the id stays 0 and the name null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            mTeamId = getArguments().getInt("teamId");
            mTeamName = getArguments().getString("teamName");
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    /**
     * Inflates the layout and keeps the root view, which every binding method searches. Inflation
     * errors are logged, and the returned root may then be null.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            mRootView = inflater.inflate(R.layout.fragment_team_overview, container, false);
            mProgress = mRootView.findViewById(R.id.pg_progress);
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
        return mRootView;
    }

    /**
     * Builds here when visibility was reported before the fragment started.
     */
    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
        if (isVisible && isStarted)
            buildView();

    }

    /**
     * Handles the result of a finished service call.
     *
     * @param content   the service response
     * @param serviceId id of the service that answered
     */
    @Override
    public void sendDataTobeShown(Object content, int serviceId) {

        // Request 40 fills the previous matches. A null response or list is ignored entirely,
        // leaving the cards untouched.
        if (serviceId == 40) {
            MatchesPickerResponse response = (MatchesPickerResponse) content;
            if (response == null || response.getMatchesList() == null) {
                return;
            }
            // A non-empty response refills the list and picks today's match from it. An empty one
            // only clears the list, keeping any earlier today match.
            if (response.getMatchesList().size() > 0) {
                mPreviousMatchesList = new ArrayList<>();
                UIUtilities.fillPreviousMatches(response, mPreviousMatchesList);
                UIUtilities.checkPredictions(mPreviousMatchesList);
                mTodayMatch = UIUtilities.getTodayMatch(response);
            } else
                mPreviousMatchesList = new ArrayList<>();
            setTodayMatches();
            setPreviousMatches();
            // The list is shared with the activity so other views can use it without another
            // request.
            if (getLifecycleActivity() instanceof TeamProfileActivity)
                ((TeamProfileActivity) getLifecycleActivity()).setPreviousMatchesList(mPreviousMatchesList);

        } else if (serviceId == 41) {
            MatchesPickerResponse response = (MatchesPickerResponse) content;
            if (response == null || response.getMatchesList() == null) {
                return;
            }
            // Same handling as request 40, except that today's match is also pushed to the
            // activity.
            if (response.getMatchesList().size() > 0) {
                mNextMatchesList = new ArrayList<>();
                UIUtilities.fillNextMatches(response, mNextMatchesList);
                UIUtilities.checkPredictions(mNextMatchesList);
                mTodayMatch = UIUtilities.getTodayMatch(response);
                if (getLifecycleActivity() instanceof TeamProfileActivity)
                    ((TeamProfileActivity) getLifecycleActivity()).setTodayMatch(mTodayMatch);
            } else
                mNextMatchesList = new ArrayList<>();


            // The next card is bound before the today card. The today card may already show a
            // match taken from request 40.
            setNextMatches();
            setTodayMatches();
            if (getLifecycleActivity() instanceof TeamProfileActivity)
                ((TeamProfileActivity) getLifecycleActivity()).setNextMatchesList(mNextMatchesList);

        } else if (serviceId == 39) {
            TeamChampionsStandingsResponse response = (TeamChampionsStandingsResponse) content;
            // Only a non-empty standings list is bound, but success timing is still recorded for
            // any answered request.
            if (response != null && response.getData() != null && response.getData().size() > 0) {
                setStandings(response.getData());
            }
            setTimingTrackerInterval(true, 0);

        }
    }

    /**
     * Records an audience page view each time the page becomes visible while attached, then builds
     * if the fragment has already started.
     */
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);

        if (visible && getContext() != null) {
            String pageTitle = "Android-Team Overview with ID - " + mTeamId;
            EffectiveMeasureUtils.setEffectiveMeasure(getLifecycleActivity(), pageTitle);
        }
        isVisible = visible;
        if (isStarted && isVisible) {
            buildView();
        }
    }
}
