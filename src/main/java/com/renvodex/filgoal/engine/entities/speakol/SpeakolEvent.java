package com.renvodex.filgoal.engine.entities.speakol;

/**
 * One tracking event of a recommended item.
 */
public class SpeakolEvent {

    /**
     * Click events use value.url; impression events use value.body.
     */
    public SpeakolEventValue value;

    public SpeakolEventValue getValue() {
        return value;
    }

}
