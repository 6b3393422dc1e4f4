package com.renvodex.filgoal.engine.entities.speakol;

import java.util.ArrayList;

/**
 * The tracking events of a recommended item: those to report when it is shown and when it is tapped.
 */
public class SpeakolEvents {

    /**
     * Either list may be null when the item has no events of that kind.
     */
    public ArrayList<SpeakolEvent> impression;
    public ArrayList<SpeakolEvent> click;

    public ArrayList<SpeakolEvent> getImpression() {
        return impression;
    }

    public ArrayList<SpeakolEvent> getClick() {
        return click;
    }

}
