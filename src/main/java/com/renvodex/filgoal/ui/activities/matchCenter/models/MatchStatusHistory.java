/*
 * Records one status period of a match: its status id and name, an optional indicator id, a max
 * time, the start moment as a string and two display flags. Besides the field accessors,
 * getDateCalendar turns startAt into a Calendar through DateManipulationHelper each time it is
 * called.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.models;

import com.renvodex.filgoal.ui.activities.matchCenter.utilities.DateManipulationHelper;

import java.text.ParseException;
import java.util.Calendar;

public class MatchStatusHistory
{
	private int id;
	private int matchId;
	private int matchStatusId;
	private Integer matchStatusIndicatorId;
	/**
	 * matchStatusMaxTime is an int here, so it reads 0 when unset rather than null.
	 */
	private int matchStatusMaxTime;
	private String matchStatusName;
	private String startAt;


	/**
	 * Both display flags are stored and returned as given and start false.
	 */
	private boolean isCounterEnabled;
	private boolean isShowStartCircle;


	/**
	 * Parses startAt on every call with no caching. On ParseException it prints the stack trace
	 * and returns null, so callers must check for null before using the Calendar.
	 */
	public Calendar getDateCalendar() {
		try {
			return DateManipulationHelper.toCalendar(getStartAt());
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return null;
	}

	public int getId() {
		return id;
	}

	public int getMatchId() {
		return matchId;
	}

	public int getMatchStatusId() {
		return matchStatusId;
	}

	public Integer getMatchStatusIndicatorId() {
		return matchStatusIndicatorId;
	}

	public int getMatchStatusMaxTime() {
		return matchStatusMaxTime;
	}

	public String getMatchStatusName() {
		return matchStatusName;
	}

	public String getStartAt() {
		return startAt;
	}

	public boolean isCounterEnabled() {
		return isCounterEnabled;
	}

	public boolean isShowStartCircle() {
		return isShowStartCircle;
	}

	public void setCounterEnabled(boolean isCounterEnabled) {
		this.isCounterEnabled = isCounterEnabled;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMatchId(int matchId) {
		this.matchId = matchId;
	}

	public void setMatchStatusId(int matchStatusId) {
		this.matchStatusId = matchStatusId;
	}

	public void setMatchStatusIndicatorId(Integer matchStatusIndicatorId) {
		this.matchStatusIndicatorId = matchStatusIndicatorId;
	}

	public void setMatchStatusMaxTime(int matchStatusMaxTime) {
		this.matchStatusMaxTime = matchStatusMaxTime;
	}

	public void setMatchStatusName(String matchStatusName) {
		this.matchStatusName = matchStatusName;
	}

	public void setShowStartCircle(boolean isShowStartCircle) {
		this.isShowStartCircle = isShowStartCircle;
	}

	public void setStartAt(String startAt) {
		this.startAt = startAt;
	}
}
