/*
 * Lists the teams the user follows. The list is reloaded from saved user preferences on every
 * resume, and an intro view is shown instead when the list is empty. The activity and
 * MyFollowingTeamsAdapter share one ArrayList. When the adapter removes a row, it calls checkList
 * so the intro view reflects the new size.
 */
package com.renvodex.filgoal.ui.activities.account;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.TeamPreferences;
import com.renvodex.filgoal.ui.CustomFragmentActivity;
import com.renvodex.filgoal.ui.activities.account.adapters.MyFollowingTeamsAdapter;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.UserPreferencesUtils;

import java.util.ArrayList;

public class MyFollowingsActivity extends CustomFragmentActivity implements View.OnClickListener {
    //  ========================================================== Variables =================================================================
    private ArrayList<TeamPreferences> mItemsTeamPreferences = new ArrayList<>();

    //  ========================================================== Overridden Methods =================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_followings);

        // Runs after setContentView, because initView finds its views in that layout.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rebuilt on every resume, so changes made on other screens, such as a team profile, show
        // up when the user returns.
        initRecycler();
    }

    @Override
    public Context getCurrentContext() {
        return null;
    }

    @Override
    public boolean isActive() {
        return false;
    }


    //  ========================================================== Init Methods =================================================================

    private void initView() {
        // Analytics and measurement are tagged with the same screen name string.
        GoogleAnalyticsUtilities.setTracker(this, "Android-My Followings Screen", -1, false, null);
        EffectiveMeasureUtils.setEffectiveMeasure(this, "Android-My Followings Screen");

        // All three header views act as back.
        findViewById(R.id.back_button).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.iv_back_arrow).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.iv_back_logo).setOnClickListener(v -> onBackPressed());
        ((TextView)findViewById(R.id.tv_header_title)).setText(R.string.my_following);
    }

    private void initRecycler() {
        // Clears the list first so entries from earlier resumes are not repeated, then fills it
        // with the saved followed teams. The adapter is then given this same list object.
        mItemsTeamPreferences.clear();
        mItemsTeamPreferences.addAll(UserPreferencesUtils.getUserPreferences(this));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_followings);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps this list itself rather than a copy, so its removals change
        // mItemsTeamPreferences directly, and checkList then reads the new size.
        MyFollowingTeamsAdapter myFollowingTeamsAdapter = new MyFollowingTeamsAdapter(this, mItemsTeamPreferences);
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(myFollowingTeamsAdapter);
        recyclerView.setVisibility(View.VISIBLE);

        // Checked after each reload, so an empty saved list shows the intro as soon as the screen
        // appears.
        checkList();
    }

    //  ========================================================== Helper Methods =================================================================

    @Override
    public void onClick(View v) {

    }

    /**
     * Public so the adapter can call it after removing a row. For example, removing the last
     * remaining team leaves size 0 and shows the intro.
     */
    public void checkList() {
        if (mItemsTeamPreferences.size() == 0)
            findViewById(R.id.nsv_follow_intro).setVisibility(View.VISIBLE);
        else findViewById(R.id.nsv_follow_intro).setVisibility(View.GONE);
    }
}
