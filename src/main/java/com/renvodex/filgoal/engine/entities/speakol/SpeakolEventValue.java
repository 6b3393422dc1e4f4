package com.renvodex.filgoal.engine.entities.speakol;

/**
 * Where an event is reported: the URL to call on a click, or the body to send for an impression.
 */
public class SpeakolEventValue {

    /**
     * Check which of the two is set before use; the other may be null.
     */
    public String url;
    public ImpressionBody body;

    public String getUrl() {
        return url;
    }

    public ImpressionBody getBody() {
        return body;
    }

}
