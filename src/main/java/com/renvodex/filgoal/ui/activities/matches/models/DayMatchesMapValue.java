/*
 * Holds one day of the match center: a string key, a Calendar, a day number and the list of match
 * items for that day. Setters store the given references as they are and getters hand the same
 * references back, so nothing is copied or checked.
 */
package com.renvodex.filgoal.ui.activities.matches.models;

import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;

import java.util.ArrayList;
import java.util.Calendar;

public class DayMatchesMapValue {

    private String dateKey;
    private Calendar dayCalendar;
    /**
     * Stays 0 until setDayNum is called, just as the reference fields stay null until set.
     */
    private int dayNum;

    public String getDateKey() {
        return dateKey;
    }

    private ArrayList<MatchItemOfMatchCenter> matchesList;

    public Calendar getDayCalendar() {
        return dayCalendar;
    }

    public int getDayNum() {
        return dayNum;
    }

    public ArrayList<MatchItemOfMatchCenter> getMatchesList() {
        return matchesList;
    }

    public void setDateKey(String dateKey) {
        this.dateKey = dateKey;
    }

    public void setDayCalendar(Calendar dayCalendar) {
        this.dayCalendar = dayCalendar;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public void setMatchesList(ArrayList<MatchItemOfMatchCenter> matchesList) {
        this.matchesList = matchesList;
    }
}
