/*
 * Holds one team's row in a championship standings table, including its group, round and week
 * placement plus display flags, as mutable fields accessed through getters and setters. Each
 * setter stores its argument as given and each getter returns it unchanged. Nothing here computes
 * points, rank or goal difference, and no relation among wins, draws, loses, points or matches
 * played is checked, so a caller must supply numbers that agree with each other.
 */
package com.renvodex.filgoal.engine.entities.models_match_center;

public class Standing {
	

	/**
	 * id, teamId, classId and championshipId are primitive int and read 0 when unset.
	 */
	private int id;
	private String teamName;
	private int teamId;
	/**
	 * The table counts are boxed Integer and start as null, so a row can lack any of them; adding
	 * or comparing one with auto-unboxing throws NullPointerException when it is null.
	 */
	private Integer points;
	private Integer rank;
	private Integer wins;
	private Integer loses;
	private Integer draws;
	private Integer goalsScored;
	private Integer goalsConceded;
	private int classId;
	/**
	 * isRankUp is a nullable Boolean, so it has three states: true, false or unset.
	 */
	private Boolean isRankUp;
	private int championshipId;
	private String championshipName;
	private Integer playedHome;
	private Integer playedAway;
	private Integer orderInGroup;
	private String roundName;
	private Integer roundOrder;
	private Integer roundId;
	private Integer groupId;
	private String groupName;
	private String roundTypeName;
	private Integer week;
	/**
	 * The two display flags are primitive boolean and default to false.
	 */
	private boolean isCollapsed;
	private boolean isHasLiveMatch;
	
	public int getChampionshipId() {
		return championshipId;
	}

	public String getChampionshipName() {
		return championshipName;
	}

	public int getClassId() {
		return classId;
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

	/**
	 * The accessors for isHasLiveMatch drop the is prefix and are named getHasLiveMatch and
	 * setHasLiveMatch.
	 */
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

	public boolean isCollapsed() {
		return isCollapsed;
	}

	/**
	 * Returns the boxed value, which may be null; using it directly in an if condition unboxes it
	 * and throws when it is unset.
	 */
	public Boolean isRankUp() {
		return isRankUp;
	}

	public void setChampionshipId(int championshipId) {
		this.championshipId = championshipId;
	}

	public void setChampionshipName(String championshipName) {
		this.championshipName = championshipName;
	}

	public void setClassId(int classId) {
		this.classId = classId;
	}

	public void setCollapsed(boolean isCollapsed) {
		this.isCollapsed = isCollapsed;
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

	public void setHasLiveMatch(boolean isHasLiveMatch) {
		this.isHasLiveMatch = isHasLiveMatch;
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

	/**
	 * Passing null puts the flag back in its unset state.
	 */
	public void setRankUp(Boolean isRankUp) {
		this.isRankUp = isRankUp;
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
