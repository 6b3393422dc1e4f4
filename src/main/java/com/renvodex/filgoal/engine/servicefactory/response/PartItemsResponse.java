/*
 * Content of one home part, split by kind into album, news, poll and video lists.
 * ResponseToDataObjectMapping hands each list to a Part setter, so a list that was never filled
 * reaches the Part as null.
 */
package com.renvodex.filgoal.engine.servicefactory.response;

import com.renvodex.filgoal.engine.entities.AlbumItem;
import com.renvodex.filgoal.engine.entities.NewsItem;
import com.renvodex.filgoal.engine.entities.PollItem;
import com.renvodex.filgoal.engine.entities.VideoItem;

import java.util.ArrayList;

public class PartItemsResponse {
    /**
     * Snake case names such as part_albums are the keys a field-name mapping uses, so renaming the
     * Java fields changes which keys are read.
     */
    private ArrayList<AlbumItem> part_albums;
    private ArrayList<NewsItem> part_news;
    private ArrayList<PollItem> part_polls;
    private ArrayList<VideoItem> part_videos;

    public ArrayList<AlbumItem> getPart_albums() {
        return part_albums;
    }

    public ArrayList<NewsItem> getPart_news() {
        return part_news;
    }

    public ArrayList<PollItem> getPart_polls() {
        return part_polls;
    }

    public ArrayList<VideoItem> getPart_videos() {
        return part_videos;
    }

    public void setPart_albums(ArrayList<AlbumItem> part_albums) {
        this.part_albums = part_albums;
    }

    public void setPart_news(ArrayList<NewsItem> part_news) {
        this.part_news = part_news;
    }

    public void setPart_polls(ArrayList<PollItem> part_polls) {
        this.part_polls = part_polls;
    }

    public void setPart_videos(ArrayList<VideoItem> part_videos) {
        this.part_videos = part_videos;
    }
}
