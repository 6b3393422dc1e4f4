/*
 * Holds one scorer's counts and a float goal-scoring percentage, all returned unchanged by plain
 * getters.
 */
package com.renvodex.filgoal.engine.entities;

/**
 * A scorer of a team or championship: goals, assists and matches played.
 */
public class TeamScorerItem {

    public int id;
    public String name;
    public int teamId;
    public String playerPositionName;
    public int goals;
    public int assists;
    public int played;
    /**
     * A float filled as given; this class does not compute it from goals and played.
     */
    public float goalscoringPercentage;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getTeamId() {
        return teamId;
    }

    public String getPlayerPositionName() {
        return playerPositionName;
    }

    public int getGoals() {
        return goals;
    }

    public int getAssists() {
        return assists;
    }

    public int getPlayed() {
        return played;
    }

    public float getGoalscoringPercentage() {
        return goalscoringPercentage;
    }

}
