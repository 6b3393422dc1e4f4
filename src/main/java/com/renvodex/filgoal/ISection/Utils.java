/*
 * Holds two shared Joda-Time formatters: day-month-year with 24-hour time, and 12-hour time with
 * AM/PM.
 */
package com.renvodex.filgoal.ISection;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class Utils {
    public static final DateTimeFormatter formatter = DateTimeFormat.forPattern("dd-MM-yyyy HH:mm");
    public static final DateTimeFormatter TIME_FORMATTER = DateTimeFormat.forPattern("hh:mm a");
}
