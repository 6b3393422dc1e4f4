/*
 * Shows one video full screen, picking a player fragment based on the video in the "videoDate"
 * extra, which arrives as JSON. A YouTube video with a non-empty key goes to the WebView YouTube
 * fragment with the toolbar hidden. Otherwise a non-empty Brightcove id selects the Brightcove
 * fragment, and anything else gets the generic WebView fragment. Each loader writes the video back
 * to JSON under "videoObj" and replaces the container's content under one tag, so only one player
 * fragment sits there. Three back controls and the Up button all close the activity.
 */
package com.renvodex.filgoal.ui.activities.videos.details;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.VideoItem;
import com.renvodex.filgoal.ui.CustomFragmentActivity;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

public class VideoFullScreenActivity extends CustomFragmentActivity {

    private boolean isActive;
    private VideoItem mVideoToPlay;

    Toolbar toolbar;
    private android.content.res.Configuration mConfiguration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured before initComponents, which reads it.
        mConfiguration = this.getResources().getConfiguration();

        UIUtilities.updateLanguage(this, "en");

        setContentView(R.layout.activity_full_screen);

        initComponents();

        // The toolbar must be assigned before getDataFromIntent, because the YouTube branch hides
        // it.
        setSupportActionBar((toolbar = findViewById(R.id.toolbar)));
        getDataFromIntent(getIntent());

        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        findViewById(R.id.iv_back_arrow).setOnClickListener(v -> finish());
        findViewById(R.id.iv_back_logo).setOnClickListener(v -> finish());

    }


    private void getDataFromIntent(Intent receivedIntent) {

        try {

            // Without extras nothing is loaded and the container stays empty.
            if (receivedIntent != null && receivedIntent.getExtras() != null) {

                mVideoToPlay = (new Gson()).fromJson(receivedIntent.getExtras().getString("videoDate"), VideoItem.class);

                receivedIntent.getExtras().getInt("videoId", -1);

                // The YouTube test comes first. A video marked YouTube but with an empty key falls
                // through to the Brightcove test and then to the WebView fragment.
                if (mVideoToPlay.isYouTube() && mVideoToPlay.getYoutubeKey() != null && !TextUtils.isEmpty(mVideoToPlay.getYoutubeKey())) {
                    toolbar.setVisibility(View.GONE);
                    loadYouTubeOnWebClientVideoFragment();
                } else {
                    if (mVideoToPlay != null && !TextUtils.isEmpty(mVideoToPlay.getBrightCoveVideoId())) {
                        loadBrightCoveVideoFragment();
                    } else {
                        loadWebClientVideoFragment();
                    }
                }
            }
        } catch (Throwable throwable) {
            // Failures here, such as a JSON parse error, are logged and the screen is left without
            // a player.
            Logger.Log_E(throwable);
        }
    }


    private void initComponents() {

        try {

            boolean isLandscape = mConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE;

        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    private void loadBrightCoveVideoFragment() {
        Fragment videoFullScreenFragment = new BrightcoveVideoFragment();

        Bundle mArgs = new Bundle();

        mArgs.putString("videoObj", (new Gson()).toJson(mVideoToPlay));

        videoFullScreenFragment.setArguments(mArgs);

        FragmentManager fm = getSupportFragmentManager();

        FragmentTransaction ft = fm.beginTransaction();

        // Replacing rather than adding, under the same tag the other loaders use, keeps only one
        // player fragment in the container.
        ft.replace(R.id.flFullScreenContainer, videoFullScreenFragment, "mVideoFullScreenFragment");
        ft.commit();
    }

    private void loadWebClientVideoFragment() {
        Fragment videoFullScreenFragment = new VideoFullScreenFragment();

        Bundle mArgs = new Bundle();

        mArgs.putString("videoObj", (new Gson()).toJson(mVideoToPlay));

        videoFullScreenFragment.setArguments(mArgs);

        FragmentManager fm = getSupportFragmentManager();

        FragmentTransaction ft = fm.beginTransaction();

        ft.replace(R.id.flFullScreenContainer, videoFullScreenFragment, "mVideoFullScreenFragment");
        ft.commit();
    }

    private void loadYouTubeOnWebClientVideoFragment() {
        Fragment videoFullScreenFragment = new YoutubeOnWebViewFullScreenFragment();

        Bundle mArgs = new Bundle();

        mArgs.putString("videoObj", (new Gson()).toJson(mVideoToPlay));

        videoFullScreenFragment.setArguments(mArgs);

        FragmentManager fm = getSupportFragmentManager();

        FragmentTransaction ft = fm.beginTransaction();

        ft.replace(R.id.flFullScreenContainer, videoFullScreenFragment, "mVideoFullScreenFragment");
        ft.commit();
    }


    @Override
    public boolean isActive() {
        return isActive;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // This is called when the Home (Up) button is pressed
                // in the Action Bar.
                onBackPressed();
                return true;
        }


        return super.onOptionsItemSelected(item);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // isActive is true only between onStart and onStop.
        isActive = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isActive = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }
}
