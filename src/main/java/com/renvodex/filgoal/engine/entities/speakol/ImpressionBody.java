package com.renvodex.filgoal.engine.entities.speakol;

/**
 * The body of one impression event, as the recommendation widget hands it; it is sent back unchanged in an impression batch.
 */
public class ImpressionBody {

    /**
     * Kept as plain strings and not interpreted, so the batch returns them as they came.
     */
    public String id;
    public String type;
    public String url;
}
