/*
 * Shows a paged list of one championship's previous or next matches, picked by the "matches_type"
 * argument (1 for previous, anything else for next). onCreate reads the arguments, onCreateView
 * inflates the layout and records screen tracking, and onActivityCreated builds the recycler and
 * sends the first request. getMatches first fills the date, UTC-hour and skip fields, then calls
 * ServiceFactory with this fragment as listener. ServiceFactory reads those fields back through
 * getUiData, and the answer arrives in sendDataTobeShown or handleException. Scrolling to the end
 * calls onLoadMore, which appends a null placeholder that both response handlers remove before
 * adding matches or reporting a failure.
 */
package com.renvodex.filgoal.ui.activities.championships.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.CountryTimeZone;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse;
import com.renvodex.filgoal.ui.activities.matchCenter.utilities.DateManipulationHelper;
import com.renvodex.filgoal.ui.activities.teamProfile.adapters.TeamMatchesAdapter;
import com.renvodex.filgoal.ui.customviews.OnLoadMoreListener;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;

public class MoreMatchesFragment extends Fragment implements OnLoadMoreListener, RequestListener {
    private View mRootView;
    private int mChampId = 0;
    /**
     * 1 selects previous matches (service 53). Any other value selects next matches (service 54),
     * including the default 0 left when the argument is missing.
     */
    private int mCurrentMatchesList = 0;
    private boolean isRunning = false;

    private ArrayList<MatchItemOfMatchCenter> mMatchesList = new ArrayList<>();
    private TeamMatchesAdapter mAdapter;
    /**
     * Set by getMatches just before each request and read by setTimingTrackerInterval to report
     * how long that request took.
     */
    private long mStartTimeInterval;
    private String mNextMatches = "";
    private String mPreviousMatches = "";

    //next/previous skip
    private int mPreviousMatchesSkip = 0;
    /**
     * Sent as "skip". Each offset grows by 10 only after a non-empty page is bound, so an empty or
     * failed response leaves the next request at the same offset.
     */
    private int mNextMatchesSkip = 0;

    //next/previous hours UTC
    private String mNextHoursUTC = "";
    private String mPreviousHoursUTC = "";

    /**
     * Runs for every response to service 53 or 54. If a load-more was pending, it first drops the
     * trailing null placeholder. A non-empty page is appended through the UIUtilities fill helper
     * for the current list type, and that type's skip grows by 10. An empty or null page leaves
     * existing matches alone and shows the no-matches text only while the list is still empty.
     * setLoaded always ends the loading state.
     */
    private void bindData(MatchesPickerResponse data) {
        if (mAdapter.isLoading()) {
            if (mMatchesList.size() - 1 >= 0) {
                mMatchesList.remove(mMatchesList.size() - 1);
                mAdapter.notifyItemRemoved(mMatchesList.size());
            }
        }
        if (data != null && data.getMatchesList() != null && data.getMatchesList().size() > 0) {
            UIUtilities.checkPredictions(data.getMatchesList());
            mRootView.findViewById(R.id.lv_matches).setVisibility(View.VISIBLE);
            mRootView.findViewById(R.id.tv_no_matches).setVisibility(View.GONE);
            if (mCurrentMatchesList == 1) {
                UIUtilities.fillPreviousMatches(data, mMatchesList);
                mPreviousMatchesSkip += 10;
            } else {
                UIUtilities.fillNextMatchesIncludeLive(data, mMatchesList);
                mNextMatchesSkip += 10;
            }
            mAdapter.notifyItemChanged(0);
        } else if (mMatchesList.size() == 0) {
            mRootView.findViewById(R.id.lv_matches).setVisibility(View.GONE);
            mRootView.findViewById(R.id.tv_no_matches).setVisibility(View.VISIBLE);
        }
        mAdapter.notifyDataSetChanged();
        mAdapter.setLoaded();
    }

    private void buildView() {
        mRootView.findViewById(R.id.pg_progress).setVisibility(View.VISIBLE);
        initMatchesRecycler();
        getMatches();
    }

    /**
     * The date and UTC-hour fields are recomputed before every call, including load-more calls, so
     * only the skip offsets carry paging state from one request to the next.
     */
    private void getMatches() {
        setNextPreviousDate();
        mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
        ServiceFactory serviceFactory = new ServiceFactory();
        if (mCurrentMatchesList == 1) {
            serviceFactory.callServiceWithAuthToken(
                    53, MoreMatchesFragment.this);
        } else {
            serviceFactory.callServiceWithAuthToken(
                    54, MoreMatchesFragment.this);
        }
    }

    private void initMatchesRecycler() {
        RecyclerView recyclerView = (RecyclerView) mRootView.findViewById(R.id.rv_team_matches);
        recyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mAdapter = new TeamMatchesAdapter(getLifecycleActivity(), mMatchesList, recyclerView);
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnLoadMoreListener(this);
    }

    /**
     * Builds a zero-padded year-month-day string from the time-zone calendar. Calendar.MONTH is
     * zero-based, hence the +1, so month index 2 with day 5 gives "-03-05". For previous matches
     * the day moves forward one when the country's time zone starts with "-". For next matches it
     * moves back one when the zone starts with "+". Only one of the two calendars is used per
     * call.
     */
    private void setNextPreviousDate() {
        CountryTimeZone currentCountry = DateManipulationHelper.getCurrentCountry();
        Calendar timeZoneCalendar = DateManipulationHelper.getTimeZoneCalendar();
        Calendar timeZoneCalendarPrevious = DateManipulationHelper.getTimeZoneCalendar();

        if (mCurrentMatchesList == 1) {
            mPreviousHoursUTC = DateManipulationHelper.processTimeInRequest();
            //previous
            if (currentCountry.getTimezone().startsWith("-")) {
                timeZoneCalendarPrevious.set(Calendar.DAY_OF_MONTH, timeZoneCalendarPrevious.get(Calendar.DAY_OF_MONTH) + 1);
            }
            String mPreviousMonth = "";
            if ((timeZoneCalendarPrevious.get(Calendar.MONTH) + 1) < 10) {
                mPreviousMonth = "0" + (timeZoneCalendarPrevious.get(Calendar.MONTH) + 1);
            } else {
                mPreviousMonth = "" + (timeZoneCalendarPrevious.get(Calendar.MONTH) + 1);
            }
            String mPreviousDay = "";
            if (timeZoneCalendarPrevious.get(Calendar.DAY_OF_MONTH) < 10) {
                mPreviousDay = "0" + timeZoneCalendarPrevious.get(Calendar.DAY_OF_MONTH);
            } else {
                mPreviousDay = "" + timeZoneCalendarPrevious.get(Calendar.DAY_OF_MONTH);
            }

            mPreviousMatches = "" + timeZoneCalendarPrevious.get(Calendar.YEAR) + "-"
                    + mPreviousMonth + "-" + mPreviousDay;
        } else {
            mNextHoursUTC = DateManipulationHelper.processTimeInRequest();
            //next
            if (currentCountry.getTimezone().startsWith("+")) {
                timeZoneCalendar.set(Calendar.DAY_OF_MONTH, timeZoneCalendar.get(Calendar.DAY_OF_MONTH) - 1);
            }
            String mNextMonth = "";
            if ((timeZoneCalendar.get(Calendar.MONTH) + 1) < 10) {
                mNextMonth = "0" + (timeZoneCalendar.get(Calendar.MONTH) + 1);
            } else {
                mNextMonth = "" + (timeZoneCalendar.get(Calendar.MONTH) + 1);
            }
            String mNextDay = "";
            if (timeZoneCalendar.get(Calendar.DAY_OF_MONTH) < 10) {
                mNextDay = "0" + timeZoneCalendar.get(Calendar.DAY_OF_MONTH);
            } else {
                mNextDay = "" + timeZoneCalendar.get(Calendar.DAY_OF_MONTH);
            }
            mNextMatches = timeZoneCalendar.get(Calendar.YEAR) + "-"
                    + mNextMonth + "-" + mNextDay;
        }
    }

    /**
     * Returns early when the fragment has no context, since the tracker needs one. The elapsed
     * time is measured from the last getMatches call.
     */
    private void setTimingTrackerInterval(boolean success, int httpStatusCode) {
        if (getContext() == null) return;
        GoogleAnalyticsUtilities.setTimingTracker(getContext(), "Android-Championship Matches Screen with ID"
                , mChampId,
                UIUtilities.getTimeInterval(mStartTimeInterval), success, httpStatusCode);

    }

    /**
     * champ_id is always sent. The date, skip and UTC-hour values come from the previous-match
     * fields for 53 and the next-match fields for 54. Any other service id gets only champ_id.
     */
    @Override
    public Hashtable<String, String> getUiData(int serviceId) {
        Hashtable<String, String> uiData = new Hashtable<String, String>();
        uiData.put("champ_id", String.valueOf(mChampId));

        if (serviceId == 53) {
            uiData.put("match_date_previous", mPreviousMatches);
            uiData.put("skip", "" + mPreviousMatchesSkip);
            uiData.put("day_hour_utc", mPreviousHoursUTC);
        } else if (serviceId == 54) {
            uiData.put("match_date_next", mNextMatches);
            uiData.put("skip", "" + mNextMatchesSkip);
            uiData.put("day_hour_utc", mNextHoursUTC);
        }
        return uiData;
    }

    /**
     * The progress bar is hidden before the context check, so it goes away even when the fragment
     * is detached. A pending load-more placeholder is removed and the loading state cleared. If
     * matches are already shown, only a toast appears. Otherwise the reload view is shown, and
     * tapping it shows progress again and repeats getMatches with unchanged skip offsets.
     */
    @Override
    public void handleException(int httpStatusCode, int serviceId) {
        mRootView.findViewById(R.id.pg_progress).setVisibility(View.GONE);
        if (getContext() == null) return;
        setTimingTrackerInterval(false, httpStatusCode);
        if (mAdapter.isLoading()) {
            if (mMatchesList.size() - 1 >= 0) {
                mMatchesList.remove(mMatchesList.size() - 1);
                mAdapter.notifyItemRemoved(mMatchesList.size());
                mAdapter.setLoaded();
            }
        }
        if (mMatchesList.size() > 0) {
            Toast.makeText(getContext(), R.string.reload_error, Toast.LENGTH_LONG).show();
        } else {
            mRootView.findViewById(R.id.rl_reload).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mRootView.findViewById(R.id.pg_progress).setVisibility(View.VISIBLE);
                    mRootView.findViewById(R.id.v_reload).setVisibility(View.INVISIBLE);
                    getMatches();
                }
            });
            mRootView.findViewById(R.id.v_reload).setVisibility(View.VISIBLE);

        }
    }

    /**
     * buildView needs mRootView from onCreateView and the arguments read in onCreate, so it runs
     * here.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        buildView();
    }

    /**
     * If there are no arguments, getArguments() returns null and the resulting exception is only
     * logged. The champ id then stays 0 and the list type stays next matches.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            mChampId = getArguments().getInt("champ_id");
            mCurrentMatchesList = getArguments().getInt("matches_type");
        } catch (Throwable t) {
            Logger.Log_E(t);
        }
    }

    /**
     * Any exception during inflation or tracking is logged rather than rethrown. Tracking runs
     * only while a context is attached.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            mRootView = inflater.inflate(R.layout.fragment_champion_more_matches, container, false);
            if (getContext() != null) {
                // initialize view that can be initialized directly and not with data from web services
                GApplication.countNumbersOfClicks(getLifecycleActivity(), "ChampionShipMoreMatchesFragment");
                GoogleAnalyticsUtilities
                        .setTracker(getLifecycleActivity(), "Android-Championship Matches Screen with ID",
                                mChampId, false, UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(mChampId)));
                EffectiveMeasureUtils.setEffectiveMeasure(getLifecycleActivity(), "Android-Championship Matches Screen with ID" + " - " + mChampId);
            }
        } catch (Throwable t) {
            Logger.Log_E(t);
        }
        return mRootView;
    }

    /**
     * This fragment is registered as the adapter's load-more listener in initMatchesRecycler. The
     * null item appended here marks the pending page, and bindData or handleException removes it
     * as the last element.
     */
    @Override
    public void onLoadMore() {
        mMatchesList.add(null);
        mAdapter.notifyItemInserted(mMatchesList.size() - 1);
        getMatches();
    }

    /**
     * Other service ids only hide the progress bar. For 53 and 54 the data is cast to
     * MatchesPickerResponse and bound, and a successful timing with status 0 is reported.
     */
    @Override
    public void sendDataTobeShown(Object data, int serviceId) {
        mRootView.findViewById(R.id.pg_progress).setVisibility(View.GONE);
        if (serviceId == 53 || serviceId == 54) {
            bindData((MatchesPickerResponse) data);
            setTimingTrackerInterval(true, 0);

        }
    }

}
