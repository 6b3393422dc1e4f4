/*
 * Shows a match's events in two lists, goals first and then every event, each grouped by match
 * status and by minute, and places an ad and analytics tracking alongside. The work starts only
 * once the fragment is both started and visible to the user. buildView then reads the match and
 * its event list from the hosting MatchDetailsActivity. The calls form a fixed chain: buildEvents,
 * drawGoalsEvents, processGoalsEvents on an io thread, drawAllEvents on the main thread, then
 * processAllEvents. The two process methods share the match, matchEvents and the mapped status
 * tables, and write those tables from the background thread.
 */
package com.renvodex.filgoal.ui.activities.matchCenter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.activities.matchCenter.adapters.MatchEventsAdapter;
import com.renvodex.filgoal.ui.activities.matchCenter.models.Match;
import com.renvodex.filgoal.ui.activities.matchCenter.models.MatchEventItem;
import com.renvodex.filgoal.ui.activities.matchCenter.models.MatchEventsFullAdapterItem;
import com.renvodex.filgoal.ui.activities.matchCenter.models.MatchStatusHistory;
import com.renvodex.filgoal.ui.customviews.DinNexMediumTextView;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class MatchEventsFragment extends Fragment {


	RecyclerView eventsRecyclerView;
	RecyclerView goalsRecyclerView;
	/**
	 * Handed by reference to the events adapter, so it is filled in place and followed by
	 * notifyDataSetChanged rather than replaced; goalsItems works the same way for the goals
	 * adapter.
	 */
	ArrayList<MatchEventsFullAdapterItem> allEventsItems = new ArrayList<>();
	ArrayList<MatchEventsFullAdapterItem> goalsItems = new ArrayList<>();
	private String matchId;
	DinNexMediumTextView emptyTextView;
	private View mainView;
	private TextView mMatchEventsTextView;
	private TextView mMatchGoalTextView;
	ProgressBar progressBar;
	/**
	 * Maps each match status to a table from minute to the events in that status and minute;
	 * mappedGoalsEventList has the same shape but holds only goal events.
	 */
	private SimpleArrayMap<MatchStatusHistory, SimpleArrayMap<Integer, ArrayList<MatchEventItem>>> mappedEventList;
	private SimpleArrayMap<MatchStatusHistory, SimpleArrayMap<Integer, ArrayList<MatchEventItem>>> mappedGoalsEventList;
	private ArrayList<MatchEventItem> matchEvents;
	private Match match;
	/**
	 * Makes buildView run once per activity creation, even though both setUserVisibleHint and
	 * onStart may call it.
	 */
	private boolean isBuildBefore = false;
	private LinearLayout adView;
	/**
	 * isVisible and isStarted together gate buildView: it runs only when the fragment is both
	 * started and visible to the user, whichever of the two becomes true last.
	 */
	private Boolean isVisible = false;
	private Boolean isStarted = false;

	public MatchEventsFragment() {

		// Required empty public constructor
	}


	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Resetting here lets the lists be built again after the hosting activity is recreated.
		isBuildBefore = false;

	}

	private void buildView() {

		if (isBuildBefore) return;

			isBuildBefore = true;

		// Nothing is built while the activity has no match yet, but isBuildBefore is already set,
		// so a later call does not retry.
		if (getLifecycleActivity() != null && ((MatchDetailsActivity) getLifecycleActivity()).getMatch() != null) {

			match = ((MatchDetailsActivity) getLifecycleActivity()).getMatch();

			ArrayList<String> matchMRKeywords = UIUtilities.AdsHelper.getMatchMRKeywords(match.getAwayTeamName(),
					match.getHomeTeamName(),
					match.getChampionshipName());

			// The ad URL and the tracker use the activity's static matchID, not the matchId
			// argument read in onCreateView.
			UIUtilities.AdsHelper.addMPU(adView,
					getContext(),
					matchMRKeywords,
					UIUtilities.AdsHelper.getPositionsMRKeywords(1),
					String.format("https://www.matchcenter.example/matches/%s", MatchDetailsActivity.matchID));
            GoogleAnalyticsUtilities.setTracker(getLifecycleActivity(), "Android-Match center-Events", MatchDetailsActivity.matchID, false, matchMRKeywords);
			buildEvents();

		}

	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mainView = inflater.inflate(R.layout.fragment_match_event, container, false);
		// The key matches the one newInstance stores; a fragment created without arguments would
		// throw here.
		matchId = getArguments().getString("matchId");
		progressBar = mainView.findViewById(R.id.progress_bar);
		emptyTextView =   mainView.findViewById(R.id.empty_text);

		adView = mainView.findViewById(R.id.ad_view);
		mMatchEventsTextView =   mainView.findViewById(R.id.tv_match_events);
		mMatchGoalTextView =   mainView.findViewById(R.id.tv_match_goals);
		return mainView;
	}
	private void buildEvents() {
		if (getLifecycleActivity() != null && ((MatchDetailsActivity) getLifecycleActivity()).getMatchEventsList() != null) {

			matchEvents = ((MatchDetailsActivity) getLifecycleActivity()).getMatchEventsList();
			// Hidden once the event list exists; processGoalsEvents shows it again while the
			// background work runs, and processAllEvents hides it at the end.
			progressBar.setVisibility(View.GONE);
			if (matchEvents != null && !matchEvents.isEmpty()) {
				mappedEventList = new SimpleArrayMap<>();
				mappedGoalsEventList = new SimpleArrayMap<>();
				drawGoalsEvents();
			} else {
				// An empty event list shows only the empty text, and neither process method runs.
				emptyTextView.setVisibility(View.VISIBLE);

			}

		}
	}

	private void drawAllEvents() {
		allEventsItems.clear();
		eventsRecyclerView = mainView.findViewById(R.id.rv_events);

		MatchEventsAdapter staticsAdapter = new MatchEventsAdapter(getLifecycleActivity(), match, this.allEventsItems);
		RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getLifecycleActivity());
		eventsRecyclerView.setLayoutManager(mLayoutManager);
		eventsRecyclerView.setItemAnimator(new DefaultItemAnimator());
		eventsRecyclerView.setAdapter(staticsAdapter);
		eventsRecyclerView.setNestedScrollingEnabled(false);
		processAllEvents();
	}

	private void drawGoalsEvents() {
		goalsItems.clear();
		goalsRecyclerView = mainView.findViewById(R.id.rv_goals);

		MatchEventsAdapter staticsAdapter = new MatchEventsAdapter(getLifecycleActivity(), match, this.goalsItems);
		RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getLifecycleActivity());
		goalsRecyclerView.setLayoutManager(mLayoutManager);
		goalsRecyclerView.setItemAnimator(new DefaultItemAnimator());
		goalsRecyclerView.setAdapter(staticsAdapter);
		goalsRecyclerView.setNestedScrollingEnabled(false);
		processGoalsEvents();
	}

	/**
	 * Builds one status's minute table: for each event in the status it gathers every event
	 * sharing that minute and status into one list keyed by the minute. A repeated minute rebuilds
	 * the same list and overwrites the entry. For example, events at minutes 10, 10 and 30 give
	 * {10: [e1, e2], 30: [e3]}.
	 */
	private SimpleArrayMap<Integer, ArrayList<MatchEventItem>> getMatchEventMappedToMatchStatus(MatchStatusHistory item,
																								 ArrayList<MatchEventItem> matchEventItems) {
		SimpleArrayMap<Integer, ArrayList<MatchEventItem>> mappedEventList = new ArrayMap<>();
		for (int i = 0; i < matchEventItems.size(); i++) {

			if (item.getId() == matchEventItems.get(i).getMatchStatusId()) {
				Integer minute = matchEventItems.get(i).getTime();
				ArrayList<MatchEventItem> eventItems = new ArrayList<>();

				for (MatchEventItem eventItem : matchEventItems) {
					if (eventItem.getTime() == minute && eventItem.getMatchStatusId() == item.getId())
						eventItems.add(eventItem);

					mappedEventList.put(minute, eventItems);
				}
			}
		}
		return mappedEventList;

	}

	/**
	 * Same grouping as getMatchEventMappedToMatchStatus, except only event types 1, 8 and 20 go
	 * into the lists. A minute whose events are all other types still gets an entry, holding an
	 * empty list, which the goals loop skips.
	 */
	private SimpleArrayMap<Integer, ArrayList<MatchEventItem>> getMatchGoalsEventMappedToMatchStatus(MatchStatusHistory item,
																									 ArrayList<MatchEventItem> matchEventItems) {
		SimpleArrayMap<Integer, ArrayList<MatchEventItem>> mappedEventList = new ArrayMap<>();
		for (int i = 0; i < matchEventItems.size(); i++) {

			if (item.getId() == matchEventItems.get(i).getMatchStatusId()) {
				Integer minute = matchEventItems.get(i).getTime();
				ArrayList<MatchEventItem> eventItems = new ArrayList<>();

				for (MatchEventItem eventItem : matchEventItems) {
					// 1 : normal goal , 8 : penality,  20 : own goal
					if (eventItem.getTime() == minute &&
							eventItem.getMatchStatusId() == item.getId() &&
							(eventItem.getMatchEventTypeId() == 1 ||
									eventItem.getMatchEventTypeId() == 8 ||
									eventItem.getMatchEventTypeId() == 20))
						eventItems.add(eventItem);

					mappedEventList.put(minute, eventItems);
				}
			}
		}
		return mappedEventList;

	}

	/**
	 * Returns the offset stored with a row through setMinuteFromTotalMatch. It is 0 for a null
	 * item, a missing status or event, or a status whose counter is disabled. Otherwise the offset
	 * depends on the status id: with the counter enabled, id 5 gives 45, id 6 gives 90, id 7 gives
	 * 105, and any other id gives 0.
	 */
	private int getMinutesToAppended(MatchEventsFullAdapterItem matchEventsFullAdapterItem) {

		int totalMinutesToAppend = 0;

		if (matchEventsFullAdapterItem == null || matchEventsFullAdapterItem.getMatchStatusHistory() == null
				|| matchEventsFullAdapterItem.getMatchEventItem() == null || !matchEventsFullAdapterItem.getMatchStatusHistory().isCounterEnabled())
			return totalMinutesToAppend;

		switch (matchEventsFullAdapterItem.getMatchStatusHistory().getMatchStatusId()) {

			case 5:
				totalMinutesToAppend = 45;
				break;
			case 6:
				totalMinutesToAppend = 90;
				break;
			case 7:
				totalMinutesToAppend = 105;
				break;
			default:
				totalMinutesToAppend = 0;

		}
		return totalMinutesToAppend;
	}


	@SuppressLint("CheckResult")
	private void processAllEvents() {
		Observable.fromCallable(() -> {
			ArrayList<MatchEventsFullAdapterItem> builtItems = new ArrayList<>();
			// Done first so the loop below can look up every status; mappedEventList is written
			// here on the io thread.
			for (MatchStatusHistory matchStatusItem : match.getMatchStatusHistory()) {
				SimpleArrayMap<Integer, ArrayList<MatchEventItem>> matchEventMappedToMatchStatus =
						getMatchEventMappedToMatchStatus(matchStatusItem, matchEvents);
				mappedEventList.put(matchStatusItem, matchEventMappedToMatchStatus);
			}
			ArrayList<MatchStatusHistory> matchStatusHistories = match.getMatchStatusHistory();

			for (int i = 0; i < matchStatusHistories.size(); i++) {

				if (mappedEventList.get(matchStatusHistories.get(i)).size() > 0) {

					// ArrayMap keeps entries ordered by key hash, and an Integer's hash is its
					// value, so walking from the last index back makes the latest minute's events
					// come first.
					for (int j = mappedEventList.get(matchStatusHistories.get(i)).size() - 1; j >= 0; j--) {


						if (mappedEventList.get(matchStatusHistories.get(i)).valueAt(j).size() > 0) {
							Integer minute = mappedEventList.get(matchStatusHistories.get(i)).valueAt(j).get(0).getTime();
							if (getContext() != null && mappedEventList.get(matchStatusHistories.get(i)).valueAt(j) != null && mappedEventList.get(matchStatusHistories.get(i)).valueAt(j).size() > 0) {
								ArrayList<MatchEventItem> eventItems = mappedEventList.get(matchStatusHistories.get(i)).valueAt(j);
								for (int k = 0; k < eventItems.size(); k++) {
									MatchEventsFullAdapterItem matchEventsFullAdapterItem = new MatchEventsFullAdapterItem();
									matchEventsFullAdapterItem.setType(1);
									matchEventsFullAdapterItem.setMatchEventItem(eventItems.get(k));
									matchEventsFullAdapterItem.setMatchStatusHistory(matchStatusHistories.get(i));
									// Only the first row of a minute carries the minute and the
									// offset; the other rows in the same minute get -1.
									if (k == 0) {
										matchEventsFullAdapterItem.setMinute(minute);
										int minutesToAppended = getMinutesToAppended(matchEventsFullAdapterItem);
										matchEventsFullAdapterItem.setMinuteFromTotalMatch(minutesToAppended);

									} else {
										matchEventsFullAdapterItem.setMinute(-1);

									}

									builtItems.add(matchEventsFullAdapterItem);

								}
							}

						}

					}
				}

				// After its event rows, each status gets a header row of type 0, even when it has
				// no events, so the list is built in status order.
				if (getContext() != null) {
					MatchEventsFullAdapterItem statusItem = new MatchEventsFullAdapterItem();
					statusItem.setType(0);

					// Only the last status, and only when its indicator id is 1, is flagged; the
					// flag is set on the match's own status object, so the activity's match sees
					// it too.
					if (matchStatusHistories.size() > 0 &&
							i == matchStatusHistories.size() - 1 &&
							matchStatusHistories.get(matchStatusHistories.size() - 1).getMatchStatusIndicatorId() == 1) {

						matchStatusHistories.get(i).setShowStartCircle(true);
					}
					statusItem.setMatchStatusHistory(matchStatusHistories.get(i));
					builtItems.add(statusItem);
				}
			}
			return builtItems;
		}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(builtItems -> {
					// Runs on the main thread, after the background list is complete.
					allEventsItems.addAll(builtItems);
					eventsRecyclerView.getAdapter().notifyDataSetChanged();
					if (getLifecycleActivity() != null) {
						progressBar.setVisibility(View.GONE);
                        // goalsItems is complete at this point because drawAllEvents is only
                        // called from the goals subscriber, so both sections' visibility can be
                        // decided here.
                        if (goalsItems.size() > 0)
                        {
                            mMatchGoalTextView.setVisibility(View.VISIBLE);
                            goalsRecyclerView.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            mMatchGoalTextView.setVisibility(View.GONE);
                            goalsRecyclerView.setVisibility(View.GONE);
                        }

						if (allEventsItems.size() > 0)
                        {
                            mMatchEventsTextView.setVisibility(View.VISIBLE);
                            eventsRecyclerView.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            mMatchEventsTextView.setVisibility(View.GONE);
                            eventsRecyclerView.setVisibility(View.GONE);
                        }

					}
				});
	}

	/**
	 * Shows the progress bar, then builds the goals rows in the background in the same order as
	 * processAllEvents, but with no status rows; goalsItems is filled on the main thread.
	 */
	@SuppressLint("CheckResult")
	private void processGoalsEvents() {
		progressBar.setVisibility(View.VISIBLE);
		Observable.fromCallable(() -> {
			ArrayList<MatchEventsFullAdapterItem> builtItems = new ArrayList<>();
			for (MatchStatusHistory matchStatusItem : match.getMatchStatusHistory()) {
				SimpleArrayMap<Integer, ArrayList<MatchEventItem>> matchGoalsEventMappedToMatchStatus =
						getMatchGoalsEventMappedToMatchStatus(matchStatusItem, matchEvents);
				mappedGoalsEventList.put(matchStatusItem, matchGoalsEventMappedToMatchStatus);
			}
			ArrayList<MatchStatusHistory> matchStatusHistories = match.getMatchStatusHistory();

			for (int i = 0; i < matchStatusHistories.size(); i++) {

				if (mappedGoalsEventList.get(matchStatusHistories.get(i)).size() > 0) {

					for (int j = mappedGoalsEventList.get(matchStatusHistories.get(i)).size() - 1; j >= 0; j--) {


						if (mappedGoalsEventList.get(matchStatusHistories.get(i)).valueAt(j).size() > 0) {
							Integer minute = mappedGoalsEventList.get(matchStatusHistories.get(i)).valueAt(j).get(0).getTime();
							if (getContext() != null && mappedGoalsEventList.get(matchStatusHistories.get(i)).valueAt(j) != null && mappedGoalsEventList.get(matchStatusHistories.get(i)).valueAt(j).size() > 0) {
								ArrayList<MatchEventItem> eventItems = mappedGoalsEventList.get(matchStatusHistories.get(i)).valueAt(j);
								for (int k = 0; k < eventItems.size(); k++) {
									MatchEventsFullAdapterItem matchEventsFullAdapterItem = new MatchEventsFullAdapterItem();
									matchEventsFullAdapterItem.setType(1);
									matchEventsFullAdapterItem.setMatchEventItem(eventItems.get(k));
									matchEventsFullAdapterItem.setMatchStatusHistory(matchStatusHistories.get(i));
									if (k == 0) {
										matchEventsFullAdapterItem.setMinute(minute);
										int minutesToAppended = getMinutesToAppended(matchEventsFullAdapterItem);
										matchEventsFullAdapterItem.setMinuteFromTotalMatch(minutesToAppended);

									} else {
										matchEventsFullAdapterItem.setMinute(-1);

									}

									builtItems.add(matchEventsFullAdapterItem);

								}
							}

						}

					}
				}

			}
			return builtItems;
		}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(builtItems -> {
					goalsItems.addAll(builtItems);
					goalsRecyclerView.getAdapter().notifyDataSetChanged();
					// The all-events list is built only after the goals have been added, and only
					// while the fragment is still attached to an activity.
					if (getLifecycleActivity() != null) {
						drawAllEvents();
					}

				});
	}

	/**
	 * Stores the id under "matchId", the key onCreateView reads back.
	 */
	public static Fragment newInstance(String matchID) {
		Fragment fragment = new MatchEventsFragment();
		Bundle args = new Bundle();
		args.putString("matchId", matchID);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Measurement is recorded on every call that makes the fragment visible while it has a
		// context, not only the first.
		if (isVisibleToUser && getContext() != null)
			EffectiveMeasureUtils.setEffectiveMeasure(getLifecycleActivity(),
					"Android-Match center-Events" + " - " + MatchDetailsActivity.matchID);
		isVisible = isVisibleToUser;
		if (isStarted && isVisible)
			buildView();


	}

	@Override
	public void onStart() {
		super.onStart();
		isStarted = true;
		// Covers the case where the fragment became visible before it started.
		if (isVisible && isStarted)
			buildView();

	}
}
