/*
 * Carries one row of a player's record per championship: counts of matches, goals and cards, read
 * through plain getters.
 */
package com.renvodex.filgoal.engine.entities;

/**
 * A player's record in one championship; isSelected is list state set by the app.
 */
public class PlayerStatisticsInChamp {

    public int championshipId;
    public String championshipName;
    public String teamName;
    /**
     * The counts are kept as the server sends them; nothing here checks them.
     */
    public int played;
    public int goals;
    public int yellowCards;
    public int redCards;
    /**
     * Has no getter here, so callers read and set the public field directly.
     */
    public boolean isSelected;

    public int getChampionshipId() {
        return championshipId;
    }

    public String getChampionshipName() {
        return championshipName;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getPlayed() {
        return played;
    }

    public int getGoals() {
        return goals;
    }

    public int getYellowCards() {
        return yellowCards;
    }

    public int getRedCards() {
        return redCards;
    }

}
