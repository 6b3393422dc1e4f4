package com.renvodex.filgoal.ui.activities.teamProfile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.CountryTimeZone;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse;
import com.renvodex.filgoal.ui.activities.matchCenter.utilities.DateManipulationHelper;
import com.renvodex.filgoal.ui.activities.teamProfile.TeamProfileActivity;
import com.renvodex.filgoal.ui.activities.teamProfile.adapters.TeamMatchesAdapter;
import com.renvodex.filgoal.ui.customviews.OnLoadMoreListener;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;

/**
 * Team profile tab with a results tab and a fixtures tab, paged ten at a time. mMatchesList is the
 * list on screen, and the two stored lists keep each tab's contents while it is hidden.
 */
public class TeamMatchesFragment extends Fragment implements TabLayout.OnTabSelectedListener, OnLoadMoreListener, RequestListener {
	
	private View mRootView;

	// used for results matches
	private static final int MATCHES_RESULTS = 1;
	
	// used for fixtures matches
	private static final int MATCHES_FIXTURES = 2;
	
	// the team id which this fragment fetches its data
	private int mTeamId = 0;
	
	// indicates which matches list is presented to the user MATCHES_RESULT or MATCHES_FIXTURES
	private int mCurrentMatchesList = 0;

	private boolean isRunning = false;
	
	// the source which RecyclerView uses
	private ArrayList<MatchItemOfMatchCenter> mMatchesList = new ArrayList<>();
	
	// the API next matches date parameter
	private String mNextMatches = "";

	// the API previous matches date parameter
	private String mPreviousMatches = "";

	// the number of skipped previous matches
	private int mPreviousMatchesSkip = 0;

	// the number of skipped next matches
	private int mNextMatchesSkip = 0;

	// today match
	private MatchItemOfMatchCenter mTodayMatch;

	// the array of the results matches
	private ArrayList<MatchItemOfMatchCenter> mResultMatchesList = new ArrayList<>();

	// the array of the fixtures matches
	private ArrayList<MatchItemOfMatchCenter> mFixtureMatchesList = new ArrayList<>();
		
	// the TeamMatchesAdapter object which is used to fill the RecyclerView object
	private TeamMatchesAdapter mAdapter;

	// the time at which the matches request is called, this is used at GoogleAnalytics
	private long mStartTimeInterval;

	// fragment starting and visibility flags
	private Boolean isStarted = false, isVisible = false;

	/*
		this attribute holds true when the buildView() method has been done once,
		it is reset to false in onActivityCreated()
	 */
	private boolean isBuildBefore = false;

	// the UTC time zone hour used in API request
	private String mNextHoursUTC = "";

	// the UTC time zone hour used in API request
	private String mPreviousHoursUTC = "";

	public TeamMatchesFragment() {
	}

	/**
	 * this method is called when we want to build the whole view, when we need to initialize all
	 * needed objects for the fragment
	 */
	private void buildView() {

		// if the build view is done once then we need to avoid it
		if (isBuildBefore)
			return;

		// the build view is done for this fragment
		isBuildBefore = true;

		// The adapter must exist before bindData or a tab event touches mAdapter.
		initMatchesRecycler();

		if (getLifecycleActivity() instanceof TeamProfileActivity) {
			
			/**
			 * if the team details is already existed then retrieve the team name from it
			 */
			if (((TeamProfileActivity) getLifecycleActivity()).getTeamDetails() != null) {
				// OPEN SCREEN TRACKING - teamId , teamName
				GoogleAnalyticsUtilities.setTracker(getLifecycleActivity(),
						"Android-Team Matches with ID",
						mTeamId, false,
						UIUtilities.AdsHelper.getTeamMRKeywords(((TeamProfileActivity) getLifecycleActivity()).getTeamDetails().getName()));
			}
			// Tabs are added here, and a second build would add a second pair of tabs.
			initMatchesTabs();

			// if the matches list are already requested
			if (((TeamProfileActivity) getLifecycleActivity()).getPreviousMatchesList() != null
					&& ((TeamProfileActivity) getLifecycleActivity()).getNextMatchesList() != null) {

				// Cached activity lists are wrapped in a response so they go through the same
				// bindData path as network data.
				MatchesPickerResponse response = new MatchesPickerResponse();
				response.setMatchesList(((TeamProfileActivity) getLifecycleActivity()).getPreviousMatchesList());

				// the results match list is displayed
				mCurrentMatchesList = MATCHES_RESULTS;

				// The today match must be set before bindData, which puts it first when the list
				// is empty.
				mTodayMatch = ((TeamProfileActivity) getLifecycleActivity()).getTodayMatch();
				mResultMatchesList.addAll(response.getMatchesList());
				bindData(response);
				// Fixtures are only stored here; they are shown when the fixtures tab is selected.
				mFixtureMatchesList.addAll(((TeamProfileActivity) getLifecycleActivity()).getNextMatchesList());
				// the stored fixtures page counts as fetched, since a rebind no longer moves the skip
				if (mFixtureMatchesList.size() > 0)
					mNextMatchesSkip += 10;

			} else {
				// the results tab is selected first, so getMatches takes the results branch,
				// service 40.
				mCurrentMatchesList = MATCHES_RESULTS;
				getMatches();
			}
		}
	}

	/**
	 * this method calls the team matches service and loads the results or fixtures
	 * of the current team
	 */
	private void getMatches() {

		// initialize needed parameters for the next or previous requests
		setNextPreviousDate();

		// starting time of request
		mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();

		ServiceFactory factory = new ServiceFactory();

		// if the results are requested
		if (mCurrentMatchesList == MATCHES_RESULTS) {
			// Service ids 40 and 41 must match those in getUiData and sendDataTobeShown.
			factory.callServiceWithAuthToken(40, this);

		// if the fixtures are requested
		} else {
			factory.callServiceWithAuthToken(41, this);
		}

	}
	
	/**
	 * initialize RecyclerView and fill it with needed data
	 */
	private void initMatchesRecycler() {

		RecyclerView recyclerView = (RecyclerView) mRootView.findViewById(R.id.rv_team_matches);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity());
		recyclerView.setLayoutManager(layoutManager);

		// The adapter shares mMatchesList, so any change to the list needs a notify call
		// afterwards.
		mAdapter = new TeamMatchesAdapter(getLifecycleActivity(), mMatchesList, recyclerView);

		recyclerView.setAdapter(mAdapter);
		mAdapter.notifyDataSetChanged();

		// to enable INFINITY loading
		mAdapter.setOnLoadMoreListener(this);
	}

	/**
	 * a method which adds two tabs which shows the results and fixtures matches of the team
	 */
	private void initMatchesTabs() {

		TabLayout tabLayoutMatches = (TabLayout) mRootView.findViewById(R.id.tabs_matches);
		tabLayoutMatches.addTab(tabLayoutMatches.newTab().setText(getString(R.string.matches_all_results)));
		tabLayoutMatches.addTab(tabLayoutMatches.newTab().setText(getString(R.string.matches_fixtures)));
		tabLayoutMatches.setTabMode(TabLayout.MODE_FIXED);

		// change tabs font
		UIUtilities.FontHelper.changeTabsFont(getLifecycleActivity(), tabLayoutMatches, true);

		// The listener is added only after both tabs exist, so adding the tabs does not trigger
		// onTabSelected.
		tabLayoutMatches.addOnTabSelectedListener(this);
	}

	/**
	 * initialize all API needed date for the next or previous matches requests
	 */
	private void setNextPreviousDate() {

		final String dateSymbol1 = "0";
		final String dateSeparator = "-";

		// the current country
		CountryTimeZone originalCountry = DateManipulationHelper.getCurrentCountry();

		// for displaying next and previous dates for the matches
		Calendar cCalendarPrevious = DateManipulationHelper.getTimeZoneCalendar();
		Calendar cCalendarNext     = DateManipulationHelper.getTimeZoneCalendar();

		// if the results are required
		if (mCurrentMatchesList == MATCHES_RESULTS) {

			mPreviousHoursUTC = DateManipulationHelper.processTimeInRequest();

			// For zones behind UTC the results date is moved a day ahead; setting the day past the
			// month's end rolls into the next month under a lenient Calendar.
			if(originalCountry.getTimezone().startsWith("-"))
				cCalendarPrevious.set(Calendar.DAY_OF_MONTH, cCalendarPrevious.get(Calendar.DAY_OF_MONTH)+1);

			// Month is zero-based in Calendar, hence +1; the value is padded to two digits, so
			// March becomes "03".
			final String nextMonth = (cCalendarPrevious.get(Calendar.MONTH) + 1 < 10) ? dateSymbol1+(cCalendarPrevious.get(Calendar.MONTH) + 1) : ""+(cCalendarPrevious.get(Calendar.MONTH) + 1);
			final String nextDay   = (cCalendarPrevious.get(Calendar.DAY_OF_MONTH) < 10) ? dateSymbol1+(cCalendarPrevious.get(Calendar.DAY_OF_MONTH)) : ""+(cCalendarPrevious.get(Calendar.DAY_OF_MONTH));

			// For example, 2023-03-07 in yyyy-MM-dd form.
			mPreviousMatches = cCalendarPrevious.get(Calendar.YEAR) + dateSeparator+ nextMonth + dateSeparator + nextDay;

			// if the fixtures are required
		} else {

			mNextHoursUTC = DateManipulationHelper.processTimeInRequest();

			// For zones ahead of UTC the fixtures date is moved a day back; a day-of-month of 0
			// rolls back to the last day of the previous month.
			if(originalCountry.getTimezone().startsWith("+"))
				cCalendarNext.set(Calendar.DAY_OF_MONTH, cCalendarNext.get(Calendar.DAY_OF_MONTH)-1);
			final String nextMonth = (cCalendarNext.get(Calendar.MONTH) + 1 < 10) ? dateSymbol1+(cCalendarNext.get(Calendar.MONTH) + 1) : ""+(cCalendarNext.get(Calendar.MONTH) + 1);
			final String nextDay   = (cCalendarNext.get(Calendar.DAY_OF_MONTH) < 10) ? dateSymbol1+(cCalendarNext.get(Calendar.DAY_OF_MONTH)) : ""+(cCalendarNext.get(Calendar.DAY_OF_MONTH));

			mNextMatches = cCalendarNext.get(Calendar.YEAR)+dateSeparator+ nextMonth +dateSeparator + nextDay;
		}
	}

	/**
	 * a method which fills the RecyclerView with needed matches data
     */
	private void bindData(MatchesPickerResponse matchesPickerResponse) {

		// remove the loading item
		if (mAdapter.isLoading() && mMatchesList.size() - 1 >= 0) {
			mMatchesList.remove(mMatchesList.size() - 1);
			mAdapter.notifyItemRemoved(mMatchesList.size());
		}

		/*
		add the todayMatch card view if the matches array is empty
		 */
		if (mMatchesList.size() == 0 && mTodayMatch != null) {
			mMatchesList.add(mTodayMatch);
		}

		// if the request returned no matches
		if (matchesPickerResponse == null || matchesPickerResponse.getMatchesList() == null
				|| matchesPickerResponse.getMatchesList().size() <= 0) {

			// An empty page only shows the empty message when nothing at all is listed, so a last
			// empty page keeps the existing rows.
			if (mMatchesList.size() == 0) {
				mRootView.findViewById(R.id.lv_matches).setVisibility(View.GONE);
				mRootView.findViewById(R.id.tv_no_matches).setVisibility(View.VISIBLE);
			}

		} else {

			UIUtilities.checkPredictions(matchesPickerResponse.getMatchesList());

			mRootView.findViewById(R.id.lv_matches).setVisibility(View.VISIBLE);
			mRootView.findViewById(R.id.tv_no_matches).setVisibility(View.GONE);

			if (mCurrentMatchesList == MATCHES_RESULTS) {
				UIUtilities.fillPreviousMatches(matchesPickerResponse, mMatchesList);
				// Skip moves forward by a fixed 10 per non-empty page, whatever the page actually
				// held.
				mPreviousMatchesSkip += 10;

			} else {
				UIUtilities.fillNextMatches(matchesPickerResponse, mMatchesList);
				mNextMatchesSkip += 10;
			}

			mAdapter.notifyItemChanged(0);
		}

		mAdapter.notifyDataSetChanged();

		// the matches request is over
		mAdapter.setLoaded();
	}

	/**
	 * this method is called to set request's time interval and check its success at GoogleAnalytics
	 * @param success is the request done successfully or not
	 * @param type error type, 0 if no error occurs
	 */
	private void setTimingTrackerInterval(boolean success, int type) {
		
		if (getContext() == null) {
			return;
		}
		GoogleAnalyticsUtilities.setTimingTracker(getContext(),
				"Android-Team Matches with ID",
				mTeamId, UIUtilities.getTimeInterval(mStartTimeInterval), success, type);
	}

	@Override
	public Hashtable<String, String> getUiData(int serviceId) {
		Hashtable<String, String> myHashTable = new Hashtable<String, String>();
		myHashTable.put("teamId", String.valueOf(mTeamId));

		// used for results matches
		if (serviceId == 40) {
			myHashTable.put("match_date_previous", mPreviousMatches);
			myHashTable.put("skip", "" + mPreviousMatchesSkip);
			myHashTable.put("day_hour_utc", mPreviousHoursUTC);

			// used for fixtures matches
		} else if (serviceId == 41) {
			myHashTable.put("match_date_next", mNextMatches);
			myHashTable.put("skip", "" + mNextMatchesSkip);
			myHashTable.put("day_hour_utc", mNextHoursUTC);
		}

		return myHashTable;
	}

	@Override
	public void handleException(int errorCode, int serviceId) {
		
		mRootView.findViewById(R.id.pg_progress).setVisibility(View.GONE);

		// A detached fragment cannot show a toast or reload view, so only the progress bar is
		// hidden.
		if (getContext() == null) {
			return;
		}

		setTimingTrackerInterval(false, errorCode);

		// remove the loading item
		if (mAdapter.isLoading() && mMatchesList.size() - 1 >= 0) {
			mMatchesList.remove(mMatchesList.size() - 1);
			mAdapter.notifyItemRemoved(mMatchesList.size());
			// Loading is only cleared when the placeholder was present; otherwise the adapter's
			// loading state is left as it was.
			mAdapter.setLoaded();
		}

		// With rows already shown a toast is enough; an empty list shows the full reload view
		// instead.
		if (mMatchesList.size() > 0) {
			Toast.makeText(getContext(), R.string.reload_error, Toast.LENGTH_LONG).show();
		} else {
			mRootView.findViewById(R.id.rl_reload).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					mRootView.findViewById(R.id.v_reload).setVisibility(View.INVISIBLE);
					getMatches();
				}
			});
			mRootView.findViewById(R.id.v_reload).setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		/*
		unlock build view
		 */
		isBuildBefore = false;

		// the new view is built from the start, so the kept lists and skips are reset
		mMatchesList.clear();
		mResultMatchesList.clear();
		mFixtureMatchesList.clear();
		mPreviousMatchesSkip = 0;
		mNextMatchesSkip = 0;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		/**
		 * retrieve team id
		 */
		try {
			// Missing arguments are only logged, leaving team id 0.
			mTeamId = getArguments().getInt("teamId");
		}catch (Throwable e) {
			Logger.Log_E(e);
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		try {
			mRootView = inflater.inflate(R.layout.fragment_team_matches, container, false);
		} catch (Throwable e) {
			Logger.Log_E(e);
		}
		return mRootView;
	}

	@Override
	public void onLoadMore() {

		// infinite loading ( add the loading item )
		mMatchesList.add(null);
		// The null item is the loading row and must be last so bindData or handleException can
		// remove it.
		mAdapter.notifyItemInserted(mMatchesList.size() - 1);

		getMatches();
	}
	
	@Override
	public void onStart() {
		super.onStart();

		// if the fragment is visible and started
		isStarted = true;

		if (isVisible && isStarted) {
			buildView();
		}
	}

	@Override
	public void onTabSelected(TabLayout.Tab tab) {

		// remove the loading item
		if (mAdapter.isLoading() && mMatchesList.size()-1 >= 0) {
			mMatchesList.remove(mMatchesList.size()-1);
			mAdapter.notifyItemRemoved(mMatchesList.size());
		}

		// response built from the stored list of the selected tab
		MatchesPickerResponse response = new MatchesPickerResponse();
		
		// the all result tab is selected (Previous)
		if (getString(R.string.matches_all_results).equals(tab.getText())) {

			// The list on screen belonged to fixtures, so it is saved as fixtures before the
			// results are shown.
			mFixtureMatchesList = new ArrayList<>();
			mFixtureMatchesList.addAll(mMatchesList);
			mFixtureMatchesList.remove(mTodayMatch);

			mCurrentMatchesList = MATCHES_RESULTS;
			response.setMatchesList(mResultMatchesList);

		// the fixtures tab is selected (Next)
		} else {

			mResultMatchesList = new ArrayList<>();
			mResultMatchesList.addAll(mMatchesList);
			mResultMatchesList.remove(mTodayMatch);

			mCurrentMatchesList = MATCHES_FIXTURES;
			response.setMatchesList(mFixtureMatchesList);
		}

		mRootView.findViewById(R.id.lv_matches).setVisibility(View.GONE);
		mRootView.findViewById(R.id.tv_no_matches).setVisibility(View.GONE);

		// Cleared before bindData so the today match is added again at the top.
		mMatchesList.clear();
		mAdapter.notifyDataSetChanged();

		if (response.getMatchesList().size() == 0) {
			mRootView.findViewById(R.id.pg_progress).setVisibility(View.VISIBLE);
			getMatches();
		} else {
			// rebinding a stored list fetches no page, so the skip counters are kept
			int previousSkip = mPreviousMatchesSkip;
			int nextSkip = mNextMatchesSkip;
			bindData(response);
			mPreviousMatchesSkip = previousSkip;
			mNextMatchesSkip = nextSkip;
		}
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {
	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {
	}
	
	@Override
	public void sendDataTobeShown(Object data, int serviceId) {

		mRootView.findViewById(R.id.pg_progress).setVisibility(View.GONE);

		// the previous or next requests is done
		if (serviceId == 40
				|| serviceId == 41) {

			MatchesPickerResponse matchesPickerResponse = (MatchesPickerResponse) data;

			// a tab switch can request while another page is pending, so the type comes from the service id
			int calledType = serviceId == 40 ? MATCHES_RESULTS : MATCHES_FIXTURES;

			// if the requested list is the displayed list
			if (calledType == mCurrentMatchesList) {

				bindData(matchesPickerResponse);
				setTimingTrackerInterval(true, 0);

				return;
			} else {

				setTimingTrackerInterval(true, 0);

				if (matchesPickerResponse == null
						|| matchesPickerResponse.getMatchesList() == null
						|| matchesPickerResponse.getMatchesList().size() <= 0) {

					return;
				}

				if (calledType == MATCHES_FIXTURES) {

					// The matching skip still moves forward so the next page for that tab is not
					// fetched twice.
					mNextMatchesSkip += 10;
					UIUtilities.fillNextMatches(matchesPickerResponse, mFixtureMatchesList);
					UIUtilities.checkPredictions(mFixtureMatchesList);

				} else if (calledType == MATCHES_RESULTS) {

					mPreviousMatchesSkip += 10;
					UIUtilities.fillPreviousMatches(matchesPickerResponse, mResultMatchesList);
					UIUtilities.checkPredictions(mResultMatchesList);
				}
			}
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Clicks are counted on every visible hint, not once per build.
		if (isVisibleToUser && getContext() != null) {

			// increasing clicks count of Application
			GApplication.countNumbersOfClicks(getLifecycleActivity(), "TeamMatchesFragment");
			
			EffectiveMeasureUtils.setEffectiveMeasure(getLifecycleActivity(), "Android-Team Matches with ID - "+mTeamId);
		}

		this.isVisible = isVisibleToUser;
		if (isStarted && isVisible) {
			buildView();
		}
	}
}
