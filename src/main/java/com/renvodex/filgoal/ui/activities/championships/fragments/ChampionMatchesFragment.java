/*
 * Shows a championship's matches screen: once the fragment is both started and visible, it loads
 * the card statistics (service 46) and the previous matches (service 53). The previous-matches
 * response then requests the next matches (service 54). When both match lists are stored, it turns
 * them into header, match and footer rows in one list that the adapter reads, and it sets up a
 * round or week filter spinner. Visibility callbacks, lifecycle callbacks and network callbacks
 * all share the fragment's fields. A null match list means that list has not arrived yet. The
 * build step runs only once for each created view.
 */
package com.renvodex.filgoal.ui.activities.championships.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.ChampionShipCardStatistics;
import com.renvodex.filgoal.engine.entities.ChampionShipDetails;
import com.renvodex.filgoal.engine.entities.ChampionShipRound;
import com.renvodex.filgoal.engine.entities.CountryTimeZone;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.engine.entities.MatchesFromMatchCenterWithChamps;
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.response.ChampionShipCardStatisticsResponse;
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.championships.ChampionShipProfileActivity;
import com.renvodex.filgoal.ui.activities.championships.adapters.MatchesAdapter;
import com.renvodex.filgoal.ui.activities.matchCenter.models.MatchStatusHistory;
import com.renvodex.filgoal.ui.activities.matchCenter.utilities.DateManipulationHelper;
import com.renvodex.filgoal.ui.customviews.customSpinner.NiceSpinner;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.SponsorShipManager;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;

/**
 * The fragment is its own RequestListener. ServiceFactory asks it for request parameters through
 * getUiData and hands back results or errors by service id.
 */
public class ChampionMatchesFragment extends Fragment implements RequestListener {

    private View mRootView;
    /**
     * Read from the arguments in onCreate. It stays 0 if the arguments are missing, and it is sent
     * with every request and every analytics call.
     */
    private int mChampId = 0;
    /**
     * Handed to the adapter when it is built. Nothing in this class assigns a value other than -1.
     */
    private int mCurrentRound = -1, mCurrentWeek = -1;
    private ServiceFactory mServiceFactory;
    private ProgressBar mProgressBar;
    private RecyclerView mRecyclerView;
    private MatchesAdapter mAdapter;
    /**
     * Stays null until service 53 answers. Together with mNextMatchesList, it gates building the
     * rows in sendDataTobeShown.
     */
    private ArrayList<MatchItemOfMatchCenter> mPreviousMatchesList;
    /**
     * Stays null until service 54 answers. A reply with no matches still sets an empty list, so an
     * empty reply counts as arrived.
     */
    private ArrayList<MatchItemOfMatchCenter> mNextMatchesList;
    /**
     * Set to the current millisecond just before a matches request, in getMatches or on retry.
     * setTimingTrackerInterval measures the elapsed time from this value.
     */
    private long mStartTimeInterval;
    /**
     * Both must be true before buildView runs. Whichever of onStart and setUserVisibleHint comes
     * last triggers the build.
     */
    private Boolean isStarted, isVisible;
    /**
     * Keeps buildView from running twice for the same view, for example when the page becomes
     * visible again after onStart.
     */
    private boolean isBuildBefore;
    /**
     * The same list object is given to MatchesAdapter. The add methods change it in place, and
     * notifyDataSetChanged then shows the new rows.
     */
    private ArrayList<MatchesFromMatchCenterWithChamps> mMatchesWithChampsList = new ArrayList<>();
    /**
     * Chooses round filtering (value 3) or week filtering (any other value), and is passed to the
     * adapter.
     */
    private int mChampType = 0;
    /**
     * The two date strings use year-month-day with a two-digit month and day. The hour strings are
     * sent as day_hour_utc. All four are filled by setNextPreviousDate before the first request.
     */
    private String mNextMatches = "", mPreviousMatches = "", mNextHoursUTC = "", mPreviousHoursUTC = "";
    /**
     * Week labels for the week spinner, filled by filterWeeks.
     */
    private ArrayList<String> mWeeksList = new ArrayList<>();
    /**
     * Rounds for the round spinner, filled by filterRounds from the host activity's championship
     * details.
     */
    private ArrayList<ChampionShipRound> mRoundsList = new ArrayList<>();
    /**
     * Kept so that onDestroyView can stop row building that is still pending.
     */
    private Disposable mMatchesDisposable;

    public ChampionMatchesFragment() {
        isStarted = false;
        isVisible = false;
        isBuildBefore = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // If there are no arguments, the exception is logged and both ids keep their default
            // of 0 instead of stopping creation.
            mChampId = getArguments().getInt("champ_id");
            mChampType = getArguments().getInt("champ_type");
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // If inflation throws, the error is only logged and null is returned, so later
            // findViewById calls on mRootView would fail.
            mRootView = inflater.inflate(R.layout.fragment_championship_matches, container, false);

        } catch (Throwable e) {
            Logger.Log_E(e);
        }
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reset here so that a recreated view is built again, from empty lists, instead of
        // staying empty or showing the old view's rows.
        isBuildBefore = false;
        // These lists are appended to, not replaced. Without clearing them, a second build would
        // duplicate the rows, weeks and rounds.
        mMatchesWithChampsList.clear();
        mWeeksList.clear();
        mRoundsList.clear();
        mPreviousMatchesList = null;
        mNextMatchesList = null;
        // Built here, before any data arrives. The adapter starts with an empty shared list that
        // manageMatches fills later.
        initPlayersRecycler();
    }

    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
        // If the visibility hint came earlier, this is the last condition to be met, so the build
        // starts here.
        if (isVisible && isStarted)
            buildView();
    }

    private void buildView() {
        if (isBuildBefore)
            return;
        isBuildBefore = true;
        // Sets up the sponsor strip banner for this championship inside the view's co-sponsor
        // image.
        SponsorShipManager.mangeCoSponsorUsingChampID(getLifecycleActivity(), (ImageView) mRootView.findViewById(R.id.iv_co_sponsor), mChampId,
                "matches", "stripBanner");
        mServiceFactory = new ServiceFactory();
        // The statistics request is sent separately from the matches chain. Its answer only fills
        // the statistics card and does not take part in the matches gate.
        mServiceFactory.callServiceWithAuthToken(46, this);
        // Must run before getMatches, because getUiData reads the date and hour strings when
        // building the service 53 request.
        setNextPreviousDate();
        getMatches();
    }

    private void filterWeeks(ChampionShipDetails championShipDetails) {
        // Adds one label per week, made of the week string, a space and the number, counting from
        // 1. With getWeeks() equal to 5 there are five labels ending in 1 to 5. With 0 there are
        // none, which hides the spinner.
        for (int i = 1; i <= championShipDetails.getWeeks(); i++) {
            mWeeksList.add(getString(R.string.week) + " " + i);
        }
    }

    private void filterRounds(ChampionShipDetails mChampionShipDetails) {
        // Rounds are copied only when the details contain at least one. Otherwise mRoundsList
        // stays empty and the spinner is hidden.
        if (mChampionShipDetails.getRounds() != null && mChampionShipDetails.getRounds().size() > 0) {
            mRoundsList.addAll(mChampionShipDetails.getRounds());
            ChampionShipRound round;
            for (int i = 0; i < mRoundsList.size(); i++) {
                round = mRoundsList.get(i);
                // A round with no name of its own is labelled with its round type name, if it has
                // one. A round with neither keeps an empty label.
                if (round.getName() == null || TextUtils.isEmpty(round.getName()))
                    if (round.getRoundTypeName() != null && !TextUtils.isEmpty(round.getRoundTypeName())) {
                        mRoundsList.get(i).setName(round.getRoundTypeName());
                    }
            }
        }
    }

    private void initDropDownFilter() {
        // Both spinner builders cast the host to ChampionShipProfileActivity to read the
        // championship details, so under any other host no filter is set up.
        if (getLifecycleActivity() instanceof ChampionShipProfileActivity) {
            // type 3 championships are filtered by round, the rest by week
            if (mChampType == 3) {
                iniRoundsSpinner();
            } else {
                initWeeksSpinner();
            }
        }
    }

    private void iniRoundsSpinner() {
        // The details are read from the host activity when this runs. The listener captures them
        // so they can be stored globally before the filter screen opens.
        final ChampionShipDetails champDetails = ((ChampionShipProfileActivity) getLifecycleActivity()).getmChampDetails();
        filterRounds(champDetails);
        // The round spinner reuses the sp_weeks view. Only one of the two spinners is ever set up
        // for a championship type.
        NiceSpinner mRoundSpinner = mRootView.findViewById(R.id.sp_weeks);
        mRoundSpinner.setKeepSelectedItemInList(true);
        if (mRoundsList.size() > 0) {
            mRoundSpinner.attachDataSource(mRoundsList);
            mRoundSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    GApplication.setChampionShipDetails(champDetails);
                    // Opens the filtered matches screen with the id of the chosen round, looked up
                    // by its position in mRoundsList.
                    UIManager.startChampionShipFilterMatchesActivity(getLifecycleActivity(), mChampId,
                            mRoundsList.get(position).getId());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            mRoundSpinner.setVisibility(View.VISIBLE);
            mRoundSpinner.setDefaultTitle(getString(R.string.filter_by_round));
        } else {
            mRoundSpinner.setVisibility(View.GONE);
        }

    }

    private void initWeeksSpinner() {
        final ChampionShipDetails champDetails = ((ChampionShipProfileActivity) getLifecycleActivity()).getmChampDetails();
        filterWeeks(champDetails);
        NiceSpinner mWeeksSpinner = mRootView.findViewById(R.id.sp_weeks);
        mWeeksSpinner.setKeepSelectedItemInList(true);
        // With no weeks, the spinner is hidden and the no-data text is shown. The round spinner
        // hides itself in the same case but does not show that text.
        if (mWeeksList.size() > 0) {
            mWeeksSpinner.attachDataSource(mWeeksList);
            mWeeksSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Positions start at 0 and weeks at 1, so picking the first item opens week 1.
                    // The total week count is passed along as well.
                    UIManager.startChampionShipFilterMatchesActivity(getLifecycleActivity(), mChampId,
                            position + 1, champDetails.getWeeks());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            mWeeksSpinner.setVisibility(View.VISIBLE);
            mWeeksSpinner.setDefaultTitle(getString(R.string.filter_by_week));
        } else {
            mWeeksSpinner.setVisibility(View.GONE);
            mRootView.findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Rows still waiting to be built would read strings and views that are gone.
        if (mMatchesDisposable != null)
            mMatchesDisposable.dispose();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Analytics and click counting run only when the page becomes visible while attached to a
        // context. The visibility flag below is updated in every case.
        if (isVisibleToUser && getContext() != null) {
            GApplication.countNumbersOfClicks(getLifecycleActivity(), "ChampionMatchesFragment");
            GoogleAnalyticsUtilities.setTracker(getLifecycleActivity(), "Android-Championship Matches Screen with ID", mChampId, false,
                    UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(mChampId)));
            EffectiveMeasureUtils.setEffectiveMeasure(getLifecycleActivity(), "Android-Championship Matches Screen with ID - " + mChampId);
        }
        isVisible = isVisibleToUser;
        // Becoming visible after onStart starts the build. When hidden pages become visible again,
        // isBuildBefore makes this do nothing.
        if (isStarted && isVisible)
            buildView();
    }

    private void getMatches() {
        mProgressBar = mRootView.findViewById(R.id.pg_progress);
        // The progress bar stays up until both match lists have arrived or a request fails.
        mProgressBar.setVisibility(View.VISIBLE);
        mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
        // Only service 53 is requested here. Service 54 is requested from sendDataTobeShown after
        // the 53 answer has been stored, so the two responses come in that order.
        mServiceFactory.callServiceWithAuthToken(53, this);
    }

    private void initPlayersRecycler() {
        mRecyclerView = mRootView.findViewById(R.id.rv_matches);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getLifecycleActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Both branches differ only in whether the round or the week value is passed as the
        // current filter value.
        if (mChampType == 3) {
            mAdapter = new MatchesAdapter(getLifecycleActivity(), mMatchesWithChampsList, mChampId, mCurrentRound, mChampType);
        } else {
            mAdapter = new MatchesAdapter(getLifecycleActivity(), mMatchesWithChampsList, mChampId, mCurrentWeek, mChampType);
        }
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.setNestedScrollingEnabled(false);
        // With nested scrolling off, the list scrolls with its parent. Its size is declared fixed
        // whatever the number of rows.
        mRecyclerView.setHasFixedSize(true);
    }

    private void setNextPreviousDate() {
        CountryTimeZone countryTimeZone = DateManipulationHelper.getCurrentCountry();
        Calendar calendar = DateManipulationHelper.getTimeZoneCalendar();
        // Both hour strings come from the same helper call, so the previous and next requests send
        // the same hour value.
        mNextHoursUTC = DateManipulationHelper.processTimeInRequest();
        mPreviousHoursUTC = DateManipulationHelper.processTimeInRequest();
        // For a timezone string starting with "+", this date is set to one day earlier than the
        // timezone calendar's current day. Otherwise it stays the current day.
        if (countryTimeZone.getTimezone().startsWith("+")) {
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);
        }
        // The month is zero-based in Calendar, so 1 is added first. Month index 2 gives 3 and is
        // padded to "03", while index 10 gives "11" unchanged.
        String month = calendar.get(Calendar.MONTH) + 1 < 10 ? "0" + (calendar.get(Calendar.MONTH) + 1)
                : "" + (calendar.get(Calendar.MONTH) + 1);
        // Days below 10 get a leading zero, so day 7 becomes "07" and day 23 stays "23".
        String day = calendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + calendar.get(Calendar.DAY_OF_MONTH)
                : "" + calendar.get(Calendar.DAY_OF_MONTH);
        mNextMatches = calendar.get(Calendar.YEAR) + "-" + month + "-" + day;
        Calendar calendar1 = DateManipulationHelper.getTimeZoneCalendar();
        // The mirror case: for a timezone starting with "-", the previous-matches date is set one
        // day later than the current day.
        if (countryTimeZone.getTimezone().startsWith("-")) {
            calendar1.set(Calendar.DAY_OF_MONTH, calendar1.get(Calendar.DAY_OF_MONTH) + 1);
        }
        String prevoiusmonth = calendar1.get(Calendar.MONTH) + 1 < 10 ? "0" + (calendar1.get(Calendar.MONTH) + 1)
                : "" + (calendar1.get(Calendar.MONTH) + 1);
        String previousday = calendar1.get(Calendar.DAY_OF_MONTH) < 10
                ? "0" + calendar1.get(Calendar.DAY_OF_MONTH) : "" + calendar1.get(Calendar.DAY_OF_MONTH);
        mPreviousMatches = calendar1.get(Calendar.YEAR) + "-" + prevoiusmonth + "-" + previousday;
    }

    @SuppressLint("CheckResult")
    private void manageMatches() {
        // The three add methods run in a fixed order, so the list shows live matches, then
        // fixtures, then results. The returned false is only a completion signal and is not used.
        Observable<Boolean> observable = Observable.fromCallable(() -> {
            addLiveMatches();
            addFixturesMatches();
            addResultMatches();
            return false;
        });
        // The rows are added on the main thread, where the adapter reads mMatchesWithChampsList.
        mMatchesDisposable = observable.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((aBoolean) -> {
                    // This check always passes, because the list field is set at declaration and
                    // never reassigned. The rows are shown and the filter spinner is set up on
                    // every completed build.
                    if (mMatchesWithChampsList != null) {
                        // A full refresh is needed because the add methods changed the adapter's
                        // list in place, without item-level notifications.
                        mAdapter.notifyDataSetChanged();
                        mRecyclerView.setVisibility(View.VISIBLE);
                        mRootView.findViewById(R.id.tv_no_matches).setVisibility(View.GONE);
                        initDropDownFilter();
                    } else {
                        mRootView.findViewById(R.id.tv_no_matches).setVisibility(View.VISIBLE);
                    }
                    LinearLayout mAdViewMPU = mRootView.findViewById(R.id.ad_view);
                    // The MPU ad is keyed by the championship name. The URL's path is built from
                    // the championship id and the name with its spaces turned into hyphens.
                    UIUtilities.AdsHelper.addMPU(mAdViewMPU, this.getLifecycleActivity(),
                            UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(mChampId)),
                            UIUtilities.AdsHelper.getPositionsMRKeywords(1), String.format("https://www.sports-site.example/championships/%s/matches/%s",
                                    mChampId, ChampsDataHelper.getChampNameByChampId(mChampId).replaceAll(" ", "-")));
                    mAdViewMPU.setVisibility(View.VISIBLE);
                });
    }

    private void addLiveMatches() {
        ArrayList<MatchItemOfMatchCenter> matches = new ArrayList<>();
        // Live matches are taken from the next-matches list, whose loader also includes live
        // matches. This section has a header but no footer.
        matches.addAll(UIUtilities.getLiveMatches(mNextMatchesList));
        if (matches.size() > 0) {
            appendHeader(getString(R.string.matches_live));
            // i and count go up together on each pass, so at most three rows are added. With five
            // matches, rows 0, 1 and 2 are added. With two matches, the loop stops after two rows.
            for (int i = 0, count = 0; i < matches.size() && count < 3; count++) {
                MatchesFromMatchCenterWithChamps matchesWithChamps = new MatchesFromMatchCenterWithChamps();
                matchesWithChamps.setMatch(matches.get(i));
                matchesWithChamps.setType(7);
                // i is incremented after its match is read, so a row is dark when its 1-based
                // position is even. The second row is dark, while the first and third are light.
                matchesWithChamps.setDarkItem(((++i) % 2 == 0));
                mMatchesWithChampsList.add(matchesWithChamps);
            }
        }
    }

    private void addFixturesMatches() {
        // mNextMatchesList is not null here, because manageMatches only runs after
        // sendDataTobeShown has seen both lists set.
        if (mNextMatchesList.size() > 0) {
            ArrayList<MatchItemOfMatchCenter> matches = new ArrayList<>();
            matches.addAll(UIUtilities.fillFixturesMatches(mNextMatchesList));
            if (matches.size() > 0) {
                appendHeader(getString(R.string.matches_time));
                for (int i = 0, count = 0; i < matches.size() && count < 3; count++) {
                    MatchesFromMatchCenterWithChamps matchesWithChamps = new MatchesFromMatchCenterWithChamps();
                    matchesWithChamps.setMatch(matches.get(i));
                    matchesWithChamps.setType(7);
                    matchesWithChamps.setDarkItem(((++i) % 2 == 0));
                    mMatchesWithChampsList.add(matchesWithChamps);
                }
                // Footer type 6 follows the fixtures section and footer type 5 follows the results
                // section. The adapter tells them apart by type.
                appendFooter(6);
            }
        }
    }

    private void addResultMatches() {
        // Results use the previous matches directly, without a filtering helper, so the first
        // three stored previous matches are shown.
        if (mPreviousMatchesList.size() > 0) {
            appendHeader(getString(R.string.matches_results));
            for (int i = 0, count = 0; i < mPreviousMatchesList.size() && count < 3; count++) {
                MatchesFromMatchCenterWithChamps matchesWithChamps = new MatchesFromMatchCenterWithChamps();
                matchesWithChamps.setMatch(mPreviousMatchesList.get(i));
                matchesWithChamps.setType(7);
                matchesWithChamps.setDarkItem(((++i) % 2 == 0));
                mMatchesWithChampsList.add(matchesWithChamps);
            }
            appendFooter(5);
        }
    }

    private void addMainMatches() {
        ArrayList<MatchItemOfMatchCenter> matches = new ArrayList<>();
        // Main matches come from both lists, with previous matches first, each picked by
        // UIUtilities.getMainMatches with a different second argument. Only the first three
        // combined are kept.
        matches.addAll(UIUtilities.getMainMatches(mPreviousMatchesList, 1));
        matches.addAll(UIUtilities.getMainMatches(mNextMatchesList, 2));
        if (matches.size() > 0) {
            appendHeader(getString(R.string.matches_main));
            for (int i = 0, count = 0; i < matches.size() && count < 3; count++) {
                MatchesFromMatchCenterWithChamps matchesWithChamps = new MatchesFromMatchCenterWithChamps();
                matchesWithChamps.setMatch(matches.get(i));
                matchesWithChamps.setType(7);
                // The only difference from the other sections is the main-match flag on each row.
                matchesWithChamps.setMainMatch(true);
                matchesWithChamps.setDarkItem(((++i) % 2 == 0));
                mMatchesWithChampsList.add(matchesWithChamps);
            }
        }
    }

    private void appendHeader(String headerName) {
        MatchesFromMatchCenterWithChamps matchesHeader = new MatchesFromMatchCenterWithChamps();
        // Type 3 marks a header row that carries only a title. Match rows use type 7 and footers
        // use their own type.
        matchesHeader.setType(3);
        matchesHeader.setHeaderName(headerName);
        mMatchesWithChampsList.add(matchesHeader);
    }

    private void appendFooter(int footerType) {
        MatchesFromMatchCenterWithChamps matchesView = new MatchesFromMatchCenterWithChamps();
        matchesView.setType(footerType);
        mMatchesWithChampsList.add(matchesView);
    }

    @Override
    public Hashtable<String, String> getUiData(int serviceId) {
        // Every request carries the championship id and a skip of 0. Services 53 and 54 each add
        // their own date with the shared hour, and service 46 gets no date.
        Hashtable<String, String> uiDataRequestParameters = new Hashtable<>();
        int skip = 0;
        uiDataRequestParameters.put("champ_id", String.valueOf(mChampId));
        uiDataRequestParameters.put("skip", String.valueOf(skip));
        if (serviceId == 53) {
            uiDataRequestParameters.put("match_date_previous", mPreviousMatches);
            uiDataRequestParameters.put("day_hour_utc", mPreviousHoursUTC);
        } else if (serviceId == 54) {
            uiDataRequestParameters.put("match_date_next", mNextMatches);
            uiDataRequestParameters.put("day_hour_utc", mNextHoursUTC);
        }
        return uiDataRequestParameters;
    }

    @Override
    public void sendDataTobeShown(Object data, int serviceId) {
        // Any 53 answer, even an empty or null one, stores a non-null list. This lets the gate
        // below open once service 54 also answers.
        if (serviceId == 53) {
            MatchesPickerResponse matchesPickerResponse = (MatchesPickerResponse) data;
            if (matchesPickerResponse != null && matchesPickerResponse.getMatchesList() != null
                    && matchesPickerResponse.getMatchesList().size() > 0) {
                mPreviousMatchesList = new ArrayList<>();
                UIUtilities.fillPreviousMatches(matchesPickerResponse, mPreviousMatchesList);
                // Runs on the filled list, after fillPreviousMatches has copied the response's
                // matches into it.
                UIUtilities.checkPredictions(mPreviousMatchesList);
            } else {
                mPreviousMatchesList = new ArrayList<>();
            }
            // Try to call next matches
            mServiceFactory.callServiceWithAuthToken(54, this);
        } else if (serviceId == 54) {
            MatchesPickerResponse matchesPickerResponse = (MatchesPickerResponse) data;
            if (matchesPickerResponse != null && matchesPickerResponse.getMatchesList() != null
                    && matchesPickerResponse.getMatchesList().size() > 0) {
                mNextMatchesList = new ArrayList<>();
                // This loader also brings in live matches, and addLiveMatches later picks those
                // out of the same list.
                UIUtilities.fillNextMatchesIncludeLive(matchesPickerResponse, mNextMatchesList);
                UIUtilities.checkPredictions(mNextMatchesList);
            } else {
                mNextMatchesList = new ArrayList<>();
            }
        } else if (serviceId == 46) {
            ChampionShipCardStatisticsResponse statisticsResponse = (ChampionShipCardStatisticsResponse) data;
            if (statisticsResponse != null && statisticsResponse.getData() != null
                    && statisticsResponse.getData().size() == 4) {
                setCardStatistics(statisticsResponse.getData());
            }
        }
        // Service 46 changes neither list, so it skips this check; the matches are shown once,
        // when the second list arrives.
        if (serviceId != 46 && mPreviousMatchesList != null && mNextMatchesList != null) {
            // Runs after the second list arrives. Since 54 is only requested after 53 has been
            // handled, this is the 54 answer in the normal order. The 53 answer arrives with the
            // next list still null and skips this block.
            mProgressBar.setVisibility(View.GONE);
            setTimingTrackerInterval(true, 0);
            // A response that comes after the fragment has detached skips building the rows.
            if (getLifecycleActivity() != null)
                manageMatches();
        }
    }

    @Override
    public void handleException(int errorCode, final int serviceId) {
        // The failure is reported to timing analytics with the error code, measured from the last
        // request start.
        setTimingTrackerInterval(false, errorCode);
        mProgressBar.setVisibility(View.GONE);
        // A statistics failure shows no reload button. Only failed match requests can be retried.
        if (serviceId != 46) {
            mRootView.findViewById(R.id.rl_reload).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mRootView.findViewById(R.id.v_reload).setVisibility(View.INVISIBLE);
                    mProgressBar.setVisibility(View.VISIBLE);
                    mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
                    // The retry repeats only the request that failed. A repeated 53 request chains
                    // on to 54 through sendDataTobeShown as usual.
                    if (serviceId == 54) {
                        mServiceFactory.callServiceWithAuthToken(54, ChampionMatchesFragment.this);
                    } else if (serviceId == 53) {
                        mServiceFactory.callServiceWithAuthToken(53, ChampionMatchesFragment.this);
                    }
                }
            });
            mRootView.findViewById(R.id.v_reload).setVisibility(View.VISIBLE);
        }
    }

    private void setCardStatistics(ArrayList<ChampionShipCardStatistics> mCardStatisticsList) {
        mRootView.findViewById(R.id.lv_statistics).setVisibility(View.VISIBLE);
        TextView mGoalsNUm = mRootView.findViewById(R.id.tv_goals_num);
        TextView mMatchesNum = mRootView.findViewById(R.id.tv_matches_num);
        TextView mYellowCard = mRootView.findViewById(R.id.tv_yellow_cards);
        TextView mRedCard = mRootView.findViewById(R.id.tv_red_cards);
        for (int i = 0; i < mCardStatisticsList.size(); i++) {
            // Ids 0, 1, 3 and 4 fill the matches, goals, yellow-card and red-card counts. An entry
            // with any other id, such as 2, is skipped, so one of the four views may keep its
            // inflated text.
            switch (mCardStatisticsList.get(i).getId()) {
                case 0:
                    mMatchesNum.setText(String.valueOf(mCardStatisticsList.get(i).getValue()));
                    break;
                case 1:
                    mGoalsNUm.setText(String.valueOf(mCardStatisticsList.get(i).getValue()));
                    break;
                case 3:
                    mYellowCard.setText(String.valueOf(mCardStatisticsList.get(i).getValue()));
                    break;
                case 4:
                    mRedCard.setText(String.valueOf(mCardStatisticsList.get(i).getValue()));
                    break;
            }
        }
    }

    private void setTimingTrackerInterval(boolean isLoaded, int errorCode) {
        // The elapsed time is the difference between now and mStartTimeInterval. The flag records
        // whether the load succeeded.
        GoogleAnalyticsUtilities.setTimingTracker(getLifecycleActivity(), "Android-Championship Matches Screen with ID",
                mChampId, UIUtilities.getTimeInterval(mStartTimeInterval), isLoaded, errorCode);
    }

    /**
     * Returns the round id of the first match that has a status history with no entry of status id
     * 11. Matches with a null or empty history are skipped. If the histories are [.., 11] and then
     * [..], the second match's round is returned. It returns -1 when nothing qualifies or the list
     * is null.
     */
    private int getChampionShipCurrentRound(ArrayList<MatchItemOfMatchCenter> mMatchesList) {
        if (mMatchesList != null && mMatchesList.size() > 0) {
            for (int i = 0; i < mMatchesList.size(); i++) {
                if (mMatchesList.get(i).getMatchStatusHistory() != null && mMatchesList.get(i).getMatchStatusHistory().size() > 0) {
                    boolean isFinished = false;
                    for (int j = 0; j < mMatchesList.get(i).getMatchStatusHistory().size(); j++) {
                        // Every history entry is cast to MatchStatusHistory, so the history must
                        // hold only that type.
                        if (((MatchStatusHistory) mMatchesList.get(i).getMatchStatusHistory().get(j)).getMatchStatusId() == 11) {
                            isFinished = true;
                        }
                    }
                    if (!isFinished)
                        return mMatchesList.get(i).getRoundId();
                }
            }
        }
        return -1;
    }

    /**
     * Same search as getChampionShipCurrentRound, but it returns the week of the first match
     * without status 11 in its history, or -1 when none qualifies.
     */
    private int getChampionShipCurrentWeek(ArrayList<MatchItemOfMatchCenter> mMatchesList) {
        if (mMatchesList != null && mMatchesList.size() > 0) {
            for (int i = 0; i < mMatchesList.size(); i++) {
                if (mMatchesList.get(i).getMatchStatusHistory() != null && mMatchesList.get(i).getMatchStatusHistory().size() > 0) {
                    boolean isFinished = false;
                    for (int j = 0; j < mMatchesList.get(i).getMatchStatusHistory().size(); j++) {
                        if (((MatchStatusHistory) mMatchesList.get(i).getMatchStatusHistory().get(j)).getMatchStatusId() == 11) {
                            isFinished = true;
                        }
                    }
                    if (!isFinished)
                        return mMatchesList.get(i).getWeek();
                }
            }
        }
        return -1;
    }

}
