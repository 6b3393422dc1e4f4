/*
 * Plays an HLS stream from the URL in the "DATA" intent extra with ExoPlayer, after logging the
 * screen view with the "videoId" extra. The mExoPlayer field also serves as a marker that a player
 * exists: onStop releases the player and nulls the field, and onStart builds a new one only when
 * the field is null. The first onStart after onCreate therefore skips a second build.
 */
package com.renvodex.filgoal.ui.activities.videos.details;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.CustomFragmentActivity;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

public class ExoPlayerActivity extends CustomFragmentActivity {

    private PlayerView mPlayerView;
    private SimpleExoPlayer mExoPlayer;
    /**
     * Read once in onCreate and reused each time playerWithoutAds rebuilds the player after a
     * stop.
     */
    private String mVideoUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UIUtilities.updateLanguage(this, "en");

        setContentView(R.layout.activity_exo_player);

        mVideoUrl = getIntent().getStringExtra("DATA")

        ;

        // Defaults to -1 when the extra is missing, giving for example the label "Android-Videos
        // Full Screen - -1".
        int videoId = getIntent().getExtras().getInt("videoId", -1);

        GoogleAnalyticsUtilities.setTracker(this, "Android-Videos Full Screen", videoId + "");
        EffectiveMeasureUtils.setEffectiveMeasure(this, "Android-Videos Full Screen - " + videoId);

        playerWithoutAds();

    }

    /**
     * Called from onCreate and again from onStart after a stop. Each call creates a fresh player,
     * attaches it to the PlayerView in place of the released one, and prepares it with a new HLS
     * source for mVideoUrl.
     */
    private void playerWithoutAds() {
        Handler mainHandler = new Handler();

        BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        mExoPlayer = new SimpleExoPlayer.Builder(this).build();


        mPlayerView = findViewById(R.id.pv_player);
        mPlayerView.setPlayer(mExoPlayer);

// Produces DataSource instances through which media data is loaded.
        DataSource.Factory dataSourceFactory =
                new DefaultDataSourceFactory(this, Util.getUserAgent(this, "video.app.com.videoview"));

// This is the MediaSource representing the media to be played.
        Uri uri = Uri.parse(mVideoUrl);
        MediaSource videoSource =
                new HlsMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(uri);
// Prepare the player with the source.
        mExoPlayer.prepare(videoSource);
    }

    private void playerWithAds() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mExoPlayer == null)
            playerWithoutAds();
    }

    /**
     * The player is released on every stop and rebuilt in onStart when this activity returns.
     */
    @Override
    protected void onStop() {
        // Nulling the field after release is what makes onStart rebuild the player instead of
        // reusing a released instance.
        if (mExoPlayer != null) {
            mExoPlayer.release();
            mExoPlayer = null;
        }
        super.onStop();
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
