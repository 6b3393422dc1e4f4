/*
 * Checks that DateUtils' seven-day strip matches dates computed independently from the device
 * calendar in the default locale.
 */
package com.renvodex.newfilgoal.utils;

import static org.junit.Assert.assertEquals;

import com.renvodex.newfilgoal.ui.matches.helper.model.Day;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The matches tab's strip of days: three days ahead down to three days back, today selected.
 */
public class DateUtilsTest {

    /**
     * Formats today shifted by offset days as yyyy-MM-dd; for example, day(1) is tomorrow. Adding
     * to DAY_OF_YEAR rolls over month and year ends.
     */
    private static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
    }

    @Test
    public void theStripRunsFromThreeDaysAheadToThreeDaysBackWithTodaySelected() {
        List<Day> days = DateUtils.INSTANCE.getDaysOfWeek();

        assertEquals(7, days.size());
        for (int i = 0; i < 7; i++) {
            // Index i holds offset 3 - i, so index 0 is three days ahead, index 3 is today and
            // index 6 is three days back.
            assertEquals(day(3 - i), days.get(i).getDateInfo().getDate());
            assertEquals(i == 3, days.get(i).isSelected());
        }
        // Only indices 2, 3 and 4, offsets +1, 0 and -1, have fixed day names in place of a
        // weekday.
        assertEquals("غدًا", days.get(2).getDateInfo().getDayName());
        assertEquals("اليوم", days.get(3).getDateInfo().getDayName());
        assertEquals("أمس", days.get(4).getDateInfo().getDayName());
    }
}
