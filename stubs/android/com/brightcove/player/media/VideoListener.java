// Stand-in for the Brightcove Player SDK (com.brightcove.player), which no registry serves: told
// of a catalogue look-up's video or its error.
package com.brightcove.player.media;

import com.brightcove.player.model.Video;

public abstract class VideoListener {

    public abstract void onVideo(Video video);

    public void onError(String error) {
    }
}
