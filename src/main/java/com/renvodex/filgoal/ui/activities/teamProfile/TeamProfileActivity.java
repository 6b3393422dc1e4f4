/*
 * Shows one team's profile: it resolves the team id from the launching intent, then requests team
 * details (service 16) and, once that answers, the team's champions (service 17). Each response
 * lands in sendDataTobeShown, and the tab pager is built only when both mTeamDetails and
 * mChampionsList are non-null. Two bottom sheets edit the per-team list of integer event codes
 * kept by UserPreferencesUtils: codes 1 to 4 are match alerts and code 5 marks a watch follow.
 * Match and standings lists are held here behind public getters and setters so other code holding
 * this activity can share them.
 */
package com.renvodex.filgoal.ui.activities.teamProfile;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.ChampionItem;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.engine.entities.TeamDetails;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.response.TeamChampionsResponse;
import com.renvodex.filgoal.engine.servicefactory.response.TeamDetailsResponse;
import com.renvodex.filgoal.engine.servicefactory.utils.Utils;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.matchCenter.models.Standing;
import com.renvodex.filgoal.ui.activities.teamProfile.adapters.TeamProfileFragmentPagerAdapter;
import com.renvodex.filgoal.ui.customviews.CustomScroller;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.HuaweiWatchUtils;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.renvodex.filgoal.ui.utilities.UserPreferencesUtils;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Hashtable;

@AndroidEntryPoint
public class TeamProfileActivity extends Hilt_TeamProfileActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, RequestListener {

    /**
     * Nothing in this class fills the match lists or today's match; they stay null until other
     * code calls the public setters below.
     */
    private ArrayList<MatchItemOfMatchCenter> mPreviousMatchesList;
    private ArrayList<MatchItemOfMatchCenter> mNextMatchesList;
    private ArrayList<Standing> mChampionsStandingsList;
    /**
     * Null until service 17 answers with a data list; becoming non-null, even when empty, is one
     * of the two conditions that let the tabs be built.
     */
    private ArrayList<ChampionItem> mChampionsList;
    /**
     * Stays -1 when a deep link's host cannot be parsed as an integer, and becomes 0 when a plain
     * intent carries no teamId extra.
     */
    private int mTeamId = -1;
    private ImageView mTeamImageView;
    private ImageView mSponsorImageView;
    private TextView mTeamTextView;
    private ViewPager mPager;
    private ProgressBar mProgressBar;
    /**
     * Start time in milliseconds of the current request round, reset in initView and on each
     * reload so the timing tracker measures only the latest attempt.
     */
    private long mStartTimeInterval;
    private ServiceFactory mServiceFactory;
    private TabLayout mSectionsTabs;
    private TeamProfileFragmentPagerAdapter mAdapter;
    private ImageView mFollowTeam;
    private ImageView mWatchFollowTeam;
    /**
     * Holds whichever follow sheet was opened last; each open builds a new dialog, and the dismiss
     * and save lambdas act on this field.
     */
    private BottomSheetDialog mFollowSheet;
    /**
     * Null until service 16 returns at least one item; setTeamDetailsData and initTabs read it
     * without a null check, so they must only run after it is set.
     */
    private TeamDetails mTeamDetails;
    private MatchItemOfMatchCenter mTodayMatch;

    /**
     * Any stored event code counts as followed, so a team followed only on the watch (list [5])
     * also shows the following icon.
     */
    private void checkFollowStatus() {
        ArrayList<Integer> userPreferencesList = UserPreferencesUtils.getTeamEvents(this, mTeamId);

        if (userPreferencesList.size() > 0) {
            mFollowTeam.setImageResource(R.drawable.ic_following);
        } else {
            mFollowTeam.setImageResource(R.drawable.ic_follow);
        }
    }

    private void checkWatchFollowStatus() {
        ArrayList<Integer> userPreferencesList = UserPreferencesUtils.getTeamEvents(this, mTeamId);

        // event 5 marks a team followed on the watch
        if (userPreferencesList.size() > 0 && userPreferencesList.contains(5)) {
            mWatchFollowTeam.setImageResource(R.drawable.ic_watch_on);
        } else {
            mWatchFollowTeam.setImageResource(R.drawable.ic_watch_off);
        }
    }

    private void initTabs() {
        // Bails out before any view lookup, leaving mPager and mSectionsTabs unset.
        if (getSupportFragmentManager() == null) {
            return;
        }
        mSectionsTabs = findViewById(R.id.sliding_tabs);
        mPager = findViewById(R.id.viewpager);
        mPager.addOnPageChangeListener(this);
        // Must come after mPager is assigned, because the scroller is attached to that pager.
        setCustomScrollerToViewPager();

        // Each tab gets a Bundle with teamId, teamName, a display name and a numeric tag stored as
        // a string; the list order must match the order of addTab calls, since the adapter
        // receives the list and the tab count together.
        ArrayList<Bundle> tabsList = new ArrayList<>();

        Bundle tempbundle;

        tempbundle = new Bundle();

        // tags meaning
        // 0->overview , 1->matches , 2->news , 3->videos , 4->albums , 5->players , 6->scorer ,
        // 7--->achievement

        // Achievements
        if (mChampionsList != null) {
            // When initTabs is reached from sendDataTobeShown, mChampionsList is already non-null,
            // so the achievements, scorers and players tabs are always added and the pager ends up
            // with eight tabs.
            Bundle bundle;
            // Reusing tempbundle here is harmless because tempbundle is replaced by a new Bundle
            // before the albums tab fills it.
            bundle = tempbundle;
            mSectionsTabs.addTab(mSectionsTabs.newTab());
            bundle.putInt("teamId", mTeamId);
            bundle.putString("teamName", mTeamDetails.getName());
            bundle.putString("name", getString(R.string.team_achievements));
            bundle.putString("tag", "7");
            tabsList.add(bundle);

            // Scorers
            bundle = new Bundle();
            mSectionsTabs.addTab(mSectionsTabs.newTab());
            bundle.putInt("teamId", mTeamId);
            bundle.putString("teamName", mTeamDetails.getName());
            bundle.putString("name", getString(R.string.team_scorers));
            bundle.putString("tag", "6");
            tabsList.add(bundle);

            // Players
            bundle = new Bundle();
            mSectionsTabs.addTab(mSectionsTabs.newTab());
            bundle.putInt("teamId", mTeamId);
            bundle.putString("teamName", mTeamDetails.getName());
            bundle.putString("name", getString(R.string.team_players));
            bundle.putString("tag", "5");
            tabsList.add(bundle);

        }

        // Albums
        tempbundle = new Bundle();
        mSectionsTabs.addTab(mSectionsTabs.newTab());
        tempbundle.putInt("teamId", mTeamId);
        tempbundle.putString("teamName", mTeamDetails.getName());
        tempbundle.putString("name", getString(R.string.team_albums));
        tempbundle.putString("tag", "4");
        tabsList.add(tempbundle);

        // Videos
        tempbundle = new Bundle();
        mSectionsTabs.addTab(mSectionsTabs.newTab());
        tempbundle.putInt("teamId", mTeamId);
        tempbundle.putString("teamName", mTeamDetails.getName());
        tempbundle.putString("name", getString(R.string.team_videos));
        tempbundle.putString("tag", "3");
        tabsList.add(tempbundle);

        // News
        tempbundle = new Bundle();
        mSectionsTabs.addTab(mSectionsTabs.newTab());
        tempbundle.putInt("teamId", mTeamId);
        tempbundle.putString("teamName", mTeamDetails.getName());
        tempbundle.putString("name", getString(R.string.team_news));
        tempbundle.putString("tag", "2");
        tabsList.add(tempbundle);

        // Matches tab
        tempbundle = new Bundle();
        mSectionsTabs.addTab(mSectionsTabs.newTab());
        tempbundle.putInt("teamId", mTeamId);
        tempbundle.putString("teamName", mTeamDetails.getName());
        tempbundle.putString("name", getString(R.string.team_matches));
        tempbundle.putString("tag", "1");
        tabsList.add(tempbundle);

        // Overview
        tempbundle = new Bundle();
        mSectionsTabs.addTab(mSectionsTabs.newTab());
        tempbundle.putInt("teamId", mTeamId);
        tempbundle.putString("teamName", mTeamDetails.getName());
        tempbundle.putString("name", getString(R.string.team_overview));
        tempbundle.putString("tag", "0");
        tabsList.add(tempbundle);

        // The tab count passed here is read after all addTab calls, e.g. 8 with the achievement
        // tabs present.
        mAdapter = new TeamProfileFragmentPagerAdapter(getSupportFragmentManager(), mSectionsTabs.getTabCount(), this, tabsList);
        mPager.setAdapter(mAdapter);
        mSectionsTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // With eight tabs the limit is 7, so every page stays alive once created and switching
        // tabs does not rebuild a page.
        mPager.setOffscreenPageLimit(mSectionsTabs.getTabCount() - 1);
        mSectionsTabs.setupWithViewPager(mPager);
        mSectionsTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Tabs are added from achievements down to overview, so the last index is the overview
        // page; with eight tabs the pager opens at position 7.
        mPager.setCurrentItem(mSectionsTabs.getTabCount() - 1);

        UIUtilities.FontHelper.changeTabsFont(this, mSectionsTabs, false);
    }

    private void initView() {
        EffectiveMeasureUtils.setEffectiveMeasure(TeamProfileActivity.this, "Android-Team Profile with ID - " + mTeamId);

        // These lambdas replace any earlier listener on the three back views and finish the screen
        // directly.
        findViewById(R.id.back_button).setOnClickListener(v -> finish());

        findViewById(R.id.iv_back_arrow).setOnClickListener(v -> finish());

        findViewById(R.id.iv_back_logo).setOnClickListener(v -> finish());

        findViewById(R.id.iv_share).setOnClickListener(this);

        // The spinner and the timer start before the request so the recorded interval covers the
        // whole round trip.
        mProgressBar = findViewById(R.id.pg_progress);
        mProgressBar.setVisibility(View.VISIBLE);
        mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();

        // service 16: team details
        mServiceFactory.callServiceWithAuthToken(16, this);

        // The follow icons get listeners here but are made visible only in setTeamDetailsData,
        // after details have arrived.
        mFollowTeam = findViewById(R.id.iv_add_favorite);
        mFollowTeam.setOnClickListener(this);

        mWatchFollowTeam = findViewById(R.id.iv_add_favorite_wearable);
        mWatchFollowTeam.setOnClickListener(this);
    }

    /**
     * Wraps mPager in a CustomScroller built with a linear interpolator and a duration of 0.
     */
    private void setCustomScrollerToViewPager() {
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        int duration = 0;
        CustomScroller customScroller = new CustomScroller(this, linearInterpolator, duration, mPager);
        customScroller.setCustomScrollerToViewPager();
    }

    private void setTeamDetailsData() {
        // Runs only after a successful service 16 response, which is the point where the follow
        // icons become visible.
        mFollowTeam.setVisibility(View.VISIBLE);
        mWatchFollowTeam.setVisibility(View.VISIBLE);
        mTeamImageView = findViewById(R.id.iv_team);
        mTeamTextView = findViewById(R.id.tv_team);
        mTeamTextView.setText(mTeamDetails.getName());

        GoogleAnalyticsUtilities.setTracker(this, "Android-Team Profile with ID", mTeamId, false, UIUtilities.AdsHelper.getTeamMRKeywords(mTeamDetails.getName()));


        // The website row and its click handler appear only when the site string is non-empty;
        // onClick relies on that to read it without a null check.
        if (!TextUtils.isEmpty(mTeamDetails.getWebsite())) {
            findViewById(R.id.lv_team_website).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_team_website).setOnClickListener(this);
        }

        // The first career entry is treated as the coach; its personId picks the photo, with a
        // player placeholder shown until it loads.
        if (mTeamDetails.getCareerData() != null && mTeamDetails.getCareerData().size() > 0) {
            ImageView mCoachImageView = findViewById(R.id.iv_coach);
            Picasso.get().load("https://images.example/Photos/Person/Medium/" + mTeamDetails.getCareerData().get(0).getPersonId() + ".png").fit()
                    .placeholder(R.drawable.ic_thumb_player).into(mCoachImageView);
            findViewById(R.id.lv_coach).setVisibility(View.VISIBLE);
        }

        TextView tv_coach = findViewById(R.id.tv_team_coach);
        TextView tv_founded = findViewById(R.id.tv_team_founded);
        TextView tv_country = findViewById(R.id.tv_team_country);

        // The name is set only when non-empty, so otherwise the view keeps whatever text the
        // layout gives it.
        if (mTeamDetails.getCareerData() != null && mTeamDetails.getCareerData().size() > 0
                && !TextUtils.isEmpty(mTeamDetails.getCareerData().get(0).getPersonName())) {
            tv_coach.setText(mTeamDetails.getCareerData().get(0).getPersonName());
        }

        // A founding year of 0 or less leaves the founded row untouched.
        if (mTeamDetails.getFounded() > 0) {
            tv_founded.setText(String.valueOf(mTeamDetails.getFounded()));
            findViewById(R.id.lv_founded).setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(mTeamDetails.getCountryName())) {
            tv_country.setText(mTeamDetails.getCountryName());
            findViewById(R.id.lv_country).setVisibility(View.VISIBLE);
        }

        @SuppressWarnings("unused")
        ImageView mTopImageView = (ImageView) findViewById(R.id.iv_profile_shadow);

        // Team logo and squad photo are both looked up by team id, each with its own placeholder
        // while loading or on failure.
        Picasso.get().load("https://images.example/Photos/Team/Medium/" + mTeamDetails.getId() + ".png").fit()
                .placeholder(R.drawable.champion_list_holder).into(mTeamImageView);

        ImageView mTeamProfileImageView = (ImageView) findViewById(R.id.iv_team_profile);

        Picasso.get().load("https://images.example/Photos/TeamSquad/" + mTeamDetails.getId() + ".png").fit()
                .placeholder(R.drawable.ic_thumb_team).into(mTeamProfileImageView);

        final TextView toolbarTitle = findViewById(R.id.tv_toolbar_title);
        toolbarTitle.setText(mTeamDetails.getName());

        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Per-listener state: scrollRange is cached on the first callback and isShow records
            // whether the title is currently shown.
            int scrollRange = -1;
            boolean isShow = false;
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The range is read once, so a later change in the app bar's total scroll range is
                // not picked up.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // The sum is 0 only when fully collapsed, e.g. range 420 and offset -420 shows the
                // title, while offset -419 hides it again; isShow avoids repeating setVisibility
                // on every scroll step.
                if (scrollRange + verticalOffset == 0) {
                    toolbarTitle.setVisibility(View.VISIBLE);
                    isShow = true;
                } else if (isShow) {
                    toolbarTitle.setVisibility(View.GONE);
                    isShow = false;
                }
            }
        });
    }

    private void setTeamPreferencesStatus(CheckBox mLineupCheckBox, CheckBox mStatusCheckBox, CheckBox mEventsCheckBox, CheckBox mResultCheckBox) {
        ArrayList<Integer> userPreferencesList = UserPreferencesUtils.getTeamEvents(this, mTeamId);

        // Boxes are only ever set to true in this branch, so a box whose code is absent keeps the
        // state of the freshly inflated layout; code 5 hits the default case and is ignored.
        if (userPreferencesList.size() > 0) {
            for (int i = 0; i < userPreferencesList.size(); i++) {
                switch (userPreferencesList.get(i)) {
                    case 4:
                        mLineupCheckBox.setChecked(true);
                        break;
                    case 1:
                        mStatusCheckBox.setChecked(true);
                        break;
                    case 2:
                        mEventsCheckBox.setChecked(true);
                        break;
                    case 3:
                        mResultCheckBox.setChecked(true);
                        break;

                    default:
                        break;
                }

            }
        } else {
            // No stored codes means every box is cleared explicitly.
            mLineupCheckBox.setChecked(false);

            mStatusCheckBox.setChecked(false);

            mEventsCheckBox.setChecked(false);

            mResultCheckBox.setChecked(false);
        }

    }

    private void setTeamPreferencesStatusForWatch(CheckBox mWatchCheckBox) {
        ArrayList<Integer> userPreferencesList = UserPreferencesUtils.getTeamEvents(this, mTeamId);

        if (userPreferencesList.size() > 0) {
            for (int i = 0; i < userPreferencesList.size(); i++) {
                // Only code 5 matters for the watch box; the other codes are skipped.
                if (userPreferencesList.get(i) == 5) {
                    mWatchCheckBox.setChecked(true);
                }
            }
        } else {
            mWatchCheckBox.setChecked(false);
        }

    }

    /**
     * The elapsed time is measured from mStartTimeInterval, so it covers the latest request
     * attempt only.
     */
    private void setTimingTrackerInterval(boolean success, int exceptionCode) {
        // GoogleAnalyticsUtilities
        GoogleAnalyticsUtilities.setTimingTracker(this, "Android-Team Profile with ID", mTeamId,
                UIUtilities.getTimeInterval(mStartTimeInterval), success, exceptionCode);
    }

    private void setupFollowSheet() {
        mFollowSheet = new BottomSheetDialog(this);
        // set content view
        View view = getLayoutInflater().inflate(R.layout.dialog_follow_sheet, null);
        mFollowSheet.setContentView(view);

        final CheckBox mLineupCheckBox = (CheckBox) view.findViewById(R.id.cb_lineup);
        final CheckBox mStatusCheckBox = (CheckBox) view.findViewById(R.id.cb_status);
        final CheckBox mEventsCheckBox = (CheckBox) view.findViewById(R.id.cb_events);

        final CheckBox mResultCheckBox = (CheckBox) view.findViewById(R.id.cb_result);
        view.findViewById(R.id.iv_dismiss).setOnClickListener(v -> mFollowSheet.dismiss());
        // The boxes are filled from stored preferences before the sheet is shown, so it opens with
        // the current state.
        setTeamPreferencesStatus(mLineupCheckBox, mStatusCheckBox, mEventsCheckBox, mResultCheckBox);

        view.findViewById(R.id.btn_save_follow).setOnClickListener(v -> {
            mFollowSheet.dismiss();

            // The codes are collected in the order 4, 1, 2, 3, following the checkbox order.
            ArrayList<Integer> userEvents = new ArrayList<>();

            if (mLineupCheckBox.isChecked()) {
                userEvents.add(4);
            }
            if (mStatusCheckBox.isChecked()) {
                userEvents.add(1);
            }
            if (mEventsCheckBox.isChecked()) {
                userEvents.add(2);
            }
            if (mResultCheckBox.isChecked()) {
                userEvents.add(3);
            }

            // With nothing checked the team's preferences are deleted instead of an empty list
            // being saved.
            if (userEvents.size() == 0) {
                UserPreferencesUtils.deleteUserPreferences(TeamProfileActivity.this, mTeamId);
                UserPreferencesUtils.updateObsalioUserPreferences(TeamProfileActivity.this);
            } else {
                // This sheet has no watch box, so an existing code 5 is carried over; e.g. stored
                // [2, 5] with only lineup checked saves [4, 5].
                ArrayList<Integer> userPreferences = UserPreferencesUtils.getTeamEvents(this, mTeamId);

                // keep the watch follow if it was already set
                if (userPreferences.size() > 0 && userPreferences.contains(5)) {
                    userEvents.add(5);
                }
                // Falls back to an empty name when details have not loaded yet.
                String teamName = mTeamDetails != null ? mTeamDetails.getName() : "";
                UserPreferencesUtils.updateUserPreferences(this, mTeamId, teamName, userEvents);
                UserPreferencesUtils.updateObsalioUserPreferences(this);
            }

            HuaweiWatchUtils.checkHuaweiWatchFavTeamsWithoutMatches(TeamProfileActivity.this);

            // The icons are refreshed only after the store has been updated, so they reflect the
            // saved list.
            checkFollowStatus();
            checkWatchFollowStatus();
        });

        mFollowSheet.show();
    }

    private void setupFollowSheetForWatch() {
        mFollowSheet = new BottomSheetDialog(this);
        // set content view
        View view = getLayoutInflater().inflate(R.layout.dialog_follow_watch_sheet, null);
        mFollowSheet.setContentView(view);

        final CheckBox mWatchCheckBox = (CheckBox) view.findViewById(R.id.cb_watch);

        view.findViewById(R.id.iv_dismiss).setOnClickListener(v -> mFollowSheet.dismiss());
        setTeamPreferencesStatusForWatch(mWatchCheckBox);

        view.findViewById(R.id.btn_save_follow).setOnClickListener(v -> {
            mFollowSheet.dismiss();

            // Starts from the stored list and edits it in place, so the match alert codes are
            // kept.
            ArrayList<Integer> userEvents = UserPreferencesUtils.getTeamEvents(this, mTeamId);

            if (mWatchCheckBox.isChecked()) {
                int watchTeamNumber = UserPreferencesUtils.getHuaweiWatchFavoriteTeamsIds(TeamProfileActivity.this)
                        .size();
                // With three or more watch teams already stored, the save is abandoned with a
                // toast; the sheet has already been dismissed and nothing is written.
                if (watchTeamNumber >= 3) {
                    UIUtilities.showToast(TeamProfileActivity.this, R.string.max_three_team_huawei_watch);
                    return;
                } else {
                    // A team with no follow yet gets all four match codes before the watch code,
                    // giving [4, 2, 3, 1, 5].
                    if (userEvents == null || userEvents.size() == 0) {
                        // no follow yet: also follow all match events
                        userEvents.add(4);
                        userEvents.add(2);
                        userEvents.add(3);
                        userEvents.add(1);
                    }
                    userEvents.add(5);
                }
            } else {
                // Unchecking copies every code except 5, e.g. [1, 5, 3] becomes [1, 3]; a team
                // followed only on the watch ends up empty and is deleted below.
                ArrayList<Integer> userEvents2 = new ArrayList<>();
                for (int i = 0; i < userEvents.size(); i++) {
                    if (userEvents.get(i) != 5) {
                        userEvents2.add(userEvents.get(i));
                    }
                }
                userEvents.clear();
                userEvents.addAll(userEvents2);
            }

            if (userEvents.size() == 0) {
                UserPreferencesUtils.deleteUserPreferences(TeamProfileActivity.this, mTeamId);
            } else {
                String teamName = mTeamDetails != null ? mTeamDetails.getName() : "";
                UserPreferencesUtils.updateUserPreferences(this, mTeamId, teamName, userEvents);
            }

            // The shared preferences are pushed in both branches, after either the delete or the
            // update.
            UserPreferencesUtils.updateObsalioUserPreferences(TeamProfileActivity.this);

            HuaweiWatchUtils.checkHuaweiWatchFavTeamsWithoutMatches(TeamProfileActivity.this);
            checkWatchFollowStatus();
            checkFollowStatus();
            UIUtilities.showToast(TeamProfileActivity.this, R.string.update_huawei_watch_data);
        });

        mFollowSheet.show();
    }

    /**
     * Plain accessors over the shared lists and details; each may return null until the matching
     * response or setter has run.
     */
    public ArrayList<Standing> getChampionStandingList() {
        return mChampionsStandingsList;
    }

    public ArrayList<ChampionItem> getChampionsList() {
        return mChampionsList;
    }

    public ArrayList<MatchItemOfMatchCenter> getNextMatchesList() {
        return mNextMatchesList;
    }

    public ArrayList<MatchItemOfMatchCenter> getPreviousMatchesList() {
        return mPreviousMatchesList;
    }

    public TeamDetails getTeamDetails() {
        return mTeamDetails;
    }

    public MatchItemOfMatchCenter getTodayMatch() {
        return mTodayMatch;
    }

    /**
     * Both services receive the same parameter map, holding only the team id as a string.
     */
    @Override
    public Hashtable<String, String> getUiData(int service) {
        Hashtable<String, String> ht = new Hashtable<>();

        ht.put("teamId", String.valueOf(mTeamId));

        return ht;
    }

    @Override
    public void handleException(int exceptionCode, final int service) {
        // Records a failed timing with the error code before offering a retry.
        setTimingTrackerInterval(false, exceptionCode);
        mProgressBar.setVisibility(View.GONE);
        // The reload listener is replaced on every failure and retries the service that failed; a
        // retried 16 chains into 17 again when it succeeds.
        findViewById(R.id.rl_reload).setOnClickListener(view -> {
            findViewById(R.id.v_reload).setVisibility(View.INVISIBLE);
            mProgressBar.setVisibility(View.VISIBLE);
            mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
            if (service == 16) {
                mServiceFactory.callServiceWithAuthToken(16, TeamProfileActivity.this);

            } else if (service == 17) {
                mServiceFactory.callServiceWithAuthToken(17, TeamProfileActivity.this);
            }
        });
        // Shown last, after the retry handler is in place.
        findViewById(R.id.v_reload).setVisibility(View.VISIBLE);

    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void onBackPressed() {
        if (UIManager.isReturnMainActivity(getIntent())) {
            UIManager.startGoingToMainActivity(TeamProfileActivity.this);
        }
        finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_team_website:
                String url = mTeamDetails.getWebsite();
                if (!url.contains("http")) {
                    url = "http:" + url;
                }
                UIManager.startInAppBrowserScreenActivity(TeamProfileActivity.this, url, false, false);

                break;
            case R.id.back_button:
            case R.id.iv_back_arrow:
            case R.id.iv_back_logo:
                onBackPressed();
                break;
            case R.id.iv_add_favorite:
                // Both follow sheets require a logged-in user; otherwise the login screen opens
                // and no sheet is built.
                if (!Utils.isLoggedInUser(this)) {
                    UIManager.startLoginActivity(this, false);
                } else {
                    setupFollowSheet();
                }

                break;
            case R.id.iv_add_favorite_wearable:
                if (!Utils.isLoggedInUser(this)) {
                    UIManager.startLoginActivity(this, false);
                } else {
                    setupFollowSheetForWatch();
                }
                break;
            case R.id.iv_share:
                // Sharing works before details arrive, falling back to an empty team name.
                if (mTeamDetails == null) {
                    UIManager.shareTeam(TeamProfileActivity.this, mTeamId, "");
                } else {
                    UIManager.shareTeam(TeamProfileActivity.this, mTeamId, mTeamDetails.getName());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_profile);
        // Created before initView because initView makes the first request through it.
        mServiceFactory = new ServiceFactory();

        // For the data action the team id is the URI host, e.g. a host of 123 gives 123; a
        // non-numeric host or missing data throws, the exception is swallowed, and mTeamId keeps
        // -1.
        if (getIntent().getAction() != null && getIntent().getAction().equals("com.renvodex.filgoal.DATA")) {
            try {
                mTeamId = Integer.valueOf(getIntent().getData().getHost());
            } catch (Exception ignore) {

            }
        } else {
            // Without the data action the id comes from the teamId extra, defaulting to 0.
            mTeamId = getIntent().getIntExtra("teamId", 0);
        }
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the factory is null if onCreate failed before creating it.
        if (mServiceFactory != null) {
            mServiceFactory.cancelServices();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here updates both icons with preferences that may have changed while the
        // screen was paused, such as after returning from login.
        checkFollowStatus();
        checkWatchFollowStatus();
    }

    @Override
    public void sendDataTobeShown(Object responseObject, int service) {
        // service 16: team details, service 17: team champions
        if (service == 16) {
            TeamDetailsResponse teamDetails = ((TeamDetailsResponse) responseObject);
            // Only the first item of the response is used; an empty or null list leaves
            // mTeamDetails null, and then the tabs are never built.
            if (teamDetails != null && teamDetails.getData() != null && teamDetails.getData().size() > 0) {
                mTeamDetails = teamDetails.getData().get(0);
                setTeamDetailsData();
            }
            // Service 17 is requested after every service 16 response, whether or not details
            // arrived, so the two run one after the other, never together.
            mServiceFactory.callServiceWithAuthToken(17, this);

        } else if (service == 17) {
            TeamChampionsResponse teamChampions = ((TeamChampionsResponse) responseObject);
            // A null data list leaves mChampionsList null, which keeps the tab gate closed.
            if (teamChampions != null && teamChampions.getData() != null) {
                if (teamChampions.getData().size() > 0) {
                    mChampionsList = new ArrayList<>();
                    mChampionsList.addAll(teamChampions.getData());
                }else{
                    // An empty champions result still makes both lists non-null, with the
                    // standings left empty.
                    mChampionsList = new ArrayList<>();
                    mChampionsStandingsList = new ArrayList<>();
                }
            }
        }
        // Checked after each response; the first time both values are present, the spinner is
        // hidden, the tabs are built and a successful timing is recorded.
        if ((mTeamDetails != null && mChampionsList != null)) {
            mProgressBar.setVisibility(View.GONE);
            initTabs();
            setTimingTrackerInterval(true, 0);
        }
    }

    /**
     * Fades from 0 to 1 for VISIBLE and from 1 to 0 for any other value; fillAfter keeps the final
     * alpha, but the view's actual visibility is never changed.
     */
    public static void startAlphaAnimation(View v, long duration, int visibility) {
        AlphaAnimation alphaAnimation = (visibility == View.VISIBLE) ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(duration);
        alphaAnimation.setFillAfter(true);
        v.startAnimation(alphaAnimation);
    }

    /**
     * These setters store the given references directly, with no copy.
     */
    public void setChampionStandingList(ArrayList<Standing> mChampionsStandingsList) {
        this.mChampionsStandingsList = mChampionsStandingsList;
    }

    public void setNextMatchesList(ArrayList<MatchItemOfMatchCenter> mNextMatchesList) {
        this.mNextMatchesList = mNextMatchesList;
    }

    public void setPreviousMatchesList(ArrayList<MatchItemOfMatchCenter> mPreviousMatchesList) {
        this.mPreviousMatchesList = mPreviousMatchesList;
    }

    public void setTodayMatch(MatchItemOfMatchCenter mTodayMatch) {
        this.mTodayMatch = mTodayMatch;
    }

    /**
     * Returns this activity as the context for the request listener.
     */
    @Override
    public Context getCurrentContext() {
        return this;
    }
}
