/*
 * Holds one post-match content row that can carry an album, a news item or a video, plus an int
 * type. Nothing in the class ties type to which slot is filled, so the code that builds rows and
 * the code that reads them must agree on the values.
 */
package com.renvodex.filgoal.engine.entities.models_match_center;

import com.renvodex.filgoal.engine.entities.AlbumItem;

public class AfterMatchContentFullItem {
    private int type;
    private AlbumItem albumItem;
    private AfterMatchNewsItem newsItem;
    private AfterMatchVideoItem videoItem;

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
