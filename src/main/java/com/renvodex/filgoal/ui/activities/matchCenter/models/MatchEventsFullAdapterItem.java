/*
 * Holds the data for one row of an events list: a MatchEventItem, a MatchStatusHistory, two minute
 * values and an int type, all set and read by callers. No method here links type to which
 * reference is filled or relates minute to minuteFromTotalMatch.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.models;

public class MatchEventsFullAdapterItem
{


	private MatchEventItem matchEventItem;
	private MatchStatusHistory matchStatusHistory;
	private int minute;
	private int minuteFromTotalMatch;
	private int type;

	public MatchEventItem getMatchEventItem() {
		return matchEventItem;
	}

	public MatchStatusHistory getMatchStatusHistory() {
		return matchStatusHistory;
	}

	public int getMinute() {
		return minute;
	}

	public int getMinuteFromTotalMatch() {
		return minuteFromTotalMatch;
	}

	public int getType() {
		return type;
	}

	public void setMatchEventItem(MatchEventItem matchEventItem) {
		this.matchEventItem = matchEventItem;
	}

	public void setMatchStatusHistory(MatchStatusHistory matchStatusHistory) {
		this.matchStatusHistory = matchStatusHistory;
	}

	public void setMinute(int minute) {
		this.minute = minute;
	}

	public void setMinuteFromTotalMatch(int minuteFromTotalMatch) {
		this.minuteFromTotalMatch = minuteFromTotalMatch;
	}

	public void setType(int type) {
		this.type = type;
	}

}
