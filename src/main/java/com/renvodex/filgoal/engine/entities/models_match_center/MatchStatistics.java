/*
 * Holds one match statistic row that compares a home value with an away value. The row is
 * identified by a statistics type id and name, and a flag marks percentage values.
 */
package com.renvodex.filgoal.engine.entities.models_match_center;

public class MatchStatistics {
    private int id;
    /**
     * Values are ints with no range check. When isPercentage is true they can only be whole
     * numbers such as 55 and 45, and nothing here makes them sum to 100.
     */
    private int homeTeamValue;
    private int awayTeamValue;
    private boolean isPercentage;
    private String matchStatisticsTypeName;
    private int matchStatisticsTypeId;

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

    /**
     * Reads isPercentage. Its setter, setPercentage, assigns without this. because its parameter
     * name differs from the field name.
     */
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

    public void setPercentage(boolean percentage) {
        isPercentage = percentage;
    }
}
