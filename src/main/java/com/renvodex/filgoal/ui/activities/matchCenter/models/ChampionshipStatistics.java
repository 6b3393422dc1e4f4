/*
 * Holds championship-wide statistics for the two teams of a match: team ids and names, each side's
 * highest-score match, team match statistics, player statistics, standings and a win comparison.
 * Each getter returns exactly what its setter stored. Two accessor pairs share one field, so
 * changing either pair changes what both return. Lists and objects stay null, and ids stay 0,
 * until they are set.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.models;

import java.util.ArrayList;

public class ChampionshipStatistics {

    /**
     * Each side has its own TeamHeighestScore, and either can be null while the other is set.
     */
    private TeamHeighestScore awayTeamHeighestScoreMatch;
    private int awayTeamId;
    private String awayTeamName;
    private int championshipId;
    private String championshipName;
    /**
     * Both getChampionshipTeamsMatchesStatistics and getChampionshipTeamsStatistics read this
     * field, and both setters write it. For example, after setChampionshipTeamsStatistics(listA)
     * and then setChampionshipTeamsMatchesStatistics(listB), both getters return listB.
     */
    private ArrayList<MatchStatistics> championshipTeamsStatistics;
    private TeamHeighestScore homeTeamHeighestScoreMatch;
    private int homeTeamId;
    private String homeTeamName;
    /**
     * Player statistics and standings are separate lists with no link to each other in this class.
     */
    private ArrayList<PlayersStatistics> playersStatistics;
    private ArrayList<Standing> standings;
    private WinComparison winsComparison;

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
     * Writes the same field as setChampionshipTeamsStatistics, so the later of the two calls wins.
     */
    public void setChampionshipTeamsMatchesStatistics(ArrayList<MatchStatistics> championshipTeamsMatchesStatistics) {
        this.championshipTeamsStatistics = championshipTeamsMatchesStatistics;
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
