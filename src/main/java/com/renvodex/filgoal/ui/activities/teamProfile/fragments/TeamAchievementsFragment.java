package com.renvodex.filgoal.ui.activities.teamProfile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.ChampionItem;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.response.TeamChampionsStandingsResponse;
import com.renvodex.filgoal.ui.activities.matchCenter.models.Standing;
import com.renvodex.filgoal.ui.activities.teamProfile.TeamProfileActivity;
import com.renvodex.filgoal.ui.activities.teamProfile.adapters.TeamAllChampionsStandingsAdapter;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Team profile tab listing the team's championship standings. It is built lazily, only once the
 * fragment is both started and visible, and it reuses standings cached on TeamProfileActivity
 * before calling service 39.
 */
public class TeamAchievementsFragment extends Fragment implements RequestListener {
	
	private View mRootView;

	// the team name to be used in analytics tracking
	private String mTeamName;
	
	// the team id which this fragment fetches its data
	private int mTeamId;
		
	private ProgressBar mProgress;
		
	private boolean isRunning = false;
	
	// the team standing list which is used as the source of data to RecyclerView
	private ArrayList<Standing> mTeamStandingsList = new ArrayList<>();

	// the team championships list which is used to get standings
	private ArrayList<ChampionItem> mChampionsList = new ArrayList<>();

	// the time at which the achievements request is called, this is used at GoogleAnalytics
	private long mStartTimeInterval;

	// fragment starting and visibility flags
	private Boolean isStarted = false, isVisible = false;

	/*
		this attribute holds true when the buildView() method has been done once,
		it is reset to false in onActivityCreated()
	 */
	private boolean isBuildBefore = false;

	public TeamAchievementsFragment() {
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
		
		// increasing clicks count of Application
		GApplication.countNumbersOfClicks(getLifecycleActivity(), "TeamAchievementsFragment");

		if (getLifecycleActivity() instanceof TeamProfileActivity) {

			// Champions are appended rather than replaced, so a second build after
			// onActivityCreated resets isBuildBefore adds the same championships again.
			mChampionsList.addAll(((TeamProfileActivity) getLifecycleActivity()).getChampionsList());

			// if the championsStandings are already requested
			if (((TeamProfileActivity) getLifecycleActivity()).getChampionStandingList() != null) {

				// A cached standings list on the activity skips the network call entirely, so the
				// activity copy must already be de-duplicated or this pass removes repeats.
				mTeamStandingsList = new ArrayList<>();

				mTeamStandingsList
						.addAll(getChampionStandingList(((TeamProfileActivity) getLifecycleActivity()).getChampionStandingList()));
				setStandings();

			} else if (mChampionsList.size() > 0) {
				// Only request standings when there is at least one championship;
				// getTeamChampionsIds cannot build a filter from an empty list.
				mProgress.setVisibility(View.VISIBLE);
				callAchievementsApi();

			} else {
				// No championships and nothing cached means there is nothing to request, so the
				// empty message is shown directly.
				mRootView.findViewById(R.id.tv_no_achievements).setVisibility(View.VISIBLE);
			}
		}

		// add advertise view ( MPU )
		UIUtilities.AdsHelper.addMPU((LinearLayout) mRootView.findViewById(R.id.ad_view),
				getLifecycleActivity(),
				UIUtilities.AdsHelper.getTeamMRKeywords(mTeamName),
				UIUtilities.AdsHelper.getPositionsMRKeywords(1),
				String.format("https://www.sports-portal.example/teams/%s", mTeamId));

		// OPEN SCREEN TRACKING - teamId , teamName
		GoogleAnalyticsUtilities.setTracker(getLifecycleActivity(),
				"Android-Team Achievements with ID",
				mTeamId, false, UIUtilities.AdsHelper.getTeamMRKeywords(mTeamName));
	}

	/**
	 * this method calls the match center service and load all championships standings
	 * for the current team
     */
	private void callAchievementsApi() {

		// starting time of request
		mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();

		//Call service
		ServiceFactory factory = new ServiceFactory();
		// Service id 39 must match the check in sendDataTobeShown, or the response is ignored.
		factory.callServiceWithAuthToken(39, this);
	}

	/**
	 * this method makes unique championships list from the team all championships standings
	 * @param list the team all championships standings
     * @return the unique list
     */
	private ArrayList<Standing> getChampionStandingList(ArrayList<Standing> list) {
		
		ArrayList<Standing> standing = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {

			boolean flag = false;
			for (int j = 0; j < standing.size(); j++) {
				if (standing.get(j).getChampionshipId() == list.get(i).getChampionshipId()) {
					flag = true;
					break;
				}
			}

			if (!flag) {
				standing.add(list.get(i));
			}
		}

		return standing;
	}

	/**
	 * a method which generates string which holds all championships ids
	 * @return string which holds all championships ids
     */
	private String getTeamChampionsIds() {

		// An empty list still reaches the substring below, and a length of 0 minus 3 throws;
		// callers avoid this by checking the list size first.
		if (mChampionsList == null) return "";

		String championsIds = "";
		for (int i = 0; i < mChampionsList.size(); i++) {
			// For ids 5 and 7 this builds " (championshipId eq 5 ) or  (championshipId eq 7 ) or
			// ", and the trim below gives "( (championshipId eq 5 ) or  (championshipId eq 7 ) )".
			championsIds += " (championshipId eq " + mChampionsList.get(i).getId() + " ) or ";
		}

		// Cutting the last three characters removes the trailing "or " and leaves the space before
		// it.
		championsIds = championsIds.substring(0, championsIds.length() - 3);
		return "(" + championsIds + ")";
	}

	/**
	 * a method which fills the RecyclerView with team championships standings
	 */
	private void setStandings() {

		RecyclerView recyclerView = (RecyclerView) mRootView.findViewById(R.id.rv_team_achievements);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity());
		recyclerView.setLayoutManager(layoutManager);
		// A new adapter is made on every call, so each result replaces the list shown rather than
		// adding to it.
		RecyclerView.Adapter mAdapter = new TeamAllChampionsStandingsAdapter(getLifecycleActivity(), mTeamStandingsList);
		recyclerView.setAdapter(mAdapter);
		mAdapter.notifyDataSetChanged();

		// Nested scrolling is turned off so the list scrolls with its parent instead of on its
		// own.
		recyclerView.setNestedScrollingEnabled(false);

		// if the team standings are empty
		if (mTeamStandingsList.size() == 0) {
			mRootView.findViewById(R.id.tv_no_achievements).setVisibility(View.VISIBLE);
		} else {
			mRootView.findViewById(R.id.tv_no_achievements).setVisibility(View.GONE);
		}
	}

	/**
	 * this method is called to set request's time interval and check its success at GoogleAnalytics
	 * @param success is the request done successfully or not
	 * @param type error type, 0 if no error occurs
     */
	private void setTimingTrackerInterval(boolean success, int type) {
		
		// The response can arrive after the fragment is detached; without a context the timing
		// event cannot be sent.
		if (getContext() == null) {
			return;
		}
		GoogleAnalyticsUtilities.setTimingTracker(getContext(),
				"Android-Team Achievements with ID",
				mTeamId, UIUtilities.getTimeInterval(mStartTimeInterval), success, type);
	}

	@Override
	public Hashtable<String, String> getUiData(int serviceId) {
		Hashtable<String, String> myHashTable = new Hashtable<String, String>();
		myHashTable.put("teamId", String.valueOf(mTeamId));
		// The championship filter is read when the request is built, so mChampionsList must be
		// filled before callAchievementsApi.
		myHashTable.put("teamChampions", getTeamChampionsIds());
		return myHashTable;
	}

	@Override
	public void handleException(int errorCode, int serviceId) {
		
		mProgress.setVisibility(View.GONE);
		setTimingTrackerInterval(false, errorCode);
		// The reload listener is set again on each failure; a click hides the reload view and
		// repeats the same request.
		mRootView.findViewById(R.id.rl_reload).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mRootView.findViewById(R.id.v_reload).setVisibility(View.INVISIBLE);
				mProgress.setVisibility(View.VISIBLE);
				callAchievementsApi();
			}
		});
		mRootView.findViewById(R.id.v_reload).setVisibility(View.VISIBLE);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		/*
		unlock build view
		 */
		isBuildBefore = false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		/**
		 * retrieve team data
		 */
		try {
			// Missing arguments throw here and are only logged, leaving team id 0 and a null name.
			mTeamId = getArguments().getInt("teamId");
			mTeamName = getArguments().getString("teamName");
		}catch (Throwable e) {
			Logger.Log_E(e);
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		try {
			mRootView = inflater.inflate(R.layout.fragment_team_achievements, container, false);
			
			mProgress = (ProgressBar) mRootView.findViewById(R.id.pg_progress);
		} catch (Throwable e) {
			Logger.Log_E(e);
		}
		return mRootView;
	}
	
	@Override
	public void onStart() {
		super.onStart();

		// if the fragment is visible and started
		isStarted = true;

		// Started and visible can become true in either order, so both this and setUserVisibleHint
		// check both flags.
		if (isVisible && isStarted) {
			buildView();
		}
	}
	
	@Override
	public void sendDataTobeShown(Object data, int serviceId) {

		mProgress.setVisibility(View.GONE);

		if (serviceId == 39) {
			// The cast assumes service 39 always returns this response type.
			TeamChampionsStandingsResponse championsResponse = (TeamChampionsStandingsResponse) data;

			if (championsResponse == null || championsResponse.getData() == null) {
				// An empty or failed payload leaves the standings list, the empty message and the
				// timing event untouched.
				return;
			}

			mTeamStandingsList = new ArrayList<>();
			mTeamStandingsList.addAll(getChampionStandingList(championsResponse.getData()));

			// send championships standings to the TeamProfileActivity in order to used if needed
			if (getLifecycleActivity() instanceof TeamProfileActivity) {
				((TeamProfileActivity) getLifecycleActivity()).setChampionStandingList(mTeamStandingsList);
			}
			setStandings();

			setTimingTrackerInterval(true, 0);

		}
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser && getContext() != null) {
			// Measurement needs an attached context; a hint sent before attach is only stored, not
			// reported.
			EffectiveMeasureUtils.setEffectiveMeasure(getLifecycleActivity(), "Android-Team Achievements with ID - "+mTeamId);
		}

		this.isVisible = isVisibleToUser;
		if (isStarted && isVisible) {
			buildView();
		}
	}
}
