package com.renvodex.filgoal.engine.entities;

import com.renvodex.filgoal.engine.entities.speakol.SpeakolEvents;

/**
 * A recommended post from the recommendation service; postId -99 marks an advert row.
 */
public class PostRecommendation {

    /**
     * Check postId against -99 before using the row as a post.
     */
    public int postId;
    public String postTitle;
    public String displayName;
    public String thumbnailPath;
    public String url;
    public String clickUrl;
    public String type;
    public SpeakolEvents events;

    public String getType() {
        return type;
    }

    public SpeakolEvents getEvents() {
        return events;
    }

}
