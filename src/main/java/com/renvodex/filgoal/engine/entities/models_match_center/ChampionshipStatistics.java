/*
 * Groups championship-level statistics for a home and away team pairing: two player-statistics
 * lists, a win comparison, standings, per-team match statistics and each side's highest-scoring
 * match. It also holds names and ids for the championship and both teams. Every member is a getter
 * or setter over one field, with no derived values. The championshipTeamsStatistics field is
 * reached through two accessor pairs, so a list written through either name is read back through
 * both.
 */
package com.renvodex.filgoal.engine.entities.models_match_center;

import java.util.ArrayList;

public class ChampionshipStatistics {
    /**
     * The two player-statistics lists share a type, but nothing here relates them, merges them or
     * copies between them.
     */
    private ArrayList<PlayersStatistics> playersStatistics;
    private ArrayList<PlayersStatistics> newPlayersStatistics;
    private WinComparison winsComparison;
    private ArrayList<Standing> standings;
    /**
     * Backs both getChampionshipTeamsStatistics and getChampionshipTeamsMatchesStatistics and
     * their setters. The last setter called wins, and both getters return the same list reference.
     */
    private ArrayList<MatchStatistics> championshipTeamsStatistics;
    /**
     * The home and away highest-score matches are independent, and either can be null.
     */
    private TeamHeighestScore homeTeamHeighestScoreMatch;
    private TeamHeighestScore awayTeamHeighestScoreMatch;
    private String homeTeamName;
    private String awayTeamName;
    private String championshipName;
    /**
     * Ids are primitive ints, so an absent id reads as 0 rather than null. Names are null when
     * absent.
     */
    private int championshipId;
    private int homeTeamId;
    private int awayTeamId;

    public TeamHeighestScore getAwayTeamHeighestScoreMatch() {
        return awayTeamHeighestScoreMatch;
    }

    public int getAwayTeamId() {
        return awayTeamId;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public int getChampionshipId() {
        return championshipId;
    }

    public String getChampionshipName() {
        return championshipName;
    }

    /**
     * Returns the same list as getChampionshipTeamsStatistics, so a change made through one
     * reference shows through the other.
     */
    public ArrayList<MatchStatistics> getChampionshipTeamsMatchesStatistics() {
        return championshipTeamsStatistics;
    }

    public ArrayList<MatchStatistics> getChampionshipTeamsStatistics() {
        return championshipTeamsStatistics;
    }

    public TeamHeighestScore getHomeTeamHeighestScoreMatch() {
        return homeTeamHeighestScoreMatch;
    }

    public int getHomeTeamId() {
        return homeTeamId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public ArrayList<PlayersStatistics> getNewPlayersStatistics() {
        return newPlayersStatistics;
    }

    public ArrayList<PlayersStatistics> getPlayersStatistics() {
        return playersStatistics;
    }

    public ArrayList<Standing> getStandings() {
        return standings;
    }

    public WinComparison getWinsComparison() {
        return winsComparison;
    }

    public void setAwayTeamHeighestScoreMatch(TeamHeighestScore awayTeamHeighestScoreMatch) {
        this.awayTeamHeighestScoreMatch = awayTeamHeighestScoreMatch;
    }

    public void setAwayTeamId(int awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    public void setChampionshipId(int championshipId) {
        this.championshipId = championshipId;
    }

    public void setChampionshipName(String championshipName) {
        this.championshipName = championshipName;
    }

    /**
     * Overwrites the same field as setChampionshipTeamsStatistics, replacing whatever list that
     * setter stored.
     */
    public void setChampionshipTeamsMatchesStatistics(ArrayList<MatchStatistics> championshipTeamsStatistics) {
        this.championshipTeamsStatistics = championshipTeamsStatistics;
    }

    public void setChampionshipTeamsStatistics(ArrayList<MatchStatistics> championshipTeamsStatistics) {
        this.championshipTeamsStatistics = championshipTeamsStatistics;
    }

    public void setHomeTeamHeighestScoreMatch(TeamHeighestScore homeTeamHeighestScoreMatch) {
        this.homeTeamHeighestScoreMatch = homeTeamHeighestScoreMatch;
    }

    public void setHomeTeamId(int homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public void setNewPlayersStatistics(ArrayList<PlayersStatistics> newPlayersStatistics) {
        this.newPlayersStatistics = newPlayersStatistics;
    }

    public void setPlayersStatistics(ArrayList<PlayersStatistics> playersStatistics) {
        this.playersStatistics = playersStatistics;
    }

    public void setStandings(ArrayList<Standing> standings) {
        this.standings = standings;
    }

    public void setWinsComparison(WinComparison winsComparison) {
        this.winsComparison = winsComparison;
    }
}
