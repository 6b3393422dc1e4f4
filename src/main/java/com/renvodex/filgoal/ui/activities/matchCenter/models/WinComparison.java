/*
 * Summarizes head-to-head results as counts of home wins, away wins, draws and total matches, all
 * primitive ints that read 0 until set.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.models;

public class WinComparison {

    private int awayTeamWins;
    private int draws;
    private int homeTeamWins;
    /**
     * totalMatches is stored on its own rather than summed, so 3 home wins, 2 draws and 1 away win
     * give a total of 6 only if the caller sets 6.
     */
    private int totalMatches;

    public int getAwayTeamWins() {
        return awayTeamWins;
    }

    public int getDraws() {
        return draws;
    }

    public int getHomeTeamWins() {
        return homeTeamWins;
    }

    public int getTotalMatches() {
        return totalMatches;
    }

    public void setAwayTeamWins(int awayTeamWins) {
        this.awayTeamWins = awayTeamWins;
    }

    public void setDraws(int draws) {
        this.draws = draws;
    }

    public void setHomeTeamWins(int homeTeamWins) {
        this.homeTeamWins = homeTeamWins;
    }

    public void setTotalMatches(int totalMatches) {
        this.totalMatches = totalMatches;
    }
}
