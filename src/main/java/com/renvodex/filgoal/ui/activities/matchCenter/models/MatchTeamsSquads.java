/*
 * Describes one person in a match squad: their identity and logo, position, shirt number, order,
 * team, whether they are a spare, and the match events linked to them. addToMatchEvents builds
 * that event list lazily, one item at a time. setMatchEvents can replace the list or clear it.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.models;

import java.util.ArrayList;

public class MatchTeamsSquads
{
	private int id;
	/**
	 * matchEvents stays null until addToMatchEvents or setMatchEvents runs, so getMatchEvents can
	 * return null for a person with no events.
	 */
	private ArrayList<MatchEventItem> matchEvents;
	private int matchId;
	private Integer order;
	private int personId;
	private String personLogoUrl;
	private String personName;
	private int playerPositionId;
	private String playerPositionName;
	/**
	 * shirtNumber is boxed, so null means no number was given.
	 */
	private Integer shirtNumber;
	private int teamId;
	private boolean isSpare;
	/**
	 * Creates the list on first use and then appends. Duplicates and null events are accepted. If
	 * setMatchEvents stored a caller's list, the event is added to that same shared list.
	 */
	public void addToMatchEvents(MatchEventItem matchEvent){
		if(matchEvents == null){
			matchEvents = new ArrayList<MatchEventItem>();
		}
		matchEvents.add(matchEvent);
	}
	public int getId() {
		return id;
	}
	public ArrayList<MatchEventItem> getMatchEvents() {
		return matchEvents;
	}
	public int getMatchId() {
		return matchId;
	}
	public Integer getOrder() {
		return order;
	}
	public int getPersonId() {
		return personId;
	}
	public String getPersonLogoUrl() {
		return personLogoUrl;
	}
	public String getPersonName() {
		return personName;
	}
	public int getPlayerPositionId() {
		return playerPositionId;
	}
	public String getPlayerPositionName() {
		return playerPositionName;
	}
	public Integer getShirtNumber() {
		return shirtNumber;
	}
	public int getTeamId() {
		return teamId;
	}
	public boolean isSpare() {
		return isSpare;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setMatchEvents(ArrayList<MatchEventItem> matchEvents) {
		this.matchEvents = matchEvents;
	}
	public void setMatchId(int matchId) {
		this.matchId = matchId;
	}
	public void setOrder(Integer order) {
		this.order = order;
	}
	public void setPersonId(int personId) {
		this.personId = personId;
	}
	public void setPersonLogoUrl(String personLogoUrl) {
		this.personLogoUrl = personLogoUrl;
	}
	public void setPersonName(String personName) {
		this.personName = personName;
	}
	public void setPlayerPositionId(int playerPositionId) {
		this.playerPositionId = playerPositionId;
	}
	public void setPlayerPositionName(String playerPositionName) {
		this.playerPositionName = playerPositionName;
	}
	public void setShirtNumber(Integer shirtNumber) {
		this.shirtNumber = shirtNumber;
	}
	public void setSpare(boolean isSpare) {
		this.isSpare = isSpare;
	}
	public void setTeamId(int teamId) {
		this.teamId = teamId;
	}

}
