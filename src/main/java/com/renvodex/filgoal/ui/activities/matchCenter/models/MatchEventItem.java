/*
 * Holds one event in a match: its type id and name, the match and status it happened in, the
 * minute, the team, up to two players each with an id, name and role, and a count of comments that
 * refer to it. The class only stores and returns these values and runs no checks. A B player can
 * be set while the A player is empty, and the team id is never matched against the players.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.models;

public class MatchEventItem
{

	private int id;
	private int matchEventTypeId;
	private String matchEventTypeName;
	private int matchId;
	private int matchStatusId;
	/**
	 * matchStatusMaxTime is a nullable Integer here, unlike the int field of the same name in
	 * MatchStatusHistory, so copying it into that int unboxes it and throws NullPointerException
	 * when it is null.
	 */
	private Integer matchStatusMaxTime;
	private String matchStatusName;
	/**
	 * numberOfComments is a count that the caller sets; it is not derived from any comment list.
	 */
	private int numberOfComments;
	/**
	 * The player ids are boxed Integer, so either player can be absent (null). teamId is an int
	 * and always has a value, 0 if never set.
	 */
	private Integer playerAId;
	private String playerAName;
	private String playerARoleName;
	private Integer playerBId;
	private String playerBName;
	private String playerBRoleName;
	private int teamId;
	private String teamName;
	/**
	 * time is an int with no unit or range check here.
	 */
	private int time;

	public int getId() {
		return id;
	}

	public int getMatchEventTypeId() {
		return matchEventTypeId;
	}

	public String getMatchEventTypeName() {
		return matchEventTypeName;
	}

	public int getMatchId() {
		return matchId;
	}

	public int getMatchStatusId() {
		return matchStatusId;
	}

	public Integer getMatchStatusMaxTime() {
		return matchStatusMaxTime;
	}

	public String getMatchStatusName() {
		return matchStatusName;
	}

	public int getNumberOfComments() {
		return numberOfComments;
	}

	public Integer getPlayerAId() {
		return playerAId;
	}

	public String getPlayerAName() {
		return playerAName;
	}

	public String getPlayerARoleName() {
		return playerARoleName;
	}

	public Integer getPlayerBId() {
		return playerBId;
	}

	public String getPlayerBName() {
		return playerBName;
	}

	public String getPlayerBRoleName() {
		return playerBRoleName;
	}

	public int getTeamId() {
		return teamId;
	}

	public String getTeamName() {
		return teamName;
	}

	public int getTime() {
		return time;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMatchEventTypeId(int matchEventTypeId) {
		this.matchEventTypeId = matchEventTypeId;
	}

	public void setMatchEventTypeName(String matchEventTypeName) {
		this.matchEventTypeName = matchEventTypeName;
	}

	public void setMatchId(int matchId) {
		this.matchId = matchId;
	}

	public void setMatchStatusId(int matchStatusId) {
		this.matchStatusId = matchStatusId;
	}

	public void setMatchStatusMaxTime(Integer matchStatusMaxTime) {
		this.matchStatusMaxTime = matchStatusMaxTime;
	}

	public void setMatchStatusName(String matchStatusName) {
		this.matchStatusName = matchStatusName;
	}

	public void setNumberOfComments(int numberOfComments) {
		this.numberOfComments = numberOfComments;
	}

	public void setPlayerAId(Integer playerAId) {
		this.playerAId = playerAId;
	}

	public void setPlayerAName(String playerAName) {
		this.playerAName = playerAName;
	}

	public void setPlayerARoleName(String playerARoleName) {
		this.playerARoleName = playerARoleName;
	}

	public void setPlayerBId(Integer playerBId) {
		this.playerBId = playerBId;
	}

	public void setPlayerBName(String playerBName) {
		this.playerBName = playerBName;
	}

	public void setPlayerBRoleName(String playerBRoleName) {
		this.playerBRoleName = playerBRoleName;
	}

	public void setTeamId(int teamId) {
		this.teamId = teamId;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}

	public void setTime(int time) {
		this.time = time;
	}

}
