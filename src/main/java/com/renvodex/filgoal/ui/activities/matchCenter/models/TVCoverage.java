/*
 * Describes one broadcast of a match: the TV channel's id and name, the satellite name and an
 * optional commenter, stored and read through plain accessors with no checks.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.models;

public class TVCoverage {

    /**
     * commenterId is boxed and may be null when no commenter is set, whereas tvChannelId is a
     * primitive int that reads 0 until set.
     */
    private Integer commenterId;
    private String commenterName;
    private String satelliteName;
    private int tvChannelId;
    private String tvChannelName;

    public Integer getCommenterId() {
        return commenterId;
    }

    public String getCommenterName() {
        return commenterName;
    }

    public String getSatelliteName() {
        return satelliteName;
    }

    public int getTvChannelId() {
        return tvChannelId;
    }

    public String getTvChannelName() {
        return tvChannelName;
    }

    public void setCommenterId(Integer commenterId) {
        this.commenterId = commenterId;
    }

    public void setCommenterName(String commenterName) {
        this.commenterName = commenterName;
    }

    public void setSatelliteName(String satelliteName) {
        this.satelliteName = satelliteName;
    }

    public void setTvChannelId(int tvChannelId) {
        this.tvChannelId = tvChannelId;
    }

    public void setTvChannelName(String tvChannelName) {
        this.tvChannelName = tvChannelName;
    }
}
