/*
 * Shows a YouTube video through the YouTube Android Player API in a full-size player view.
 * onCreate takes the video id from the inapp_browser_link extra by stripping the embed prefix,
 * then initializes the player view with a key joined from two string resources.
 * onInitializationSuccess keeps the player, takes over fullscreen layout and cues the id.
 * Fullscreen changes and configuration changes both go through doLayout, and the check listener
 * toggles the orientation lock and the landscape-fullscreen flag on the player.
 */
package com.renvodex.filgoal.ui.activities.videos.details;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.renvodex.filgoal.R;

/**
 * Plays the YouTube video given by the "inapp_browser_link" extra using the
 * YouTube Android Player API, laid out full screen.
 */
public class YoutubePlayerActivity extends YouTubeFailureRecoveryActivity
        implements CompoundButton.OnCheckedChangeListener, YouTubePlayer.OnFullscreenListener {
    private YouTubePlayerView mPlayerView;
    private YouTubePlayer mPlayer;
    private String mVideoId = "";
    /**
     * Sensor portrait, which allows either portrait direction, exists from API 9; older releases
     * get plain portrait.
     */
    private static final int PORTRAIT_ORIENTATION = Build.VERSION.SDK_INT < 9
            ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

    /**
     * Starts true, so the first doLayout in onCreate sizes the player to fill its parent.
     */
    private boolean fullscreen = true;

    private void doLayout() {
        LinearLayout.LayoutParams playerParams =
                (LinearLayout.LayoutParams) mPlayerView.getLayoutParams();
        if (fullscreen) {
            playerParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            playerParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        }

    }

    private void setVideoID() {
        if (getIntent() != null && getIntent().hasExtra("inapp_browser_link")) {
            String videoURL = getIntent().getStringExtra("inapp_browser_link");

            if (!TextUtils.isEmpty(videoURL)) {
                // Strips either embed prefix, so an embed link ending in /embed/abc123 becomes
                // abc123; a link of any other form is kept whole.
                mVideoId = videoURL.replace("http://www.youtube.com/embed/", "")
                        .replace("https://www.youtube.com/embed/", "");
            } else {
                // finish() does not stop onCreate, so initialization below still runs with
                // mVideoId left empty.
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    protected com.google.android.youtube.player.YouTubePlayer.Provider getPlayerProvider() {
        return mPlayerView;
    }

    /**
     * mPlayer is only set in onInitializationSuccess, so this needs the player initialized first.
     * Checked locks portrait and makes the player go fullscreen when rotated to landscape;
     * unchecked follows the sensor and clears that flag.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int controlFlags = mPlayer.getFullscreenControlFlags();
        if (isChecked) {
            setRequestedOrientation(PORTRAIT_ORIENTATION);
            controlFlags |= YouTubePlayer.FULLSCREEN_FLAG_ALWAYS_FULLSCREEN_IN_LANDSCAPE;
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            controlFlags &= ~YouTubePlayer.FULLSCREEN_FLAG_ALWAYS_FULLSCREEN_IN_LANDSCAPE;
        }
        mPlayer.setFullscreenControlFlags(controlFlags);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        doLayout();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);

        mPlayerView = findViewById(R.id.player);

        setVideoID();
        // The developer key is the two string resources joined; the result arrives in
        // onInitializationSuccess or onInitializationFailure.
        mPlayerView.initialize(String.format("%s%s", getString(R.string.youtube_key_part1), getString(R.string.youtube_key_part2)), this);

        doLayout();

    }

    @Override
    public void onFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        doLayout();
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player,
                                        boolean wasRestored) {
        mPlayer = player;
        // Specify that we want to handle fullscreen behavior ourselves.

        player.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_CUSTOM_LAYOUT);
        player.setOnFullscreenListener(this);
        // When the player restored its own state, the video is not cued again, which keeps the
        // restored position.
        if (!wasRestored) {
            player.cueVideo(mVideoId);
        }
    }
}
