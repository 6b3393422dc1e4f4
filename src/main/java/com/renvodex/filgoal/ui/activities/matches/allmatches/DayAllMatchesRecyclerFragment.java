/*
 * Shows every match of one day, grouped under championship headers, by requesting them from
 * service 37. The day arrives as a JSON Calendar argument. buildView runs once per created view:
 * it turns the day into a yyyy-MM-dd range, shifted by the sign of the current country's timezone,
 * and fires the request, whose parameters are supplied by getUiData. A successful response is
 * grouped on an io thread by manageResult and bound to the RecyclerView on the main thread. A
 * failure either retries every 30 seconds or shows a toast, depending on whether a swipe refresh
 * started the request. The build is triggered from onActivityCreated when fromHome is set,
 * otherwise once the fragment is both started and visible.
 */
package com.renvodex.filgoal.ui.activities.matches.allmatches;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.Championship;
import com.renvodex.filgoal.engine.entities.CountryTimeZone;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.engine.entities.MatchesFromMatchCenterWithChamps;
import com.renvodex.filgoal.engine.entities.SectionChamp;
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse;
import com.renvodex.filgoal.ui.activities.matchCenter.utilities.DateManipulationHelper;
import com.renvodex.filgoal.ui.activities.matches.adapter.MatchesFromMatchCenterAdapter;
import com.renvodex.filgoal.ui.customviews.autoscrollpager.PinnedHeaderItemDecoration;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.concurrent.TimeUnit;

public class DayAllMatchesRecyclerFragment extends Fragment implements RequestListener {

    private View mRootView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private boolean isRunning;
    private Calendar mDayCalendar;
    private RecyclerView mMatchesRecyclerView;
    private FragmentActivity mContext;
    /**
     * Filled by managePickerRequest and read back by getUiData as the request's date range and
     * current UTC hour.
     */
    private String mGreatEqualStr = "", mLessStr = "", mHoursOfDayNowUtc = "";
    private TextView tvNoData;
    /**
     * 0 means no championship filter; getChampionsIds then sends an empty string.
     */
    private int mSectionId = 0;
    /**
     * Set true by the first swipe and never reset, so every later failure is handled by a toast
     * instead of an automatic retry.
     */
    private boolean isSwipeToRefresh = false;
    private ArrayList<MatchItemOfMatchCenter> mMatchesList = new ArrayList<>();
    private ArrayList<MatchesFromMatchCenterWithChamps> mMatchesFromMatchCenterWithChampsList = new ArrayList<>();
    private MatchesFromMatchCenterAdapter mAdapter;
    private long mStartTimeInterval;
    private boolean mIsFromSection = false;
    /**
     * Both must be true before onStart or setUserVisibleHint builds the view, whichever of the two
     * runs last.
     */
    private Boolean isVisible = false, isStarted = false;
    /**
     * Keeps buildView to one run per created view; onActivityCreated clears it.
     */
    private boolean isBuildBefore = false;
    private boolean mIsPinnedHeaderAdapterAllow = true;
    /**
     * Set in onDestroy so that a pending 30-second retry does not start a request for a dead
     * fragment.
     */
    private boolean mIsDestroyed = false;
    private LinearLayout adView;

    public DayAllMatchesRecyclerFragment() { }

    private void buildView() {
        if (isBuildBefore) return;
        isBuildBefore = true;

        mSwipeRefreshLayout = (SwipeRefreshLayout) mRootView.findViewById(R.id.swipe_container);
        UIUtilities.setSwipeRefreshLayoutColorSchema(getContext(), mSwipeRefreshLayout);
        // Pull-to-refresh stays off until the first result is bound in manageResultTask, so no
        // swipe can race the initial load.
        mSwipeRefreshLayout.setEnabled(false);

        managePickerRequest();
    }

    /**
     * Builds an extra filter clause from the section's championships. For ids 3 and 5 the loop
     * yields "and ( championshipId=3 or  championshipId=5 or ", and the final step returns "and (
     * championshipId=3 or  championshipId=5 )". A zero section or a null or empty championship
     * list gives "".
     */
    private String getChampionsIds() {
        if (mSectionId == 0)
            return "";
        String s = "and (";
        ArrayList<SectionChamp> champs = ChampsDataHelper.getSectionChamps(mSectionId);
        if (champs == null || champs.isEmpty()) {
            return "";
        }
        for (int i = 0; i < champs.size(); i++) {
            s += " championshipId=" + champs.get(i).getChampID() + " or ";
        }
        // Drops the trailing "or " left by the last loop pass before closing the bracket.
        return s.substring(0, s.length() - 3) + ")";
    }

    private void getMatches() {
        isRunning = true;
        
        // A swipe shows its own refresh indicator, so the centre progress bar is shown only for
        // the first load and for retries.
        if (!isSwipeToRefresh) {
            mRootView.findViewById(R.id.progressBar1).setVisibility(View.VISIBLE);
        }
        // Start point for the load time reported by setTimingTrackerInterval on success or
        // failure.
        mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
        ServiceFactory sfactory = new ServiceFactory();
        // This fragment is the RequestListener: getUiData supplies the parameters for id 37, and
        // sendDataTobeShown or handleException receive the outcome.
        sfactory.callServiceWithAuthToken(37, this);
    }

    @Override
    public Hashtable<String, String> getUiData(int serviceId) {
        // All four values are recomputed or read from fields at call time, so a retry reuses the
        // range that managePickerRequest built earlier.
        Hashtable<String, String> uiData = new Hashtable<>();
        uiData.put("match_ge", mGreatEqualStr);
        uiData.put("match_lt", mLessStr);
        uiData.put("day_hour_utc", mHoursOfDayNowUtc);
        uiData.put("champ", getChampionsIds());
        return uiData;
    }

    @SuppressLint("CheckResult")
    @Override
    public void handleException(int exeptionType, int serviceId) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        setTimingTrackerInterval(false, exeptionType);

        // On initial loads the spinner stays up and the request repeats every 30 seconds until it
        // succeeds or the fragment is destroyed.
        if (!isSwipeToRefresh) {
            if (getActivity() == null || mIsDestroyed) {
                return;
            }
            mRootView.findViewById(R.id.progressBar1).setVisibility(View.VISIBLE);

            Observable.timer(30, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        // Checked again when the timer fires, because the fragment may have been
                        // destroyed during the wait.
                        if(!mIsDestroyed) {
                            getMatches();
                        }
                    });
        } else {
            // After a swipe the user gets a toast instead, and the list already on screen is left
            // as it is.
            mRootView.findViewById(R.id.progressBar1).setVisibility(View.GONE);
            if (getActivity() == null) return;
            Toast.makeText(mContext, getString(R.string.internet_error), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reset so a recreated view is built again even if the same instance was built earlier.
        isBuildBefore = false;
        if (mIsFromSection)
            buildView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        try {
            Gson gson = new Gson();
            // Convert using Json
            String mJSon = getArguments().getString("matchesList");
            // The day is stored as Calendar JSON. If parsing or reading the arguments throws, the
            // error is only logged, the fields keep their defaults and mDayCalendar stays null.
            mDayCalendar = gson.fromJson(mJSon, Calendar.class);

            mIsFromSection = getArguments().getBoolean("fromHome");
            mSectionId = getArguments().getInt("secId");
        }
        catch (Throwable t) {
            Logger.Log_E(t);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            mRootView = inflater.inflate(R.layout.fragment_day_matches_refresh, container, false);
            tvNoData = (TextView) mRootView.findViewById(R.id.tv_no_data);
            return mRootView;
        } catch (Throwable t) {
            Logger.Log_E(t);
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mIsDestroyed = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
        // Builds here only if setUserVisibleHint already reported visibility; otherwise that
        // method builds later.
        if (isVisible && isStarted)
            buildView();
    }

    @SuppressLint("CheckResult")
    @Override
    public void sendDataTobeShown(Object o, int serviceId) {
        if (serviceId == 37) {

            // A null response or an empty list counts as no data: the spinners stop and the
            // no-data text is shown, and the previous list stays in place.
            if ((o != null) && (((MatchesPickerResponse) o).getMatchesList() != null)
                    && (((MatchesPickerResponse) o).getMatchesList().size() > 0)) {

                tvNoData.setVisibility(View.GONE);
                mMatchesList.clear();
                mMatchesList.addAll(((MatchesPickerResponse) o).getMatchesList());
                // Runs on the freshly copied list before grouping, so every row is built from the
                // checked matches.
                UIUtilities.checkPredictions(mMatchesList);
                manageResultTask();
            } else {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                mRootView.findViewById(R.id.progressBar1).setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Linear scan by championship id; returns true when no entry in the list has that id yet.
     */
    private boolean isNewChamp(int champId, ArrayList<Championship> list) {
        for (int i = 0; i < list.size(); i++) {
            if (champId == list.get(i).getChamp_id())
                return false;
        }
        return true;
    }

    private void managePickerRequest() {

        CountryTimeZone countryTimeZone = DateManipulationHelper.getCurrentCountry();

        Calendar mLessCalendar = (Calendar) mDayCalendar.clone();
        Calendar mGreaterCalendar = (Calendar) mDayCalendar.clone();

        // Widens the one-day range toward the timezone's side. A zone starting with "-" gives
        // [day, day+1); any other gives [day-1, day). Setting day 0 or 32 relies on the lenient
        // Calendar rolling into the adjacent month when the date is read.
        if (countryTimeZone.getTimezone().startsWith("-")) {
            mLessCalendar.set(Calendar.DAY_OF_MONTH, mLessCalendar.get(Calendar.DAY_OF_MONTH) + 1);
        } else {
            mGreaterCalendar.set(Calendar.DAY_OF_MONTH, mGreaterCalendar.get(Calendar.DAY_OF_MONTH) - 1);
        }
        mHoursOfDayNowUtc = DateManipulationHelper.processTimeInRequest();

        /*
         * Zero-pad month and day to build yyyy-MM-dd strings
         * */
        String month = (mGreaterCalendar.get(Calendar.MONTH) + 1) < 10 ? "0" + (mGreaterCalendar.get(Calendar.MONTH) + 1) : (mGreaterCalendar.get(Calendar.MONTH) + 1) + "";
        String day = mGreaterCalendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + mGreaterCalendar.get(Calendar.DAY_OF_MONTH) : mGreaterCalendar.get(Calendar.DAY_OF_MONTH) + "";
        mGreatEqualStr = mGreaterCalendar.get(Calendar.YEAR) + "-" + month + "-" + day;

        month = (mLessCalendar.get(Calendar.MONTH) + 1) < 10 ? "0" + (mLessCalendar.get(Calendar.MONTH) + 1) : (mLessCalendar.get(Calendar.MONTH) + 1) + "";
        day = mLessCalendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + mLessCalendar.get(Calendar.DAY_OF_MONTH) : mLessCalendar.get(Calendar.DAY_OF_MONTH) + "";
        mLessStr = mLessCalendar.get(Calendar.YEAR) + "-" + month + "-" + day;

        getMatches();
    }

    /**
     * Rebuilds the adapter rows into a new list. For matches with championship ids [5, 3, 5] and
     * display orders 5→2 and 3→1, the rows are: header 3, the match at index 1, the ad row, then
     * header 5, matches 0 and 2, and the ad row. The ad rows appear only for non-premium users.
     */
    private void manageResult() {
        mMatchesFromMatchCenterWithChampsList = new ArrayList<>();

        ArrayList<Championship> chmpsList = new ArrayList<Championship>();

        for (int i = 0; i < mMatchesList.size(); i++) {
            MatchItemOfMatchCenter match = mMatchesList.get(i);
            // Collects each championship once, in first-seen order, before sorting by display
            // order.
            if (isNewChamp(match.getChampionshipId(), chmpsList)) {
                chmpsList.add(new Championship(match.getChampionshipId(), match
                        .getChampionshipName(), "", "", -1, -1, match.getChampionshipOrder(), false, -1));
            }
        }

        Collections.sort(chmpsList, new Comparator<Championship>() {
            @Override
            public int compare(Championship champion1, Championship champion2) {
                // Ascending display order. The sort is stable, so ties keep first-seen order.
                return champion1.getDisplayorder() - champion2.getDisplayorder();
            }
        });

        for (int i = 0; i < chmpsList.size(); i++) {
            MatchesFromMatchCenterWithChamps item = new MatchesFromMatchCenterWithChamps();
            item.setChamp(chmpsList.get(i));
            item.setType(0);
            mMatchesFromMatchCenterWithChampsList.add(item);

            // Rescans the whole match list for each championship, which keeps each match's
            // original relative order inside its group.
            for (int j = 0; j < mMatchesList.size(); j++) {
                if (mMatchesList.get(j).getChampionshipId() == chmpsList.get(i).getChamp_id()) {
                    MatchesFromMatchCenterWithChamps item2 = new MatchesFromMatchCenterWithChamps();
                    item2.setMatch(mMatchesList.get(j));
                    item2.setType(7);
                    // The shading follows the match's index in the full list, not its position
                    // within the group.
                    item2.setDarkItem((j + 1) % 2 == 0);
                    mMatchesFromMatchCenterWithChampsList.add(item2);
                }
            }
            if (!GApplication.isPremiumUser()) {
                MatchesFromMatchCenterWithChamps item3 = new MatchesFromMatchCenterWithChamps();
                item3.setChamp(chmpsList.get(i));
                // Records the championship's index so the adapter can tell the type 8 rows apart.
                item3.setPosition(i);
                item3.setType(8);
                mMatchesFromMatchCenterWithChampsList.add(item3);
            }

        }
    }

    @SuppressLint("CheckResult")
    private void manageResultTask() {

        // The grouping runs on an io thread. The returned value is ignored; the new rows are read
        // from the field on the main thread.
        Observable.fromCallable(() -> {
            manageResult();
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            // Skips binding if the fragment was detached while the grouping ran.
            if (getActivity() == null)
                return;
            mRootView.findViewById(R.id.progressBar1).setVisibility(View.GONE);
            initRecycler();

            mSwipeRefreshLayout.setEnabled(true);

            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            // The listener is set again after every successful load. It marks later requests as
            // swipes, which hides the centre spinner and turns failures into toasts.
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    isSwipeToRefresh = true;
                    getMatches();
                }
            });
            setTimingTrackerInterval(true, 0);
        });
    }

    private void initRecycler() {
        // Called after every successful load: each call creates a new adapter for the freshly
        // built list and clears recycled views so that no row built for the old list is reused.
        mMatchesRecyclerView = (RecyclerView) mRootView.findViewById(R.id.rv_matches);
        mMatchesRecyclerView.setNestedScrollingEnabled(false);
        mMatchesRecyclerView.setHasFixedSize(true);

        if (mIsPinnedHeaderAdapterAllow) {
            mMatchesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            mMatchesRecyclerView.addItemDecoration(new PinnedHeaderItemDecoration());
            mAdapter = new MatchesFromMatchCenterAdapter(getActivity(), mMatchesFromMatchCenterWithChampsList, false, true);
        } else {
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            mMatchesRecyclerView.setLayoutManager(manager);
            mAdapter = new MatchesFromMatchCenterAdapter(getActivity(), mMatchesFromMatchCenterWithChampsList, false, false);
        }
        mMatchesRecyclerView.setFocusable(false);
        mMatchesRecyclerView.setAdapter(mAdapter);
        mMatchesRecyclerView.getRecycledViewPool().clear();
        mAdapter.notifyDataSetChanged();

        mMatchesRecyclerView.setVisibility(View.VISIBLE);
        // Only reached with a non-empty list from sendDataTobeShown, so the no-data text is hidden
        // here.
        if (mMatchesList.size() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Packs the JSON day, the fromHome flag and the section id under the keys that onCreate reads
     * back.
     */
    public static DayAllMatchesRecyclerFragment newInstance(String matches, boolean isFromHome, int secId){
        DayAllMatchesRecyclerFragment f = new DayAllMatchesRecyclerFragment();

        Bundle args = new Bundle();
        args.putString("matchesList", matches);
        args.putBoolean("fromHome", isFromHome);
        args.putInt("secId", secId);

        f.setArguments(args);
        return f;
    }

    /**
     * Fills the ad_view container with an ad from the custom provider, using the day-matches
     * keywords and position 1.
     */
    private void loadAds() {
        adView = (LinearLayout)mRootView.findViewById(R.id.ad_view);
        UIUtilities.AdsHelper.addMPUFromCustomProvider(
                adView, getContext(),
                UIUtilities.AdsHelper.getMatchMRByDayKeywords(),
                UIUtilities.AdsHelper.getPositionsMRKeywords(1),
                UIUtilities.AdsHelper.isCustomAdsEnabledForWeekMatches(getActivity()),
                "https://www.matchportal.example/matches" );
    }

    private void setTimingTrackerInterval(boolean isSuccess, int errorType){
        if(getContext() == null)
            return;
        // Reports the time since the last request started, the section id and the outcome. A
        // failure passes its exception type; a success passes 0.
        GoogleAnalyticsUtilities.setTimingTracker(getContext(), "Android-Matches Day List Screen",
                mSectionId, UIUtilities.getTimeInterval(mStartTimeInterval), isSuccess, errorType);
    }

    @Override
    public void setUserVisibleHint (boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Screen tracking only fires while the fragment is attached and shown to the user.
        if (isVisibleToUser && getContext() != null) {
            EffectiveMeasureUtils.setEffectiveMeasure(getActivity(), "Android-Matches Day List Screen" + " - " + mSectionId);

            GoogleAnalyticsUtilities.setTracker(mContext, "Android-Matches Day List Screen",
                    mSectionId, false, null);
        }

        // To call buildView() if setUserVisibleHint() is called before onStart()
        isVisible = isVisibleToUser;
        if (isVisible && isStarted) {
            buildView();
        }
    }
}
