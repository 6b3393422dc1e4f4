/*
 * Describes one earlier match between two teams: ids and names for home and away, both scores, the
 * championship and a date kept as an unparsed String. Fields are set and read only through plain
 * accessors with no checks.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.models;

public class PreviousMatchItemModel {

    /**
     * Scores are boxed Byte, so each can be null when no score is set and any value lies in -128
     * to 127; reading a null one into a byte or int throws NullPointerException.
     */
    private Byte awayScore;
    private int awayTeamId;
    private String awayTeamName;
    /**
     * championshipId is boxed and may be null, unlike the primitive team ids and id, which read 0
     * when never set.
     */
    private Integer championshipId;
    private String championshipName;
    private String date;
    private Byte homeScore;
    private int homeTeamId;
    private String homeTeamName;
    private int id;

    public Byte getAwayScore() {
        return awayScore;
    }

    public int getAwayTeamId() {
        return awayTeamId;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public Integer getChampionshipId() {
        return championshipId;
    }

    public String getChampionshipName() {
        return championshipName;
    }

    public String getDate() {
        return date;
    }

    public Byte getHomeScore() {
        return homeScore;
    }

    public int getHomeTeamId() {
        return homeTeamId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public int getId() {
        return id;
    }

    public void setAwayScore(Byte awayScore) {
        this.awayScore = awayScore;
    }

    public void setAwayTeamId(int awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    public void setChampionshipId(Integer championshipId) {
        this.championshipId = championshipId;
    }

    public void setChampionshipName(String championshipName) {
        this.championshipName = championshipName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHomeScore(Byte homeScore) {
        this.homeScore = homeScore;
    }

    public void setHomeTeamId(int homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public void setId(int id) {
        this.id = id;
    }
}
