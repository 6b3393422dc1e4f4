package com.renvodex.filgoal.ui.activities.videos.details;

import android.content.Intent;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.renvodex.filgoal.R;

/**
 * Base implementation for an activity that supports recovery from
 * YouTube initialization failures.
 * <p>
 * If the failure is recoverable by the user (for example an outdated or
 * missing YouTube application), a 'recovery dialog' is shown which allows
 * them to fix the error. When the dialog returns, initialization is retried.
 * <p>
 * Subclasses must implement {@link #getPlayerProvider()}.
 *
 */


abstract class YouTubeFailureRecoveryActivity extends
        com.google.android.youtube.player.YouTubeBaseActivity implements
        com.google.android.youtube.player.YouTubePlayer.OnInitializedListener {

    /**
     * Request code that ties the error dialog's result back to onActivityResult.
     */
    private static final int RECOVERY_DIALOG_REQUEST = 1;


    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            // Retry initialization once the recovery dialog returns
            getPlayerProvider().initialize(String.format("%s%s", getString(R.string.youtube_key_part1), getString(R.string.youtube_key_part2)), this);
        }
    }

    protected abstract com.google.android.youtube.player.YouTubePlayer.Provider getPlayerProvider();

    @Override
    public void onInitializationFailure(
            com.google.android.youtube.player.YouTubePlayer.Provider provider,
            YouTubeInitializationResult errorReason) {
        // Non-recoverable failures are ignored silently, and the player stays uninitialized.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        }
    }
}
