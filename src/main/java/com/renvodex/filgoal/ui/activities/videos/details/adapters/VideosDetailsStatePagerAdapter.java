/*
 * Supplies one VideoDetailsFragment per page of a video details pager, and the pager can work in
 * one of two modes fixed at construction. In list mode each page gets its VideoItem serialized to
 * JSON plus its id. In id-only mode the list stays null and the pager shows exactly one page
 * carrying just the id. setVideos can later append more items, with ad placeholders mixed in when
 * ads are allowed. getItem flags the pages whose item carries the dummy ads id so the fragment can
 * render them as ads.
 */
package com.renvodex.filgoal.ui.activities.videos.details.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;
import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.engine.constants.AppParametersConstants;
import com.renvodex.filgoal.engine.entities.VideoItem;
import com.renvodex.filgoal.ui.activities.videos.details.VideoDetailsFragment;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;

/**
 * This FragmentStatePagerAdapter to handle caching for {@link Fragment} for videos
 * screen
 */
public class VideosDetailsStatePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Null only in id-only mode; getCount relies on that null to report a single page.
     */
    private ArrayList<VideoItem> videosList;
    private int videoId;
    /**
     * Records which constructor was used; getItem passes it to the fragment so it knows whether a
     * serialized object is present.
     */
    private final boolean hasVideoObject;
    private boolean isFromNotification = false;

    public VideosDetailsStatePagerAdapter(FragmentManager fm, ArrayList<VideoItem> videosList, boolean isFromNotification) {
        super(fm);
        // A null list becomes an empty one so the adapter stays in list mode and reports 0 pages
        // instead of falling back to the single id page.
        if (videosList == null) {
            this.videosList = new ArrayList<>();
        } else {
            this.videosList = videosList;
        }
        hasVideoObject = true;
        this.isFromNotification = isFromNotification;
    }

    public VideosDetailsStatePagerAdapter(FragmentManager fm, int videoId, boolean isFromNotification) {
        super(fm);
        // videosList is left null here, which is what makes getCount return 1.
        this.videoId = videoId;
        hasVideoObject = false;
        this.isFromNotification = isFromNotification;
    }

    /**
     * True only in list mode with at least one item; an empty list falls through to the id-only
     * bundle.
     */
    private boolean ListHasObject() {
        if (hasVideoObject && videosList != null && videosList.size() > 0) {
            return true;
        }
        return false;
    }

    private Bundle getItemBundle(int position) {
        Bundle bundle = new Bundle();
        if (ListHasObject()) {
            // The whole item is serialized so the fragment can show it directly; its id is stored
            // too, under the same key the id-only mode uses.
            bundle.putString("videoObj", new Gson().toJson(videosList.get(position)));
            bundle.putInt("videoId", videosList.get(position).getVideo_id());
        } else {
            bundle.putInt("videoId", videoId);
        }
        return bundle;
    }

    public void setVideos(ArrayList<VideoItem> videos) {
        boolean ishow_ads_in_article_pager = GApplication.isAdsPagerEnabledPerVersion();
        // Ads are only appended when the version allows pager ads and the user is not premium; the
        // ad-extended list is what gets added below.
        if (videos != null && videos.size() > 0 && ishow_ads_in_article_pager && !(GApplication.isPremiumUser())) {
            videos = UIUtilities.AdsHelper.appendVideosAds(videos);
        }
        // In id-only mode the list is null, so new videos are dropped and the single page stays as
        // it is; a null batch adds nothing.
        if (videosList != null && videos != null) {
            videosList.addAll(videos);
            notifyDataSetChanged();
        }
    }

    // a video id of -110 marks an ads item
    private boolean isDummyObjectForAds(int position) {
        // In id-only mode the list is null, so position 0 is never treated as an ad.
        if (videosList != null && videosList.size() > 0
                && videosList.get(position) != null
                && videosList.get(position).getVideo_id() == AppParametersConstants.DUMMY_ADS_ID) {
            return true;
        }
        return false;
    }

    @Override
    public int getCount() {
        return videosList != null ? videosList.size() : 1;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment f = new VideoDetailsFragment();
        Bundle bundle = getItemBundle(position);
        // These keys are the contract read by VideoDetailsFragment from its arguments.
        bundle.putBoolean("hasVideoObject", hasVideoObject);
        bundle.putBoolean("push_notification_key", isFromNotification);
        bundle.putBoolean("isAds", isDummyObjectForAds(position));
        f.setArguments(bundle);
        return f;
    }
}
