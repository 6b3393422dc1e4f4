/*
 * Holds one statistic row that sets a home-side person and value against an away-side person and
 * value under one event type, plus a logo URL and a team id for each side. It is a plain mutable
 * holder: each private field is read and written only through its own getter and setter, with no
 * validation, derived values or shared state. The two sides therefore match only if the caller
 * fills them together.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.models;

public class PlayersStatistics {

    /**
     * Person ids are boxed Integer and stay null when no person is set, while the int values and
     * ids read 0 until set; unboxing a null id into an int throws NullPointerException.
     */
    private Integer awayTeamPersonId;
    private String awayTeamPersonName;
    private int awayTeamValue;
    private int eventTypeId;
    private String eventTypeName;
    private String firstPersonLogoUrl;
    private int firstTeamId;
    private Integer homeTeamPersonId;
    private String homeTeamPersonName;
    private int homeTeamValue;
    /**
     * These two field names start with a capital letter, so their setters assign them without
     * this. because the lowercase parameter names do not shadow them.
     */
    private String SecondPersonLogoUrl;
    private int SecondTeamId;

    public Integer getAwayTeamPersonId() {
        return awayTeamPersonId;
    }

    public String getAwayTeamPersonName() {
        return awayTeamPersonName;
    }

    public int getAwayTeamValue() {
        return awayTeamValue;
    }

    public int getEventTypeId() {
        return eventTypeId;
    }

    public String getEventTypeName() {
        return eventTypeName;
    }

    public String getFirstPersonLogoUrl() {
        return firstPersonLogoUrl;
    }

    public int getFirstTeamId() {
        return firstTeamId;
    }

    public Integer getHomeTeamPersonId() {
        return homeTeamPersonId;
    }

    public String getHomeTeamPersonName() {
        return homeTeamPersonName;
    }

    public int getHomeTeamValue() {
        return homeTeamValue;
    }

    public String getSecondPersonLogoUrl() {
        return SecondPersonLogoUrl;
    }

    public int getSecondTeamId() {
        return SecondTeamId;
    }

    public void setAwayTeamPersonId(Integer awayTeamPersonId) {
        this.awayTeamPersonId = awayTeamPersonId;
    }

    public void setAwayTeamPersonName(String awayTeamPersonName) {
        this.awayTeamPersonName = awayTeamPersonName;
    }

    public void setAwayTeamValue(int awayTeamValue) {
        this.awayTeamValue = awayTeamValue;
    }

    public void setEventTypeId(int eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    public void setEventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
    }

    public void setFirstPersonLogoUrl(String firstPersonLogoUrl) {
        this.firstPersonLogoUrl = firstPersonLogoUrl;
    }

    public void setFirstTeamId(int firstTeamId) {
        this.firstTeamId = firstTeamId;
    }

    public void setHomeTeamPersonId(Integer homeTeamPersonId) {
        this.homeTeamPersonId = homeTeamPersonId;
    }

    public void setHomeTeamPersonName(String homeTeamPersonName) {
        this.homeTeamPersonName = homeTeamPersonName;
    }

    public void setHomeTeamValue(int homeTeamValue) {
        this.homeTeamValue = homeTeamValue;
    }

    public void setSecondPersonLogoUrl(String secondPersonLogoUrl) {
        SecondPersonLogoUrl = secondPersonLogoUrl;
    }

    public void setSecondTeamId(int secondTeamId) {
        SecondTeamId = secondTeamId;
    }
}
