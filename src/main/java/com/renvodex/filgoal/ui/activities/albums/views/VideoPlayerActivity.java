/*
 * Plays one video whose URL comes from the launching intent under Constants.URL. A progress view
 * shows until the player is prepared; it is then hidden, a media controller is attached and
 * playback starts.
 */
package com.renvodex.filgoal.ui.activities.albums.views;

import android.app.Activity;
import android.content.Intent;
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
		Intent i = getIntent();
		// The launching intent must carry extras with this URL, or the screen cannot start.
		String videoUrl = i.getExtras().getString(Constants.URL);

		setContentView(R.layout.fragment_album_video);

		final VideoView videoView = (VideoView) findViewById(R.id.videoView);

		// The listener is set before the URI, so it is in place when preparation finishes.
		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

			@Override
			public void onPrepared(MediaPlayer mp) {
				findViewById(R.id.videoProgress).setVisibility(View.GONE);
				videoView.requestFocus();
				MediaController mediaController = new MediaController(
						VideoPlayerActivity.this);
				mediaController.setAnchorView(videoView);
				videoView.setMediaController(mediaController);
				videoView.start();
			}
		});
		// Setting the URI starts preparation, and onPrepared starts playback once it is ready.
		videoView.setVideoURI(Uri.parse(videoUrl));

	}
}
