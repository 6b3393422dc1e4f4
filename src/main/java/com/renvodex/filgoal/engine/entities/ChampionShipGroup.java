package com.renvodex.filgoal.engine.entities;

/**
 * A group of a championship stage.
 */
public class ChampionShipGroup {

    public int id;
    public String name;

    /**
     * These are read-only accessors. The public fields can still be assigned directly.
     */
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
