/*
 * Plays one Brightcove video inside a fragment. The arguments carry the video as JSON under
 * "videoObj". onActivityCreated decodes it, records analytics, then asks the Brightcove catalog
 * for the video by its Brightcove id and starts playback when the catalog answers. onPause and
 * onResume share the mWasPlaying flag, so playback resumes only if it was running when the pause
 * came. onDestroyView stops playback before the view is torn down.
 */
package com.renvodex.filgoal.ui.activities.videos.details;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brightcove.player.media.Catalog;
import com.brightcove.player.media.VideoListener;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BrightcoveVideoView;
import com.google.gson.Gson;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.VideoItem;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;

public class BrightcoveVideoFragment extends Fragment {

    private BrightcoveVideoView brightcoveVideoView;
    private VideoItem mVideoObj;
    private Context mContext;
    /**
     * Passed to the Catalog built in viewsInit for every lookup.
     */
    private final String BrightcoveToken = "YOUR_BRIGHTCOVE_TOKEN";
    /**
     * Set only when onPause actually paused a playing video, and cleared in onResume before
     * restarting, so a later resume does not restart playback the user had already stopped.
     */
    private boolean mWasPlaying = false;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_brightcove_video, container, false);

        // Kept in a field because the catalog callback in viewsInit and the lifecycle methods all
        // act on this same view.
        brightcoveVideoView = view.findViewById(R.id.brightcove_video_view);

        return view;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        mContext = this.getActivity();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (brightcoveVideoView != null && brightcoveVideoView.isPlaying()) {
            brightcoveVideoView.pause();
            mWasPlaying = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWasPlaying && brightcoveVideoView != null) {
            mWasPlaying = false;
            brightcoveVideoView.start();
        }
    }

    @Override
    public void onDestroyView() {
        if (brightcoveVideoView != null) {
            brightcoveVideoView.stopPlayback();
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // onActivityCreated runs after onCreateView, so brightcoveVideoView is already set when
        // viewsInit registers its callback. The fragment needs arguments from its creator, because
        // getDataFromBundle reads them directly.
        getDataFromBundle(getArguments());

        viewsInit();
    }

    private void getDataFromBundle(Bundle receivedBundle) {
        Gson gson = new Gson();

        // Gson returns null for a missing or empty string, so the fallback below gives an empty
        // VideoItem and later calls never dereference null.
        mVideoObj = gson.fromJson(receivedBundle.getString("videoObj"), VideoItem.class);

        if (mVideoObj == null) {
            mVideoObj = new VideoItem();
        }
        // Tracking with the id is skipped when an empty VideoItem has a null id.
        if (mVideoObj.getVideo_id() != null) {
            GoogleAnalyticsUtilities.setTracker(this.getActivity(), "Android-Videos Full Screen BrightCove", mVideoObj.getVideo_id().intValue(), false, null);
        }
        // For an empty item the id is a null Integer, and string concatenation turns it into the
        // text "null" at the end of the label.
        EffectiveMeasureUtils.setEffectiveMeasure(this.getActivity(), "Android-Videos Full Screen BrightCove - " + mVideoObj.getVideo_id());

    }


    private void viewsInit() {


        if (mVideoObj != null) {

            Catalog catalog = new Catalog(BrightcoveToken);

            // The lookup is asynchronous. onVideo adds the returned video to the view and starts
            // it, while onError only logs, so the view stays empty on failure.
            catalog.findVideoByID(mVideoObj.getBrightCoveVideoId(), null, new VideoListener() {
                @Override
                public void onVideo(Video video) {

                    brightcoveVideoView.add(video);
                    brightcoveVideoView.start();

                }

                @Override
                public void onError(String error) {
                    Logger.Log_D("BrightCove Loading Error : " + error);
                }
            });
        }
    }


}
