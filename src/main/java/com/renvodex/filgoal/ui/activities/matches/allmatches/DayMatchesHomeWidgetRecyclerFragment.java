/*
 * Shows a flat, ungrouped list of one day's matches that arrive in the fragment's arguments,
 * without any network request. onCreate parses the JSON into a DayMatchesMapValue and copies its
 * matches. onActivityCreated binds the adapter, and when there are matches, manageMatchesTask
 * builds one row per match on an io thread and swaps the rows into the adapter's list on the main
 * thread. The fromHome flag turns off nested scrolling, fixes the list size and is passed on to
 * the adapter.
 */
package com.renvodex.filgoal.ui.activities.matches.allmatches;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.Championship;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.engine.entities.MatchesFromMatchCenterWithChamps;
import com.renvodex.filgoal.ui.activities.matches.adapter.MatchesHomeWidgetAdapter;
import com.renvodex.filgoal.ui.activities.matches.models.DayMatchesMapValue;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class DayMatchesHomeWidgetRecyclerFragment extends Fragment {

    private View mRootView;
    private RecyclerView mMatchesRecyclerView;
    private FragmentActivity mContext;
    private TextView tvNoData;
    private ArrayList<MatchItemOfMatchCenter> mMatchesList = new ArrayList<>();
    private ArrayList<MatchesFromMatchCenterWithChamps> mMatchesFromMatchCenterWithChampsList = new ArrayList<>();
    private MatchesHomeWidgetAdapter mAdapter;
    /**
     * Read from the "fromHome" argument; it controls the scrolling setup and the adapter's mode.
     */
    private boolean mIsFromHome = false;

    public DayMatchesHomeWidgetRecyclerFragment() {}

    private void initRecycler() {
        mMatchesRecyclerView = (RecyclerView) mRootView.findViewById(R.id.rv_matches);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mMatchesRecyclerView.setLayoutManager(manager);
        if (mIsFromHome) {
            mMatchesRecyclerView.setNestedScrollingEnabled(false);
            mMatchesRecyclerView.setHasFixedSize(true);
        }
        // The adapter is bound to the list while it is still empty. manageMatchesTask builds the
        // rows in the background, then fills the list and notifies the adapter on the main thread.
        mAdapter = new MatchesHomeWidgetAdapter(getActivity(), mMatchesFromMatchCenterWithChampsList, mIsFromHome);
        mMatchesRecyclerView.setFocusable(false);
        mMatchesRecyclerView.setAdapter(mAdapter);

        mMatchesRecyclerView.setVisibility(View.VISIBLE);
        // With no matches, no background task starts, the adapter keeps its empty list and only
        // the no-data text is shown.
        if (mMatchesList.size() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
            manageMatchesTask();
        }
    }

    /**
     * Returns true when no championship in the list has the given id; the row building below does
     * not call it.
     */
    private boolean isNewChamp(int champId, ArrayList<Championship> list) {
        for (int i = 0; i < list.size(); i++) {
            if (champId == list.get(i).getChamp_id())
                return false;
        }
        return true;
    }

    /**
     * This runs on an io thread and returns a new list. The list the adapter holds is only
     * replaced and notified afterwards, on the main thread.
     */
    private ArrayList<MatchesFromMatchCenterWithChamps> manageResult() {
        ArrayList<MatchesFromMatchCenterWithChamps> result = new ArrayList<>();
        ArrayList<Championship> chmpsList = new ArrayList<Championship>();

        // Runs before the rows are created, so each type 7 row wraps an already checked match.
        UIUtilities.checkPredictions(mMatchesList);

        for (int i = 0; i < mMatchesList.size(); i++) {
            MatchesFromMatchCenterWithChamps item2 = new MatchesFromMatchCenterWithChamps();
            item2.setMatch(mMatchesList.get(i));
            // Type 7 marks a match row; no championship header rows are added here, so matches
            // keep the order of the argument list.
            item2.setType(7);
            result.add(item2);
        }
        return result;
    }

    @SuppressLint("CheckResult")
    private void manageMatchesTask() {

        // The new list is built off the main thread; the subscriber then applies it on the main
        // thread.
        Observable.fromCallable(this::manageResult).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            // Refills the same list instance the adapter was given, so the adapter sees the rows
            // without needing to be set again.
            mMatchesFromMatchCenterWithChampsList.clear();
            mMatchesFromMatchCenterWithChampsList.addAll(result);
            mAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Only the JSON and the flag are stored, under the keys that onCreate reads.
     */
    public static DayMatchesHomeWidgetRecyclerFragment newInstance(String matches, boolean isFromHome){
        DayMatchesHomeWidgetRecyclerFragment f = new DayMatchesHomeWidgetRecyclerFragment();

        Bundle args = new Bundle();
        args.putString("matchesList", matches);
        args.putBoolean("fromHome", isFromHome);

        f.setArguments(args);
        return f;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so mRootView and tvNoData already exist when the recycler is
        // set up.
        initRecycler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        try {

            Gson gson = new Gson();
            // Convert using Json
            String mJSon = getArguments().getString("matchesList");
            // If the JSON is missing or malformed, the error is logged and mMatchesList stays
            // empty, which makes initRecycler show the no-data text. mIsFromHome then keeps its
            // false default.
            DayMatchesMapValue dayObj = gson.fromJson(mJSon, DayMatchesMapValue.class);
            mMatchesList.addAll(dayObj.getMatchesList());

            mIsFromHome = getArguments().getBoolean("fromHome");

        } catch (Throwable t) {
            Logger.Log_E(t);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Inflated without a parent attach; the fragment manager adds the returned view to the
            // container.
            mRootView = inflater.inflate(R.layout.fragment_day_matches, container, false);
            tvNoData = (TextView) mRootView.findViewById(R.id.tv_no_data);

            return mRootView;
        } catch (Throwable t) {
            Logger.Log_E(t);
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }
}
