package com.renvodex.filgoal.engine.entities;

/**
 * The few facts of a match that a live-coverage row shows.
 */
public class MatchLiteItem {

    public int id;
    public int homeTeamId;
    public int awayTeamId;
    public String homeTeamName;
    public String awayTeamName;
    public byte homeScore;
    public byte awayScore;
}
