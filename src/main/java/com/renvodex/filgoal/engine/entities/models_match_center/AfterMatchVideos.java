/*
 * Holds the after-match video list, which is null until it is set, so check it before iterating.
 */
package com.renvodex.filgoal.engine.entities.models_match_center;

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
