/*
 * Describes one past match between a home team and an away team, with its championship, date and
 * scores, as mutable fields behind getters and setters that store and return values unchanged.
 */
package com.renvodex.filgoal.engine.entities.models_match_center;

public class PreviousMatchItemModel {

	/**
	 * Scores are boxed Byte, so they may be null when no score is known and can only hold -128 to
	 * 127; a caller with an int must cast, and casting 200 gives -56.
	 */
	private Byte awayScore;
	private int awayTeamId;
	private String awayTeamName;
	/**
	 * championshipId is nullable, while the team ids are primitive int and default to 0.
	 */
	private Integer championshipId;
	private String championshipName;
	/**
	 * The date stays a raw string; nothing here parses it or checks its format.
	 */
	private String date;
	private Byte homeScore;
	private int homeTeamId;
	private String homeTeamName;

	
	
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
	
	
	
	/**
	 * The id is declared after the getters, which has no effect in Java; it reads 0 until setId is
	 * called.
	 */
	private int id;
	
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
