/*
 * Holds one piece of after-match content, which can be an album, news or video item, along with an
 * int type. Nothing here ties type to the field that is filled, so whoever builds one must set the
 * two to match.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.models;

import com.renvodex.filgoal.engine.entities.AlbumItem;

public class AfterMatchContentFullItem {
    private AlbumItem albumItem;
    private AfterMatchNewsItem newsItem;
    private AfterMatchVideoItem videoItem;

    /**
     * Reads 0 until setType is called.
     */
    private int type;

    public AlbumItem getAlbumItem() {
        return albumItem;
    }

    public AfterMatchNewsItem getNewsItem() {
        return newsItem;
    }

    public int getType() {
        return type;
    }

    public AfterMatchVideoItem getVideoItem() {
        return videoItem;
    }

    public void setAlbumItem(AlbumItem albumItem) {
        this.albumItem = albumItem;
    }

    public void setNewsItem(AfterMatchNewsItem newsItem) {
        this.newsItem = newsItem;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoItem(AfterMatchVideoItem videoItem) {
        this.videoItem = videoItem;
    }
}
