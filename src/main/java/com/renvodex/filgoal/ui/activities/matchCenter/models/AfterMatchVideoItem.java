/*
 * Holds one after-match video: title, details, dates, preview image, URL, view count and sections.
 * Each @SerializedName maps a snake_case JSON key to a camelCase field when Gson reads or writes
 * it. For example, "video_numofviews": 1200 fills videoNumOfViews with 1200. A key missing from
 * the input leaves the field at 0 for ints and null for strings and lists.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.models;

import com.google.gson.annotations.SerializedName;
import com.renvodex.filgoal.engine.entities.Section;

import java.util.ArrayList;

public class AfterMatchVideoItem {
    @SerializedName("source_date")
    private String sourceDate;
    @SerializedName("video_date")
    private String videoDate;
    @SerializedName("video_details")
    private String videoDetails;
    @SerializedName("video_id")
    private int videoId;
    @SerializedName("video_numofviews")
    private int videoNumOfViews;
    @SerializedName("video_preview_image")
    private String videoPreviewImage;
    /**
     * Holds a list of Section objects, not a single id.
     */
    @SerializedName("video_section_id")
    private ArrayList<Section> videoSectionId;
    @SerializedName("video_title")
    private String videoTitle;
    /**
     * The URL is stored as given, with no validation.
     */
    @SerializedName("video_url")
    private String videoUrl;

    public String getSourceDate() {
        return sourceDate;
    }

    public String getVideoDate() {
        return videoDate;
    }

    public String getVideoDetails() {
        return videoDetails;
    }

    public int getVideoId() {
        return videoId;
    }

    public int getVideoNumOfViews() {
        return videoNumOfViews;
    }

    public String getVideoPreviewImage() {
        return videoPreviewImage;
    }

    public ArrayList<Section> getVideoSectionId() {
        return videoSectionId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setSourceDate(String sourceDate) {
        this.sourceDate = sourceDate;
    }

    public void setVideoDate(String videoDate) {
        this.videoDate = videoDate;
    }

    public void setVideoDetails(String videoDetails) {
        this.videoDetails = videoDetails;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setVideoNumOfViews(int videoNumOfViews) {
        this.videoNumOfViews = videoNumOfViews;
    }

    public void setVideoPreviewImage(String videoPreviewImage) {
        this.videoPreviewImage = videoPreviewImage;
    }

    public void setVideoSectionId(ArrayList<Section> videoSectionId) {
        this.videoSectionId = videoSectionId;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
