package com.renvodex.filgoal.engine.entities;

/**
 * One statistic card of a championship (its id names the statistic, value holds it).
 */
public class ChampionShipCardStatistics {

    public int id;
    /**
     * The value is kept as text, not as a number.
     */
    public String value;

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

}
