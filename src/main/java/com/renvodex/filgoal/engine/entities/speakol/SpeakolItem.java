/*
 * Carries one item of the recommendation widget: its title, link, picture and the tracking events
 * to report.
 */
package com.renvodex.filgoal.engine.entities.speakol;

/**
 * One item of the recommendation widget; type "image-ad" marks an advert.
 */
public class SpeakolItem {

    public String type;
    public String title;
    public String url;
    public SpeakolMedia media;
    /**
     * May be null; callers must check it before reading its impression or click lists.
     */
    public SpeakolEvents events;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public SpeakolMedia getMedia() {
        return media;
    }

    public SpeakolEvents getEvents() {
        return events;
    }

}
