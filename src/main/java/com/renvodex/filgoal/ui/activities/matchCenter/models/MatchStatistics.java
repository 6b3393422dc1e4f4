/*
 * Holds one match statistic as a home value and an away value, with its type id and name and a
 * flag telling whether the values are percentages. The values are ints, so fractional figures
 * cannot be stored. Every member is a plain accessor.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.models;

public class MatchStatistics
{
	private int awayTeamValue;
	private int homeTeamValue;
	private int id;
	/**
	 * The isPercentage field maps to the accessors isPercentage and setPercentage; it only labels
	 * the values and never changes them.
	 */
	private boolean isPercentage;
	private int matchStatisticsTypeId;
	private String matchStatisticsTypeName;

	public int getAwayTeamValue() {
		return awayTeamValue;
	}

	public int getHomeTeamValue() {
		return homeTeamValue;
	}

	public int getId() {
		return id;
	}

	public int getMatchStatisticsTypeId() {
		return matchStatisticsTypeId;
	}

	public String getMatchStatisticsTypeName() {
		return matchStatisticsTypeName;
	}

	public boolean isPercentage() {
		return isPercentage;
	}

	public void setAwayTeamValue(int awayTeamValue) {
		this.awayTeamValue = awayTeamValue;
	}

	public void setHomeTeamValue(int homeTeamValue) {
		this.homeTeamValue = homeTeamValue;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMatchStatisticsTypeId(int matchStatisticsTypeId) {
		this.matchStatisticsTypeId = matchStatisticsTypeId;
	}

	public void setMatchStatisticsTypeName(String matchStatisticsTypeName) {
		this.matchStatisticsTypeName = matchStatisticsTypeName;
	}

	public void setPercentage(boolean isPercentage) {
		this.isPercentage = isPercentage;
	}

}
