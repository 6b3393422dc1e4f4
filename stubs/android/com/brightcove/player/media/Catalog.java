// Stand-in for the Brightcove Player SDK (com.brightcove.player), which no registry serves: the
// video catalogue. No Brightcove service is reached here, so each look-up reports an error
// through the listener.
package com.brightcove.player.media;

import java.util.Map;

public class Catalog {

    private final String token;

    public Catalog(String token) {
        this.token = token;
    }

    public void findVideoByID(String videoId, Map<String, String> options, VideoListener listener) {
        listener.onError("Brightcove catalogue is not available: video " + videoId + " not found");
    }
}
