/*
 * Displays every stored championship group standing in one full-screen vertical list. On create it
 * checks the group standings held by GApplication and finishes at once if there are none.
 * Otherwise it copies each group twice into a flat list and builds the full-standings adapter over
 * it. It then reads the championship id from the intent and reports the screen to analytics and
 * measurement. The shared standings are released only when the activity finishes, and the toolbar
 * home button follows the same path as the system back button.
 */
package com.renvodex.filgoal.ui.activities.championships;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.ChampionShipGroupStanding;
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper;
import com.renvodex.filgoal.ui.CustomFragmentActivity;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.championships.adapters.ChampionGroupShipFullStandingsAdapter;
import com.renvodex.filgoal.ui.customviews.autoscrollpager.PinnedHeaderItemDecoration;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;

/**
 * Shows all group standings full screen. The data comes from GApplication's group standings and is
 * read in onCreate.
 */
public class ChampionShipStandingDetailsActivity extends CustomFragmentActivity {
    private RecyclerView mRecyclerView;
    private ChampionGroupShipFullStandingsAdapter mAdapter;
    /**
     * Flat row list that the adapter keeps by reference, so it must be filled before the adapter
     * is built. Even indices hold title rows and odd indices hold standings rows.
     */
    ArrayList standings = new ArrayList();
    /**
     * Stays -1 when the intent has no "champ_id" extra, and that -1 is then what analytics
     * receives.
     */
    private int mChampId = -1;

    /**
     * Must run after manageAddHeader, because the adapter takes its row count straight from the
     * standings list.
     */
    private void initStandingsRecycler() {
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_standings);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new PinnedHeaderItemDecoration());

        // Passing true makes the adapter show a close icon on the first title row, and tapping it
        // finishes this activity.
        mAdapter = new ChampionGroupShipFullStandingsAdapter(this, standings, true);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * For example, groups [A, B] become the rows [A, A, B, B]. The adapter then renders A's title,
     * A's table, B's title and B's table by position parity.
     */
    private void manageAddHeader() {
        ArrayList<ChampionShipGroupStanding> list = new ArrayList<>();
        list.addAll(GApplication.getGroupsStandings());
        // each group is added twice: once for its title row and once for its standings row
        for (int i = 0; i < list.size(); i++) {
            standings.add(list.get(i));
            standings.add(list.get(i));
        }
    }

    @Override
    public void onBackPressed() {
        // An intent marked for it leads back to the main activity; any other intent simply
        // finishes.
        if (UIManager.isReturnMainActivity(getIntent()))
            UIManager.startGoingToMainActivity(this);
        else
            finish();
        super.onBackPressed();
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_champion_ship_standing_details);
        // A null shared list means there is nothing to show, so the screen closes without building
        // rows or sending tracking.
        if (GApplication.getGroupsStandings() != null) {
            UIUtilities.updateLanguage(this, "en");
            manageAddHeader();
            initStandingsRecycler();

            // The hasExtra check keeps the -1 default when the extra is absent.
            if (getIntent() != null && getIntent().hasExtra("champ_id"))
                mChampId = getIntent().getIntExtra("champ_id", -1);

            // The championship id is read before this call, so the tracked id and the ad keywords
            // built from the championship name match the intent.
            GoogleAnalyticsUtilities.setTracker(this, "Android-ChampionShip Full Screen Standings with ID", mChampId,
                    false, UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(mChampId)));
            EffectiveMeasureUtils.setEffectiveMeasure(this, "Android-ChampionShip Full Screen Standings with ID - " + mChampId);
        } else
            finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared standings are cleared only when the screen is closed, so a configuration
        // change that recreates it still finds them.
        if (isFinishing())
            GApplication.setGroupsStandings(null);
    }

    //overriding menu-toolbar onClick event
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            //home button
            case android.R.id.home:
                // Routes the toolbar home button through the same navigation as the system back
                // button.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
