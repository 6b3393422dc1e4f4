/*
 * Each getter looks for the first part whose type matches and reads one list from it, so callers
 * can fill every home block from one parts list without checking for null. A found part with no
 * list is treated like a missing part. When two parts share a type, only the earlier one counts.
 */
package com.renvodex.filgoal.engine.manager.datahelper;

import com.renvodex.filgoal.engine.entities.AlbumItem;
import com.renvodex.filgoal.engine.entities.NewsItem;
import com.renvodex.filgoal.engine.entities.Part;
import com.renvodex.filgoal.engine.entities.PollItem;
import com.renvodex.filgoal.engine.entities.VideoItem;

import java.util.ArrayList;

/**
 * Picks the home page's blocks out of its parts by part type: 1 the top news, 2 the latest news,
 * 3 the videos, 4 the albums, 5 the poll. A block that no part holds comes back empty (the poll
 * null).
 */
public class HomeDataHelper {

    /**
     * These values are compared with Part.getPart_type(); a part of any other type is never picked
     * by any getter.
     */
    public static final int PART_TOP_NEWS = 1;
    public static final int PART_RECENT_NEWS = 2;
    public static final int PART_VIDEOS = 3;
    public static final int PART_ALBUMS = 4;
    public static final int PART_POLLS = 5;

    public static ArrayList<NewsItem> getTopNews(ArrayList<Part> parts) {
        Part part = findPart(parts, PART_TOP_NEWS);
        return part != null && part.getPartNews() != null ? part.getPartNews() : new ArrayList<>();
    }

    public static ArrayList<NewsItem> getRecentNews(ArrayList<Part> parts) {
        Part part = findPart(parts, PART_RECENT_NEWS);
        return part != null && part.getPartNews() != null ? part.getPartNews() : new ArrayList<>();
    }

    public static ArrayList<VideoItem> getHomeVideos(ArrayList<Part> parts) {
        Part part = findPart(parts, PART_VIDEOS);
        return part != null && part.getPartVideos() != null ? part.getPartVideos() : new ArrayList<>();
    }

    public static ArrayList<AlbumItem> getRecentAlbums(ArrayList<Part> parts) {
        Part part = findPart(parts, PART_ALBUMS);
        return part != null && part.getPartAlbums() != null ? part.getPartAlbums() : new ArrayList<>();
    }

    public static PollItem getPollItem(ArrayList<Part> parts) {
        Part part = findPart(parts, PART_POLLS);
        // Only the first poll of the part is used; an empty poll list gives null, the same as a
        // missing part.
        return part != null && part.getPolls() != null && !part.getPolls().isEmpty() ? part.getPolls().get(0) : null;
    }

    /**
     * A null parts list and null entries are skipped instead of throwing, and the search stops at
     * the first part whose type matches.
     */
    private static Part findPart(ArrayList<Part> parts, int type) {
        if (parts == null)
            return null;
        for (Part part : parts) {
            if (part != null && part.getPart_type() == type)
                return part;
        }
        return null;
    }
}
