/*
 * Plays the video at the "url" extra of the launching intent in a VideoView. A progress view stays
 * visible until the player reports it is prepared; the listener then hides it, attaches playback
 * controls and starts playback.
 */
package com.renvodex.newfilgoal.utils.custom_views_album;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.renvodex.filgoal.R;

public class VideoPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The launching intent must carry extras holding a "url" string, because getExtras returns
        // null when it has none.
        Bundle data = getIntent().getExtras();
        String videoUrl = data.getString("url");
        setContentView(R.layout.fragment_album_video);
        final VideoView videoView = (VideoView) findViewById(R.id.videoView);

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                findViewById(R.id.videoProgress).setVisibility(View.GONE);
                videoView.requestFocus();
                // Controls are created only once the media is prepared, so they are never shown
                // over a video that cannot yet play.
                MediaController mc = new MediaController(VideoPlayerActivity.this);
                mc.setAnchorView(videoView);
                videoView.setMediaController(mc);
                videoView.start();
            }
        });
        // The prepared listener is registered before the URI is given, so it is in place when
        // preparation begins.
        videoView.setVideoURI(Uri.parse(videoUrl));
    }
}
