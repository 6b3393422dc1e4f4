/*
 * Describes one row of a match events list, with an int type, two minute values, and slots for a
 * status-history entry and a match event. Nothing here links type to which slot is filled, or
 * relates minute to minuteFromTotalMatch. Builders and readers must agree on both.
 */
package com.renvodex.filgoal.engine.entities.models_match_center;

public class MatchEventsFullAdapterItem {
    private int type;
    private int minute;
    /**
     * Both minute fields are plain ints that default to 0 when never set.
     */
    private int minuteFromTotalMatch;
    private MatchStatusHistory matchStatusHistory;
    private MatchEventItem matchEventItem;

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
