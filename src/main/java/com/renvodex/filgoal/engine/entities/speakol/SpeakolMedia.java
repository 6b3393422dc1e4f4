package com.renvodex.filgoal.engine.entities.speakol;

/**
 * The picture of a recommended item.
 */
public class SpeakolMedia {

    public String url;

    public String getUrl() {
        return url;
    }

}
