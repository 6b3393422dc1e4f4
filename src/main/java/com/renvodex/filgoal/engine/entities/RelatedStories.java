/*
 * Models one row of a mixed list, in which the int type says which of the five item fields the row
 * carries, and the other fields stay null unless set. Each field has a getter and setter that only
 * read or write it, so a row is built by setting type and then the matching item.
 */
package com.renvodex.filgoal.engine.entities;

import com.renvodex.filgoal.engine.entities.speakol.SpeakolItem;

/**
 * One row of a details screen's related list; type tells which of its items is set (0 and 5 are headers, 7 a recommendation-widget item).
 */
public class RelatedStories {

    /**
     * Nothing here ties type to the field that is set; code that builds a row must make the two
     * agree.
     */
    public int type;
    public String relatedTitle;
    public NewsItem newItem;
    public VideoItem videoItem;
    public AlbumItem albumItem;
    public PostRecommendation recommendedPost;
    public SpeakolItem speakolItem;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRelatedTitle() {
        return relatedTitle;
    }

    public void setRelatedTitle(String relatedTitle) {
        this.relatedTitle = relatedTitle;
    }

    public NewsItem getNewItem() {
        return newItem;
    }

    public void setNewItem(NewsItem newItem) {
        this.newItem = newItem;
    }

    public VideoItem getVideoItem() {
        return videoItem;
    }

    public void setVideoItem(VideoItem videoItem) {
        this.videoItem = videoItem;
    }

    public AlbumItem getAlbumItem() {
        return albumItem;
    }

    public void setAlbumItem(AlbumItem albumItem) {
        this.albumItem = albumItem;
    }

    public PostRecommendation getRecommendedPost() {
        return recommendedPost;
    }

    public void setRecommendedPost(PostRecommendation recommendedPost) {
        this.recommendedPost = recommendedPost;
    }

    public SpeakolItem getSpeakolItem() {
        return speakolItem;
    }

    public void setSpeakolItem(SpeakolItem speakolItem) {
        this.speakolItem = speakolItem;
    }

}
