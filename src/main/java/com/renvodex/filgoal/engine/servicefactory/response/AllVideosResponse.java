/*
 * Holds a page's videos in one list; getVideos returns that field itself, which stays null until
 * it is filled.
 */
package com.renvodex.filgoal.engine.servicefactory.response;

import com.renvodex.filgoal.engine.entities.VideoItem;
import java.util.ArrayList;

/**
 * A page of videos.
 */
public class AllVideosResponse {

    public ArrayList<VideoItem> videos;

    public ArrayList<VideoItem> getVideos() {
        return videos;
    }

}
