// Stand-in for the Brightcove Player SDK (com.brightcove.player), which no registry serves: a
// plain view that keeps the videos added to it and whether it was started; it plays nothing.
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.List;

public class BrightcoveVideoView extends FrameLayout {

    private final List<Video> videos = new ArrayList<>();
    private boolean started;

    public BrightcoveVideoView(Context context) {
        super(context);
    }

    public BrightcoveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrightcoveVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void add(Video video) {
        videos.add(video);
    }

    public void start() {
        started = true;
    }

    public void pause() {
        started = false;
    }

    public boolean isPlaying() {
        return started;
    }

    public void stopPlayback() {
        started = false;
    }
}
