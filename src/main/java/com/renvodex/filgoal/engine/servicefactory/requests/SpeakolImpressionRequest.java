package com.renvodex.filgoal.engine.servicefactory.requests;

import com.renvodex.filgoal.engine.entities.speakol.ImpressionBody;
import java.util.ArrayList;

/**
 * A batch of impression events reported to the recommendation widget.
 */
public class SpeakolImpressionRequest {

    /**
     * The JSON key "events" comes from the field name, so renaming it changes the request body.
     */
    public ArrayList<ImpressionBody> events;

    public void setEvents(ArrayList<ImpressionBody> events) {
        this.events = events;
    }

}
