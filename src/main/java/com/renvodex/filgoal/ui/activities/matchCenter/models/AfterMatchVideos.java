/*
 * Wraps the list of after-match videos, which is null until setVideos is called.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.models;

import java.util.ArrayList;

public class AfterMatchVideos {
    private ArrayList<AfterMatchVideoItem> videos;

    public ArrayList<AfterMatchVideoItem> getVideos() {
        return videos;
    }

    public void setVideos(ArrayList<AfterMatchVideoItem> videos) {
        this.videos = videos;
    }
}
