/*
 * Records one match by id, with both teams' names, ids, logo URLs and scores and the championship
 * it belongs to, as mutable fields behind plain getters and setters.
 */
package com.renvodex.filgoal.engine.entities.models_match_center;

public class TeamHeighestScore {
	
	/**
	 * Every numeric field here is a primitive int, so unlike the nullable scores in
	 * PreviousMatchItemModel a score is never null. A score that was never set reads 0 and looks
	 * the same as a real 0.
	 */
	private int awayScore;
	private int awayTeamId;
	/**
	 * Logo URLs are stored as the strings given, with no check on their form.
	 */
	private String awayTeamLogoUrl;
	private String awayTeamName;
	private int championshipId;
	private String championshipName;
	private int homeScore;
	private int homeTeamId;
	private String homeTeamLogoUrl;
	private String homeTeamName;
	/**
	 * matchId reads 0 until it is set, and nothing here checks that the home and away team ids
	 * differ.
	 */
	private int matchId;
	
	public int getAwayScore() {
		return awayScore;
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
	public int getChampionshipId() {
		return championshipId;
	}
	public String getChampionshipName() {
		return championshipName;
	}
	public int getHomeScore() {
		return homeScore;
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
	public int getMatchId() {
		return matchId;
	}
	/**
	 * Any int is stored as given, including negative numbers.
	 */
	public void setAwayScore(int awayScore) {
		this.awayScore = awayScore;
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
	public void setChampionshipId(int championshipId) {
		this.championshipId = championshipId;
	}
	public void setChampionshipName(String championshipName) {
		this.championshipName = championshipName;
	}
	public void setHomeScore(int homeScore) {
		this.homeScore = homeScore;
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
	public void setMatchId(int matchId) {
		this.matchId = matchId;
	}

}
