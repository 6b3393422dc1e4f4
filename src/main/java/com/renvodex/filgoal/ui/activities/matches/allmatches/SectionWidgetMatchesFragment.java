/*
 * Shows a three-day picker (yesterday, today, tomorrow) and a list of one section's matches for
 * the chosen day, grouped under their championships. Lifecycle setup builds the three day
 * calendars and the views. Each day switch then clears the list, works out a two-day date window
 * and asks service 37 for matches. The request pulls its parameters back through getUiData. The
 * reply arrives in sendDataTobeShown or handleException. A good reply is copied into mMatchesList
 * and flattened on the main thread into header and match rows for the adapter, which turns on
 * swipe-to-refresh and reports request timing.
 */
package com.renvodex.filgoal.ui.activities.matches.allmatches;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.Championship;
import com.renvodex.filgoal.engine.entities.CountryTimeZone;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.engine.entities.MatchesFromMatchCenterWithChamps;
import com.renvodex.filgoal.engine.entities.SectionChamp;
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper;
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse;
import com.renvodex.newfilgoal.ui.main.MainActivity;
import com.renvodex.filgoal.ui.activities.matchCenter.utilities.DateManipulationHelper;
import com.renvodex.filgoal.ui.activities.matches.adapter.MatchesFromMatchCenterAdapter;
import com.renvodex.filgoal.ui.customviews.autoscrollpager.PinnedHeaderItemDecoration;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;

public class SectionWidgetMatchesFragment extends Fragment implements View.OnClickListener, RequestListener {

    private Button mBtnToday;
    private Button mBtnYesterday;
    /**
     * Day now on screen; loadFragment picks it from mDaysCalendars and managePickerRequest clones
     * it, so the stored day itself is never shifted.
     */
    private Calendar mDayCalendar;
    private RecyclerView mMatchesRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private FragmentActivity mContext;

    private boolean isRunning;
    /**
     * Set by getMatches just before each request, so the elapsed time reported by
     * setTimingTrackerInterval covers only the latest request.
     */
    private long mStartTimeInterval;
    // for recyclerView
    private MatchesFromMatchCenterAdapter mAdapter;
    private TextView tvNoData;
    // for getting matches
    private int secId = 0;

    /**
     * Filled once by manageRequestParams with yesterday, today and tomorrow at indexes 0, 1 and 2,
     * in that order; loadFragment indexes into it from the end.
     */
    private ArrayList<Calendar> mDaysCalendars = new ArrayList<>();
    /**
     * Counted from the end of mDaysCalendars: 0 is tomorrow, 1 is today, 2 is yesterday, matching
     * the values passed by the three set...List methods.
     */
    private int mCurrentTabPosition = 1;

    /**
     * Year-month-day bounds of the request window, zero-padded, built by managePickerRequest and
     * sent as match_ge and match_lt.
     */
    private String mGreatEqualStr = "";
    private String mLessStr = "";
    private String mHoursOfDayNowUtc = "";

    private Button mBtnTomorrow;

    private boolean isSwipeToRefresh = false;

    /**
     * Raw matches from the last non-empty response; manageResult reads it to build the adapter
     * rows.
     */
    private ArrayList<MatchItemOfMatchCenter> mMatchesList = new ArrayList<>();
    /**
     * The same list object is handed to the adapter in initView, so it is cleared and refilled in
     * place, never replaced, and each change is followed by notifyDataSetChanged.
     */
    private ArrayList<MatchesFromMatchCenterWithChamps> mMatchesFromMatchCenterWithChampsList = new ArrayList<>();
    private View mRootView;

    private boolean mIsFromSection = false;

    public SectionWidgetMatchesFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the championship filter sent as "champ". Section 0, or a section with no champion
     * list from ChampsDataHelper, gives an empty string, so no filter is applied.
     */
    private String getChampionsIds() {
        String ids;
        if (secId == 0) {
            return "";
        }
        ArrayList<SectionChamp> champs = ChampsDataHelper.getSectionChamps(secId);
        if (champs == null) {
            return "";
        }
        ids = "and (";
        for (int i = 0; i < champs.size(); i++) {
            ids += " championshipId=" + champs.get(i).getChampID() + " or ";
        }
        // Cutting three characters removes the final "or " and leaves its space; for championship
        // ids 5 and 9 the result is "and ( championshipId=5 or  championshipId=9 )".
        return ids.substring(0, ids.length() - 3) + ")";
    }

    /**
     * Service 37 calls this fragment back twice: first getUiData for the parameters, then
     * sendDataTobeShown or handleException. The fields read by getUiData must already hold the
     * wanted window.
     */
    private void getMatches() {
        isRunning = true;
        mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
        new ServiceFactory().callServiceWithAuthToken(
                37, this);
    }

    /**
     * Needs mRootView from onCreateView. Its last step, loadFragment, starts the first request for
     * the tab from the arguments, today by default.
     */
    private void initView() {


        mBtnTomorrow = (Button) mRootView.findViewById(R.id.btn_tomorrow);
        mBtnToday = (Button) mRootView.findViewById(R.id.btn_today);
        mBtnYesterday = (Button) mRootView.findViewById(R.id.btn_yesterday);
        mBtnTomorrow.setOnClickListener(this);
        mBtnToday.setOnClickListener(this);
        mBtnYesterday.setOnClickListener(this);

        mMatchesRecyclerView = (RecyclerView) mRootView.findViewById(R.id.rv_matches);


        // to fix the nested scrolling
        mMatchesRecyclerView.setNestedScrollingEnabled(false);
        mMatchesRecyclerView.setHasFixedSize(true);
        mMatchesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mMatchesRecyclerView.addItemDecoration(new PinnedHeaderItemDecoration());

        mAdapter = new MatchesFromMatchCenterAdapter(getActivity(), mMatchesFromMatchCenterWithChampsList, false, true);
        mMatchesRecyclerView.setFocusable(false);
        mMatchesRecyclerView.setAdapter(mAdapter);
        mMatchesRecyclerView.setVisibility(View.VISIBLE);
        tvNoData = (TextView) mRootView.findViewById(R.id.tv_no_data);
        // This first load does not change the buttons' selected look; only the click handlers
        // below do that.
        loadFragment(mCurrentTabPosition);
    }

    /**
     * Linear scan by championship id; true means no entry with that id has been added yet, so each
     * championship is kept once.
     */
    private boolean isNewChamp(int id, ArrayList<Championship> arr) {
        for (int i = 0; i < arr.size(); i++) {
            if (id == arr.get(i).getChamp_id()) {
                return false;
            }
        }
        return true;
    }

    private void loadFragment(int position) {

        // Position 0 gives index 3-0-1 = 2 (tomorrow), 1 gives index 1 (today) and 2 gives index 0
        // (yesterday).
        mDayCalendar = mDaysCalendars.get(mDaysCalendars.size() - position - 1);


        // Empties the list at once so the previous day's rows do not stay visible while the new
        // request runs.
        if (mAdapter != null && mMatchesRecyclerView != null) {
            mMatchesFromMatchCenterWithChampsList.clear();
            mAdapter.notifyDataSetChanged();
            tvNoData.setVisibility(View.GONE);
        }


        mSwipeRefreshLayout = (SwipeRefreshLayout) mRootView.findViewById(R.id.swipe_container);
        UIUtilities.setSwipeRefreshLayoutColorSchema(getContext(), mSwipeRefreshLayout);
        // Swipe stays off until manageMatchesTask has results and installs the refresh listener,
        // so a pull cannot start a second request while the first is still loading.
        mSwipeRefreshLayout.setEnabled(false);

        mRootView.findViewById(R.id.progressBar1).setVisibility(View.VISIBLE);


        managePickerRequest();


    }

    /**
     * Sends the rebuild through a one-item Observable observed on the main thread, so the view
     * work runs there even when the response callback came on another thread.
     */
    @SuppressLint("CheckResult")
    private void manageMatchesTask() {


        // manageResult runs in the subscriber below, on the main thread, right before the adapter
        // is notified, so the list behind mAdapter never changes without the adapter knowing.
        Observable.fromCallable(() -> false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    // The fragment may have been detached before this runs; without an activity
                    // the views must not be touched.
                    if (getActivity() == null)
                        return;
                    manageResult();
                    mRootView.findViewById(R.id.progressBar1).setVisibility(View.GONE);
                    mAdapter.notifyDataSetChanged();

                    // we need to re set this
                    mSwipeRefreshLayout.setEnabled(true);

                    // check if swipe to refresh

                    if (mSwipeRefreshLayout != null)
                        mSwipeRefreshLayout.setRefreshing(false);

                    // A refresh calls getMatches without recomputing the window, so it reloads the
                    // day already shown. isSwipeToRefresh makes a failure show a toast rather than
                    // the reload view.
                    mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            SectionWidgetMatchesFragment.this.isSwipeToRefresh = true;
                            getMatches();
                        }
                    });

                    // Status 0 is passed as the id on success; handleException passes the failure
                    // status in the same slot.
                    setTimingTrackerInterval(true,0);

                });
    }


    /**
     * Builds a two-day window around the chosen day. For a country whose offset starts with "-",
     * the window runs from the chosen day up to the next day. For any other offset, it runs from
     * the previous day up to the chosen day.
     */
    private void managePickerRequest() {
        CountryTimeZone ctz = DateManipulationHelper.getCurrentCountry();
        Calendar ge = (Calendar) mDayCalendar.clone();
        Calendar lt = (Calendar) mDayCalendar.clone();
        if (ctz.getTimezone().startsWith("-")) {
            lt.set(Calendar.DAY_OF_MONTH, lt.get(Calendar.DAY_OF_MONTH) + 1);
        } else {
            ge.set(Calendar.DAY_OF_MONTH, ge.get(Calendar.DAY_OF_MONTH) - 1);
        }


        // Hour of day in UTC, taken fresh on each picker request and sent as day_hour_utc.
        mHoursOfDayNowUtc = DateManipulationHelper.processTimeInRequest();

        String geMonthStr, geDayStr;
        String ltMonthStr, ltDayStr;

        // Calendar.MONTH counts from zero, hence +1; March gives 2+1 = 3, padded to "03". Days
        // below 10 get the same zero padding, so 7 becomes "07".
        if ((ge.get(Calendar.MONTH) + 1) < 10) {
            geMonthStr = "0" + (ge.get(Calendar.MONTH) + 1);
        } else {
            geMonthStr = "" + (ge.get(Calendar.MONTH) + 1);
        }


        if ((ge.get(Calendar.DAY_OF_MONTH)) < 10) {
            geDayStr = "0" + (ge.get(Calendar.DAY_OF_MONTH));
        } else {
            geDayStr = "" + (ge.get(Calendar.DAY_OF_MONTH));
        }
        // now generate GE and LT

        mGreatEqualStr = ge.get(Calendar.YEAR) + "-" + geMonthStr + "-" + geDayStr;


        if ((lt.get(Calendar.MONTH) + 1) < 10) {
            ltMonthStr = "0" + (lt.get(Calendar.MONTH) + 1);
        } else {
            ltMonthStr = "" + (lt.get(Calendar.MONTH) + 1);
        }
        if ((lt.get(Calendar.DAY_OF_MONTH)) < 10) {
            ltDayStr = "0" + (lt.get(Calendar.DAY_OF_MONTH));
        } else {
            ltDayStr = "" + (lt.get(Calendar.DAY_OF_MONTH));
        }

        mLessStr = lt.get(Calendar.YEAR) + "-" + ltMonthStr + "-" + ltDayStr;


        // Sends the request only after all three window fields are set, because getUiData reads
        // them during the call.
        getMatches();
    }

    /**
     * prepare request params for match picker request.
     */
    private void manageRequestParams() {
        Calendar tempCalendar = DateManipulationHelper.getTimeZoneCalendar();
        tempCalendar.set(Calendar.DAY_OF_MONTH, tempCalendar
                .get(Calendar.DAY_OF_MONTH) - 1);
        Calendar calendar;


        // Each day takes a fresh calendar, so moving one day does not move the others.
        calendar = DateManipulationHelper.getTimeZoneCalendar();
        calendar.set(Calendar.DAY_OF_MONTH, calendar
                .get(Calendar.DAY_OF_MONTH) - 1);
        mDaysCalendars.add(calendar);


        calendar = DateManipulationHelper.getTimeZoneCalendar();
        calendar.set(Calendar.DAY_OF_MONTH, calendar
                .get(Calendar.DAY_OF_MONTH));
        mDaysCalendars.add(calendar);


        calendar = DateManipulationHelper.getTimeZoneCalendar();
        calendar.set(Calendar.DAY_OF_MONTH, calendar
                .get(Calendar.DAY_OF_MONTH) + 1);
        mDaysCalendars.add(calendar);

        // initView needs the three calendars above, since loadFragment reads them straight away.
        initView();

        LinearLayout adsContainer = (LinearLayout) mRootView.findViewById(R.id.ad_view);
        // The ad keywords come from the section name looked up by secId, so they depend on the
        // arguments read in onCreate.
        UIUtilities.AdsHelper.addMPU(adsContainer, getActivity(), UIUtilities.AdsHelper.getSectionMRKeywords(SectionsDataHelper.getSectionName(secId)),
                UIUtilities.AdsHelper.getPositionsMRKeywords(1), "https://www.sports-site.example/matches");

    }


    /**
     * Flattens mMatchesList into adapter rows: one header per distinct championship, sorted by
     * display order, each followed by that championship's matches in response order. Runs only on
     * the main thread from manageMatchesTask.
     */
    private void manageResult() {
        mMatchesFromMatchCenterWithChampsList.clear();
        ArrayList<Championship> champsList = new ArrayList<>();


        for (int i = 0; i < mMatchesList.size(); i++) {
            MatchItemOfMatchCenter item = mMatchesList.get(i);
            // The first match seen for a championship sets its header's name and display order;
            // later matches with the same id are skipped here.
            if (isNewChamp(item.getChampionshipId(), champsList))
                champsList.add(new Championship(item.getChampionshipId(), item.getChampionshipName(), "", "", -1, -1, item.getChampionshipOrder(), false, -1));
        }


        // now sort champs

        Collections.sort(champsList, new Comparator<Championship>() {
            @Override
            public int compare(Championship o1, Championship o2) {
                // Lower display order comes first; championships with equal order keep their
                // first-seen order because the sort is stable.
                return (o1.getDisplayorder() - o2.getDisplayorder());
            }
        });

        UIUtilities.checkPredictions(mMatchesList);

        // each championship header is followed by its matches
        for (int i = 0; i < champsList.size(); i++) {


            MatchesFromMatchCenterWithChamps item = new MatchesFromMatchCenterWithChamps();
            item.setChamp(champsList.get(i));
            // Row types are read by the adapter: 0 for a championship header, 7 (below) for a
            // match row.
            item.setType(0);
            mMatchesFromMatchCenterWithChampsList.add(item);
            for (int j = 0; j < mMatchesList.size(); j++) {
                if (mMatchesList.get(j).getChampionshipId() == champsList.get(i).getChamp_id()) {
                    MatchesFromMatchCenterWithChamps mactchItem =
                            new MatchesFromMatchCenterWithChamps();
                    mactchItem.setMatch(mMatchesList.get(j));
                    mactchItem.setType(7);
                    // Shading follows the match's index in the whole response, not its place
                    // inside its group: index 0 is light, 1 dark, 2 light; so two matches with
                    // indexes 0 and 2 in one group are both light.
                    mactchItem.setDarkItem(((j + 1) % 2 == 0));
                    mMatchesFromMatchCenterWithChampsList.add(mactchItem);
                }
            }
        }


        // This runs on the main thread from manageMatchesTask and changes view visibility.
        if (mMatchesList.size() == 0) {
            // With no matches only the headers are cleared; the empty-state text is shown instead.
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            mMatchesRecyclerView.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
        }
    }


    /**
     * Missing arguments keep secId 0, meaning no championship filter, and tab 1, meaning today.
     */
    private void setFromArgs(Bundle bundle) {
        if (bundle != null) {
            secId = bundle.getInt("secId", 0);
            this.mCurrentTabPosition = bundle.getInt("tabPosition", 1);
        }
    }


    /**
     * Skipped when the fragment has no context, since the tracker needs one; this can happen when
     * a reply arrives after detach.
     */
    private void setTimingTrackerInterval(boolean isSuccess,int urlId) {
        if(getContext() == null)
            return;


        GoogleAnalyticsUtilities.setTimingTracker(getContext(), "Android-Matches Day List Screen", secId, UIUtilities.getTimeInterval(mStartTimeInterval), isSuccess,urlId);
    }


    /**
     * Set today as the current list and set selected state.
     */
    private void setTodayList() {

        // The segment shows tomorrow on the left and yesterday on the right; the chosen button
        // gets the selected drawable and black text, the other two gray. Any error while styling
        // or loading is only logged.
        try {
            mBtnToday.setSelected(true);
            mBtnTomorrow.setSelected(false);
            mBtnYesterday.setSelected(false);
            mBtnTomorrow.setBackgroundResource(R.drawable.segment_section_left_unselected);
            mBtnToday.setBackgroundResource(R.drawable.segment_section_center_selected);
            mBtnYesterday.setBackgroundResource(R.drawable.segment_section_right_unselected);
            mBtnTomorrow.setTextColor(ContextCompat.getColor(mContext,
                    R.color.gray_title));
            mBtnToday.setTextColor(ContextCompat.getColor(
                    mContext, R.color.black_bg));
            mBtnYesterday.setTextColor(ContextCompat.getColor(mContext,
                    R.color.gray_title));
            // Position 1 maps to today in mDaysCalendars.
            loadFragment(1);
        } catch (Throwable ex) {
            Logger.Log_E(ex);
        }

    }

    /**
     * Set tomorrow as the current list and set selected state
     */
    private void setTomorrowList() {

        try {
            mBtnToday.setSelected(false);
            mBtnTomorrow.setSelected(true);
            mBtnYesterday.setSelected(false);
            mBtnTomorrow.setBackgroundResource(R.drawable.segment_section_left_selected);
            mBtnToday.setBackgroundResource(R.drawable.segment_section_center_unselected);
            mBtnYesterday.setBackgroundResource(R.drawable.segment_section_right_unselected);
            mBtnTomorrow.setTextColor(ContextCompat.getColor(mContext,
                    R.color.black_bg));
            mBtnToday.setTextColor(ContextCompat.getColor(mContext,
                    R.color.gray_title));
            mBtnYesterday.setTextColor(ContextCompat.getColor(mContext,
                    R.color.gray_title));
            // Position 0 maps to tomorrow, the last calendar.
            loadFragment(0);
        } catch (Throwable ex) {
            Logger.Log_E(ex);
        }

    }

    /**
     * Set yesterday as the current list and set selected state.
     */
    private void setYesterdayList() {

        try {
            mBtnToday.setSelected(false);
            mBtnTomorrow.setSelected(false);
            mBtnYesterday.setSelected(true);
            mBtnTomorrow.setBackgroundResource(R.drawable.segment_section_left_unselected);
            mBtnToday.setBackgroundResource(R.drawable.segment_section_center_unselected);
            mBtnYesterday.setBackgroundResource(R.drawable.segment_section_right_selected);
            mBtnTomorrow.setTextColor(ContextCompat.getColor(mContext,
                    R.color.gray_title));
            mBtnToday.setTextColor(ContextCompat.getColor(mContext,
                    R.color.gray_title));
            mBtnYesterday.setTextColor(ContextCompat.getColor(mContext,
                    R.color.black_bg));
            // Position 2 maps to yesterday, the first calendar.
            loadFragment(2);
        } catch (Throwable ex) {
            Logger.Log_E(ex);
        }

    }


    /**
     * Getting data for request of matches
     *
     * @param serviceID the number of service
     * @return Hashtable of request data
     */
    @Override
    public Hashtable<String, String> getUiData(int serviceID) {
        // Takes no part in the service id; every request gets the same four values from the latest
        // managePickerRequest and secId.
        Hashtable<String, String> hashtable = new Hashtable<>();
        hashtable.put("match_ge", mGreatEqualStr);
        hashtable.put("match_lt", mLessStr);
        hashtable.put("day_hour_utc", mHoursOfDayNowUtc);
        // Worked out again on each request from ChampsDataHelper, not kept from an earlier
        // request.
        hashtable.put("champ", getChampionsIds());

        return hashtable;
    }

    /**
     * Handles a failed request by showing the reload view or an error toast.
     */
    @Override
    public void handleException(int status, int serviceID) {


        // Hides the loading state first so the reload view or toast is not drawn under a spinner.
        mRootView.findViewById(R.id.progressBar1).setVisibility(View.GONE);
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);

        setTimingTrackerInterval(false,status);

        // A failure before any swipe refresh shows the full reload view. Tapping it hides the view
        // and retries with the same window. After a swipe refresh, only a toast is shown.
        if (!isSwipeToRefresh) {
            mRootView.findViewById(R.id.rl_reload).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mRootView.findViewById(R.id.v_reload).setVisibility(View.GONE);
                    getMatches();
                }
            });

            mRootView.findViewById(R.id.v_reload).setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.internet_error), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Setup is delayed until here because it needs both mRootView from onCreateView and the secId
     * from onCreate. Any failure is logged and leaves the screen without a list.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            // Builds the day calendars, the views and the ad, and starts the first request through
            // initView.
            manageRequestParams();
        } catch (Throwable ex) {
            Logger.Log_E(ex);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_today:
                setTodayList();
                break;

            case R.id.btn_tomorrow:
                setTomorrowList();
                break;

            case R.id.btn_yesterday:
                setYesterdayList();
                break;


        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The options menu is enabled only when hosted by MainActivity.
        if (getActivity() instanceof MainActivity) {
            setHasOptionsMenu(true);
        } else {
            setHasOptionsMenu(false);
        }
        setFromArgs(getArguments());
        // Stored for color and string lookups after setup; it is the activity at creation time.
        mContext = getActivity();

        // Uses secId, so setFromArgs must run before both tracking calls.
        EffectiveMeasureUtils.setEffectiveMeasure(getActivity(), "Android-Matches List Screen - " + secId);
        // for GA
        GoogleAnalyticsUtilities.setTracker(mContext, "Android-Matches List Screen", secId, false, UIUtilities.AdsHelper.getSectionMRKeywords(SectionsDataHelper.getSectionName(secId)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Saved so later callbacks can find views; setup must not run before this has been set.
        mRootView = inflater.inflate(R.layout.fragment_section_widget_matches, container, false);
        return mRootView;
    }

    /**
     * Match picker request is success, now we should show the data or handle it.
     *
     * @param object     object of MatchesPickerResponse data
     * @param serviceKey the number of service
     */
    @Override
    public void sendDataTobeShown(Object object, int serviceKey) {
        SwipeRefreshLayout swipeRefreshLayout;

        switch (serviceKey) {
            // Only the match picker service is handled; other keys are ignored.
            case 37:
                MatchesPickerResponse response = (MatchesPickerResponse) object;

                // A null, empty or matchless response ends loading with the no-data text.
                // mMatchesList keeps its earlier contents, but the adapter list was already
                // cleared by loadFragment.
                if (response == null || response.getMatchesList() == null
                        || response.getMatchesList().size() <= 0) {

                    swipeRefreshLayout = mSwipeRefreshLayout;
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    mRootView.findViewById(R.id.progressBar1).setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                } else {
                    tvNoData.setVisibility(View.GONE);

                    // Copies the matches into the list owned by this fragment, then rebuilds the
                    // rows on the main thread through manageMatchesTask.
                    mMatchesList.clear();
                    mMatchesList.addAll(response.getMatchesList());
                    manageMatchesTask();


                }

                break;

        }

    }
}
