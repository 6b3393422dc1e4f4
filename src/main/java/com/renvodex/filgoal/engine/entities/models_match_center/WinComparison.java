/*
 * Holds head-to-head totals of home wins, away wins and draws plus a total match count, each
 * stored and returned unchanged.
 */
package com.renvodex.filgoal.engine.entities.models_match_center;

public class WinComparison {


	private int awayTeamWins;
	private int draws;
	private int homeTeamWins;
	/**
	 * totalMatches is set on its own: storing 3 home wins, 1 away win and 2 draws leaves it at
	 * whatever was last set, not 6.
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
