/*
 * Shows the tabs of the match center while a match is under way, and builds them only the first
 * time the fragment is both started and visible. onStart and setUserVisibleHint each record one
 * half of that condition, and each calls buildView once both hold. The isBuildBefore flag limits
 * buildView to one run per created view, and onActivityCreated clears it. A build shows a
 * co-sponsor image for the championship of the match held by the hosting MatchDetailsActivity. It
 * then creates three tabs backed by a ViewPager and a DuringMatchFragmentAdapter, which gets the
 * match id read from the arguments in onCreateView.
 */
package com.renvodex.filgoal.ui.activities.matchCenter;

import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.activities.matchCenter.adapters.DuringMatchFragmentAdapter;
import com.renvodex.filgoal.ui.activities.matchCenter.models.Match;
import com.renvodex.filgoal.ui.utilities.SponsorShipManager;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;

public class DuringMatchFragment extends Fragment {
    private View view;
    private DuringMatchFragmentAdapter adapter;
    public ViewPager viewPager;
    /**
     * Set after the first build, so later start or visibility callbacks do not add the tabs again.
     * It is reset in onActivityCreated so that a newly created view gets built.
     */
    private boolean isBuildBefore = false;
    /**
     * Each flag is set by its own callback. The build happens when the second of the two becomes
     * true, whichever callback that is.
     */
    private Boolean isVisible = false, isStarted = false;

    private ImageView coSponsorImageView;

    private String matchId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_during_match, container, false);
        // The fragment must be given arguments holding a "matchId" string. With no arguments,
        // getArguments() returns null and this line throws.
        matchId = getArguments().getString("matchId");
        coSponsorImageView = view.findViewById(R.id.iv_co_sponsor);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        isBuildBefore = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void buildView() {
        if (isBuildBefore) return;
        // The host is cast to MatchDetailsActivity. If the activity or its match is not available
        // yet, only the sponsor image is skipped and the tabs are still built.
        if (getLifecycleActivity() != null && ((MatchDetailsActivity) getLifecycleActivity()).getMatch() != null) {
            Match match = ((MatchDetailsActivity) getLifecycleActivity()).getMatch();
            SponsorShipManager.mangeCoSponsorUsingChampID(getContext(), this.coSponsorImageView, match.getChampionshipId(), "matches", "matchDetailsTabs");
        }
        // Marked as built before the try block, so a failure during tab setup is never retried for
        // this view.
        isBuildBefore = true;
        try {
            TabLayout tabLayout = view.findViewById(R.id.tabLayout);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

            ArrayList<Bundle> tabTitles = new ArrayList<>();

            // Each tab is described by a Bundle holding a display name and a tag string. The list
            // order here is the order passed to the adapter, with the tags counting down from "3"
            // to "1".
            Bundle tabBundle = new Bundle();
            tabLayout.addTab(tabLayout.newTab());
            tabBundle.putString("name", "التشكيل");
            tabBundle.putString("tag", "3");
            tabTitles.add(tabBundle);

            tabBundle = new Bundle();
            tabLayout.addTab(tabLayout.newTab());
            tabBundle.putString("name", "احداث المباراة");
            tabBundle.putString("tag", "2");
            tabTitles.add(tabBundle);

            tabBundle = new Bundle();
            tabLayout.addTab(tabLayout.newTab());
            tabBundle.putString("name", "دقيقة بدقيقة");
            tabBundle.putString("tag", "1");
            tabTitles.add(tabBundle);

            tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
            // getTabCount() is 3 here because three tabs were added above, which matches the three
            // bundles in tabTitles.
            adapter = new DuringMatchFragmentAdapter(getChildFragmentManager(), tabLayout.getTabCount(), null, tabTitles, matchId);

            viewPager = view.findViewById(R.id.viewpager);
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
            // The page-change listener makes the selected tab follow swipes between pages.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            viewPager.setCurrentItem(0, true);
            // The offscreen limit equals the tab count, so once all three pages are created they
            // stay alive and switching tabs does not rebuild them.
            viewPager.setOffscreenPageLimit(tabLayout.getTabCount());
            changeTabsFont(tabLayout);
            view.findViewById(R.id.lv_layout).setVisibility(View.VISIBLE);
        } catch (OutOfMemoryError | InflateException e) {
            e.printStackTrace();
        }
    }

    private void changeTabsFont(TabLayout tabLayout) {
        // Assumes the first child of the TabLayout is the strip holding one ViewGroup per tab; a
        // different structure makes these casts fail.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();

        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) vgTab.getLayoutParams();
            // The margins are raw pixel values and are not scaled by screen density.
            layoutParams.setMargins(16, 24, 16, 24);

            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {

                    int width = getResources().getDisplayMetrics().widthPixels;

                    TextView textView = ((TextView) tabViewChild);
                    // Each tab label gets a quarter of the screen width. On a screen 1080 pixels
                    // wide that is 270 pixels, so the three labels fill three quarters of the
                    // width.
                    textView.setWidth(width / 4);
                    UIUtilities.FontHelper.setMediumTextFont(textView, getContext());
                    textView.setPadding(0, 0, 0, 8);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
        if (isVisible && isStarted) {
            buildView();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isStarted && isVisible) {
            buildView();
        }
    }
}
