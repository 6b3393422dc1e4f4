/*
 * Holds one match's details as plain fields: both teams' ids, names, logos, coaches, formations,
 * scores and penalty scores, the championship, round, week, date, stadium and referee, and four
 * lists for squads, statistics, TV coverage and status history. Every method reads or replaces a
 * single field, and nothing is computed, validated or copied. Wrapper-typed fields start null and
 * can be set back to null. The int and boolean fields start at 0 or false, so an unset team id
 * reads the same as id 0.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.models;

import java.util.ArrayList;

public class Match
{
	/**
	 * The scores are boxed Byte, so each holds -128 to 127 and can be null, which is kept apart
	 * from a score of 0. Assigning one of them to an int unboxes it and throws
	 * NullPointerException when it is null.
	 */
	private Byte awayPenaltyScore;
	private Byte awayScore;
	private Integer awayTeamCoachId;
	private String awayTeamCoachName;
	private Integer awayTeamFormationId;
	private String awayTeamFormationName;
	/**
	 * Team ids are primitive int, unlike the boxed coach and formation ids, so they can never be
	 * null.
	 */
	private int awayTeamId;
	private String awayTeamLogoUrl;
	private String awayTeamName;
	private Integer championshipId;
	private String championshipName;
	/**
	 * The date stays as whatever string the caller sets; this class never parses or checks it.
	 */
	private String date;
	/**
	 * homeMatchId is a separate nullable Integer, and nothing here ties it to id or to the team
	 * ids.
	 */
	private Integer homeMatchId;
	private Byte homePenaltyScore;
	private Byte homeScore;
	private Integer homeTeamCoachId;
	private String homeTeamCoachName;
	private Integer homeTeamFormationId;
	private String homeTeamFormationName;
	private int homeTeamId;
	private String homeTeamLogoUrl;
	private String homeTeamName;
	private int id;
	private Integer refereeId;
	private String refereeName;
	private Integer roundId;
	private String roundName;
	private Integer stadiumId;
	private String stadiumName;
	/**
	 * week has the same Byte range and null handling as the scores.
	 */
	private Byte week;

	/**
	 * The four lists start null and no method creates them, so readers must handle null as well as
	 * an empty list.
	 */
	private ArrayList<MatchTeamsSquads> matchTeamsSquads;
	private ArrayList<MatchStatistics> matchStatistics;
	private ArrayList<TVCoverage> tvCoverage;
	private ArrayList<MatchStatusHistory> matchStatusHistory;
	/**
	 * awayMatch has no access modifier, so any class in this package can read or write it directly
	 * as well as through setAwayMatch and isAwayMatch; it starts false.
	 */
	boolean awayMatch;
	/**
	 * The field is named isDelayed, but its accessors follow the boolean bean pattern as isDelayed
	 * and setDelayed.
	 */
	private boolean isDelayed;

	public void setAwayMatch(boolean awayMatch) {
		this.awayMatch = awayMatch;
	}

	public Byte getAwayPenaltyScore() {
		return awayPenaltyScore;
	}

	public Byte getAwayScore() {
		return awayScore;
	}

	public Integer getAwayTeamCoachId() {
		return awayTeamCoachId;
	}

	public String getAwayTeamCoachName() {
		return awayTeamCoachName;
	}

	public Integer getAwayTeamFormationId() {
		return awayTeamFormationId;
	}

	public String getAwayTeamFormationName() {
		return awayTeamFormationName;
	}

	public int getAwayTeamId() {
		return awayTeamId;
	}

	public String getAwayTeamLogoUrl() {
		return awayTeamLogoUrl;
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

	/**
	 * Returns null when no home match id was set, so unboxing the result into an int throws.
	 */
	public Integer getHomeMatchId() {
		return homeMatchId;
	}

	public Byte getHomePenaltyScore() {
		return homePenaltyScore;
	}

	public Byte getHomeScore() {
		return homeScore;
	}

	public Integer getHomeTeamCoachId() {
		return homeTeamCoachId;
	}

	public String getHomeTeamCoachName() {
		return homeTeamCoachName;
	}

	public Integer getHomeTeamFormationId() {
		return homeTeamFormationId;
	}

	public String getHomeTeamFormationName() {
		return homeTeamFormationName;
	}

	public int getHomeTeamId() {
		return homeTeamId;
	}

	public String getHomeTeamLogoUrl() {
		return homeTeamLogoUrl;
	}

	public String getHomeTeamName() {
		return homeTeamName;
	}

	public int getId() {
		return id;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding or removing items through it changes
	 * this match; the other list getters work the same way.
	 */
	public ArrayList<MatchStatistics> getMatchStatistics() {
		return matchStatistics;
	}

	public ArrayList<MatchStatusHistory> getMatchStatusHistory() {
		return matchStatusHistory;
	}

	public ArrayList<MatchTeamsSquads> getMatchTeamsSquads() {
		return matchTeamsSquads;
	}

	public Integer getRefereeId() {
		return refereeId;
	}

	public String getRefereeName() {
		return refereeName;
	}

	public Integer getRoundId() {
		return roundId;
	}

	public String getRoundName() {
		return roundName;
	}

	public Integer getStadiumId() {
		return stadiumId;
	}

	public String getStadiumName() {
		return stadiumName;
	}

	public ArrayList<TVCoverage> getTvCoverage() {
		return tvCoverage;
	}

	public Byte getWeek() {
		return week;
	}

	public boolean isAwayMatch() {
		return awayMatch;
	}

	public boolean isDelayed() {
		return isDelayed;
	}

	/**
	 * Accepts null, which leaves the away penalty score unset.
	 */
	public void setAwayPenaltyScore(Byte awayPenaltyScore) {
		this.awayPenaltyScore = awayPenaltyScore;
	}

	public void setAwayScore(Byte awayScore) {
		this.awayScore = awayScore;
	}

	public void setAwayTeamCoachId(Integer awayTeamCoachId) {
		this.awayTeamCoachId = awayTeamCoachId;
	}

	public void setAwayTeamCoachName(String awayTeamCoachName) {
		this.awayTeamCoachName = awayTeamCoachName;
	}

	public void setAwayTeamFormationId(Integer awayTeamFormationId) {
		this.awayTeamFormationId = awayTeamFormationId;
	}

	public void setAwayTeamFormationName(String awayTeamFormationName) {
		this.awayTeamFormationName = awayTeamFormationName;
	}

	public void setAwayTeamId(int awayTeamId) {
		this.awayTeamId = awayTeamId;
	}

	public void setAwayTeamLogoUrl(String awayTeamLogoUrl) {
		this.awayTeamLogoUrl = awayTeamLogoUrl;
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

	public void setDelayed(boolean isDelayed) {
		this.isDelayed = isDelayed;
	}

	public void setHomeMatchId(Integer homeMatchId) {
		this.homeMatchId = homeMatchId;
	}

	public void setHomePenaltyScore(Byte homePenaltyScore) {
		this.homePenaltyScore = homePenaltyScore;
	}

	public void setHomeScore(Byte homeScore) {
		this.homeScore = homeScore;
	}

	public void setHomeTeamCoachId(Integer homeTeamCoachId) {
		this.homeTeamCoachId = homeTeamCoachId;
	}

	public void setHomeTeamCoachName(String homeTeamCoachName) {
		this.homeTeamCoachName = homeTeamCoachName;
	}

	public void setHomeTeamFormationId(Integer homeTeamFormationId) {
		this.homeTeamFormationId = homeTeamFormationId;
	}

	public void setHomeTeamFormationName(String homeTeamFormationName) {
		this.homeTeamFormationName = homeTeamFormationName;
	}

	public void setHomeTeamId(int homeTeamId) {
		this.homeTeamId = homeTeamId;
	}

	public void setHomeTeamLogoUrl(String homeTeamLogoUrl) {
		this.homeTeamLogoUrl = homeTeamLogoUrl;
	}

	public void setHomeTeamName(String homeTeamName) {
		this.homeTeamName = homeTeamName;
	}

	/**
	 * The id is an int with no range check; 0 is also what an unset id reads.
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Keeps the caller's list by reference, so later changes the caller makes to it show through
	 * getMatchStatistics; passing null clears it.
	 */
	public void setMatchStatistics(ArrayList<MatchStatistics> matchStatistics) {
		this.matchStatistics = matchStatistics;
	}

	public void setMatchStatusHistory(
			ArrayList<MatchStatusHistory> matchStatusHistory) {
		this.matchStatusHistory = matchStatusHistory;
	}

	public void setMatchTeamsSquads(ArrayList<MatchTeamsSquads> matchTeamsSquads) {
		this.matchTeamsSquads = matchTeamsSquads;
	}

	public void setRefereeId(Integer refereeId) {
		this.refereeId = refereeId;
	}

	public void setRefereeName(String refereeName) {
		this.refereeName = refereeName;
	}

	public void setRoundId(Integer roundId) {
		this.roundId = roundId;
	}

	public void setRoundName(String roundName) {
		this.roundName = roundName;
	}

	public void setStadiumId(Integer stadiumId) {
		this.stadiumId = stadiumId;
	}

	public void setStadiumName(String stadiumName) {
		this.stadiumName = stadiumName;
	}

	public void setTvCoverage(ArrayList<TVCoverage> tvCoverage) {
		this.tvCoverage = tvCoverage;
	}

	public void setWeek(Byte week) {
		this.week = week;
	}

}
