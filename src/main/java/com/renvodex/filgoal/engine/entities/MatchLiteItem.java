package com.renvodex.filgoal.engine.entities;

import java.io.Serializable;

/**
 * The few facts of a match that a live-coverage row shows.
 */
public class MatchLiteItem implements Serializable {

    public int id;
    public int homeTeamId;
    public int awayTeamId;
    public String homeTeamName;
    public String awayTeamName;
    /**
     * A byte holds -128 to 127, so a score above 127 cast in would wrap to a negative number.
     */
    public byte homeScore;
    public byte awayScore;
}
