/*
 * Gson model of a feed holding news, albums and videos, bound from the capitalised keys News,
 * Albums and Videos through @SerializedName. Each list is null when its key is missing.
 */
package com.renvodex.filgoal.engine.servicefactory.response;

import com.google.gson.annotations.SerializedName;
import com.renvodex.filgoal.engine.entities.AlbumItem;
import com.renvodex.filgoal.engine.entities.NewsItem;
import com.renvodex.filgoal.engine.entities.VideoItem;

import java.util.ArrayList;

public class PlayerTeamHomeFeedsResponse {

    /**
     * Keep these annotation values when renaming fields, because they, not the field names, match
     * the JSON.
     */
    @SerializedName("News")
    private ArrayList<NewsItem> news;
    @SerializedName("Albums")
    private ArrayList<AlbumItem> albums;
    @SerializedName("Videos")
    private ArrayList<VideoItem> videos;

    public ArrayList<AlbumItem> getAlbums() {
        return albums;
    }

    public ArrayList<NewsItem> getNews() {
        return news;
    }

    public ArrayList<VideoItem> getVideos() {
        return videos;
    }

    public void setAlbums(ArrayList<AlbumItem> albums) {
        this.albums = albums;
    }

    public void setNews(ArrayList<NewsItem> news) {
        this.news = news;
    }

    public void setVideos(ArrayList<VideoItem> videos) {
        this.videos = videos;
    }
}
