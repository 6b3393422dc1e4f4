package com.renvodex.filgoal.engine.servicefactory.response;

import java.util.ArrayList;

/**
 * The days of a month that have matches; the server sends a bare array, which the parser wraps as "dates".
 */
public class MatchesCalendarDates {

    /**
     * The field name must match the key the parser wraps the bare array under. Renaming it loses
     * the dates.
     */
    public ArrayList<String> dates;
}
