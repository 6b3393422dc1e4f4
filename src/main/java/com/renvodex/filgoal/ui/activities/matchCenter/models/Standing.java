/*
 * Holds one team's row in a championship table: rank, points, wins, draws, losses, goals, home and
 * away games played, plus group, round and week placement. It is a plain mutable holder with no
 * calculations. Points, rank and the match counts are stored as given and never derived from one
 * another, so a caller that changes one must set the others itself.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.models;

public class Standing {

    /**
     * Only championshipId, id and teamId are primitive ints and read 0 when unset; the other
     * numeric fields are boxed Integer and stay null until set, so arithmetic on them, such as
     * wins plus draws plus loses, throws NullPointerException if any of them is null.
     */
    private int championshipId;
    private String championshipName;
    private Integer draws;
    private Integer goalsConceded;
    private Integer goalsScored;
    private Integer groupId;
    private String groupName;
    /**
     * The live-match flag is a primitive boolean, false by default, and its accessors are
     * getHasLiveMatch and setHasLiveMatch rather than names built from the field name.
     */
    private boolean isHasLiveMatch;
    private int id;
    private Integer loses;
    private Integer orderInGroup;
    private Integer playedAway;
    private Integer playedHome;
    private Integer points;
    private Integer rank;
    /**
     * isRankUp is a boxed Boolean with three states: true, false, and null when never set. Its
     * getter shares the field's name, isRankUp, and its setter is setRankUp.
     */
    private Boolean isRankUp;
    private Integer roundId;
    private String roundName;
    private Integer roundOrder;
    private String roundTypeName;
    private int teamId;
    private String teamName;
    /**
     * week is boxed like the round fields and stays null for a row where it is never set.
     */
    private Integer week;
    private Integer wins;

    public int getChampionshipId() {
        return championshipId;
    }

    public String getChampionshipName() {
        return championshipName;
    }

    public Integer getDraws() {
        return draws;
    }

    public Integer getGoalsConceded() {
        return goalsConceded;
    }

    public Integer getGoalsScored() {
        return goalsScored;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public boolean getHasLiveMatch() {
        return isHasLiveMatch;
    }

    public int getId() {
        return id;
    }

    public Integer getLoses() {
        return loses;
    }

    public Integer getOrderInGroup() {
        return orderInGroup;
    }

    public Integer getPlayedAway() {
        return playedAway;
    }

    public Integer getPlayedHome() {
        return playedHome;
    }

    public Integer getPoints() {
        return points;
    }

    public Integer getRank() {
        return rank;
    }

    /**
     * Returns the boxed value as is; using the result directly as an if condition unboxes it and
     * throws NullPointerException when it is null.
     */
    public Boolean isRankUp() {
        return isRankUp;
    }

    public Integer getRoundId() {
        return roundId;
    }

    public String getRoundName() {
        return roundName;
    }

    public Integer getRoundOrder() {
        return roundOrder;
    }

    public String getRoundTypeName() {
        return roundTypeName;
    }

    public int getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public Integer getWeek() {
        return week;
    }

    public Integer getWins() {
        return wins;
    }

    public void setChampionshipId(int championshipId) {
        this.championshipId = championshipId;
    }

    public void setChampionshipName(String championshipName) {
        this.championshipName = championshipName;
    }

    public void setDraws(Integer draws) {
        this.draws = draws;
    }

    public void setGoalsConceded(Integer goalsConceded) {
        this.goalsConceded = goalsConceded;
    }

    public void setGoalsScored(Integer goalsScored) {
        this.goalsScored = goalsScored;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setHasLiveMatch(boolean hasLiveMatch) {
        isHasLiveMatch = hasLiveMatch;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLoses(Integer loses) {
        this.loses = loses;
    }

    public void setOrderInGroup(Integer orderInGroup) {
        this.orderInGroup = orderInGroup;
    }

    public void setPlayedAway(Integer playedAway) {
        this.playedAway = playedAway;
    }

    public void setPlayedHome(Integer playedHome) {
        this.playedHome = playedHome;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setRankUp(Boolean rankUp) {
        isRankUp = rankUp;
    }

    public void setRoundId(Integer roundId) {
        this.roundId = roundId;
    }

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    public void setRoundOrder(Integer roundOrder) {
        this.roundOrder = roundOrder;
    }

    public void setRoundTypeName(String roundTypeName) {
        this.roundTypeName = roundTypeName;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setWeek(Integer week) {
        this.week = week;
    }

    public void setWins(Integer wins) {
        this.wins = wins;
    }
}
