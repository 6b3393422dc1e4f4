/*
 * Holds one row of player statistics that pairs a home-side person and an away-side person under
 * one event type, as plain mutable fields read and written through getters and setters. No method
 * computes or checks anything: each getter returns what the matching setter last stored, and
 * nothing ties the fields to one another.
 */
package com.renvodex.filgoal.engine.entities.models_match_center;

public class PlayersStatistics {
	
	/**
	 * Counts and values are primitive int, so a field that was never set reads 0 rather than null,
	 * and callers cannot tell it apart from a real zero.
	 */
	private int awayTeamAssistsCount;
	private int awayTeamGoalsCount;
	/**
	 * The person ids are boxed Integer and start as null, so a missing person can be told apart
	 * from id 0; unboxing one into an int while it is null throws NullPointerException.
	 */
	private Integer awayTeamPersonId;
	private String awayTeamPersonName;
	private int awayTeamValue;
	private int eventTypeId;
	private String eventTypeName;
	/**
	 * Both logo URLs are kept as raw strings, with no check on their form.
	 */
	private String firstPersonLogoUrl;
	private int homeTeamAssistsCount;
	private int homeTeamGoalsCount;
	private Integer homeTeamPersonId;
	private String homeTeamPersonName;
	private int homeTeamValue;
	/**
	 * Unlike the other fields, this one starts with a capital letter, but its accessors are still
	 * named getSecondPersonLogoUrl and setSecondPersonLogoUrl, so renaming the field means
	 * changing both bodies.
	 */
	private String SecondPersonLogoUrl;
	
	public int getAwayTeamAssistsCount() {
		return awayTeamAssistsCount;
	}
	public int getAwayTeamGoalsCount() {
		return awayTeamGoalsCount;
	}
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
	public int getHomeTeamAssistsCount() {
		return homeTeamAssistsCount;
	}
	public int getHomeTeamGoalsCount() {
		return homeTeamGoalsCount;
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
	public void setAwayTeamAssistsCount(int awayTeamAssistsCount) {
		this.awayTeamAssistsCount = awayTeamAssistsCount;
	}
	public void setAwayTeamGoalsCount(int awayTeamGoalsCount) {
		this.awayTeamGoalsCount = awayTeamGoalsCount;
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
	public void setHomeTeamAssistsCount(int homeTeamAssistsCount) {
		this.homeTeamAssistsCount = homeTeamAssistsCount;
	}
	public void setHomeTeamGoalsCount(int homeTeamGoalsCount) {
		this.homeTeamGoalsCount = homeTeamGoalsCount;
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
	/**
	 * The parameter differs from the field only in the case of its first letter, so the plain
	 * assignment below reaches the field without needing this.
	 */
	public void setSecondPersonLogoUrl(String secondPersonLogoUrl) {
		SecondPersonLogoUrl = secondPersonLogoUrl;
	}

	
	
}
