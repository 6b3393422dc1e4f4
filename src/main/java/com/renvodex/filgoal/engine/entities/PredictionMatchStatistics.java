/*
 * Holds the three shares of a match prediction as whole-number percentages and returns them
 * unchanged; nothing here scales them or checks that they add up to 100.
 */
package com.renvodex.filgoal.engine.entities;

/**
 * The users' predictions for a match, as percentages.
 */
public class PredictionMatchStatistics {

    public int homeTeamWinPercentage;
    public int awayTeamWinPercentage;
    public int matchDrawPercentage;

    public int getHomeTeamWinPercentage() {
        return homeTeamWinPercentage;
    }

    public int getAwayTeamWinPercentage() {
        return awayTeamWinPercentage;
    }

    public int getMatchDrawPercentage() {
        return matchDrawPercentage;
    }

}
