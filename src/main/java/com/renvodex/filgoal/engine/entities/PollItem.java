package com.renvodex.filgoal.engine.entities;

/**
 * A poll of the home page.
 */
public class PollItem {

    /**
     * The id is the only data this class holds.
     */
    public int id;

    public int getId() {
        return id;
    }

}
