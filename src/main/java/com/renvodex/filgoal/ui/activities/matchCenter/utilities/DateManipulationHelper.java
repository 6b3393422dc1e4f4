/*
 * Converts timestamps between text, epoch milliseconds and Calendar objects, and renders them as
 * day, month, weekday and time strings. Most conversions parse a "yyyy-MM-dd'T'HH:mm:ss" string or
 * a millisecond string, then shift it by the selected country's offset. That offset comes from
 * getCurrentCountryTimeOffset, which reads the timezone text held by GApplication and resets it to
 * the default when it is missing or malformed. Calendars come from getUTCCalendar, and the
 * Context-taking methods turn calendar fields into weekday and month strings from resources. Most
 * methods catch parse failures and return an empty string, zero or the current time, while the
 * toCalendar methods declare ParseException instead.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.utilities;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.CountryTimeZone;
import com.renvodex.filgoal.ui.utilities.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateManipulationHelper {

    /**
     * Adds one calendar day to a "yyyy-MM-dd" string, with Calendar.add rolling month and year
     * over, so "2020-12-31" gives "2021-01-01" and "2020-02-28" gives "2020-02-29"; unparsable
     * input yields "".
     */
    public static String addDay(String ISODate) {
        String dateString = "";
        try {

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            // The date is parsed and formatted in the device zone with no country offset, so the
            // result is always the following calendar day.
            Calendar c = getUTCCalendar();
            c.setTime(dateFormat.parse(ISODate));
            c.add(Calendar.DATE, 1);
            dateString = dateFormat.format(c.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateString;
    }

    /**
     * Maps a zero-based Calendar.MONTH value, 0 for January through 11 for December, to its month
     * string resource; any value outside 0 to 11 returns "".
     */
    private static String getArabicMonthName(Context context, int index) {
        if (index == 0) {
            return context.getResources().getString(R.string.january);
        } else if (index == 1) {
            return context.getResources().getString(R.string.february);
        } else if (index == 2) {
            return context.getResources().getString(R.string.march);
        } else if (index == 3) {
            return context.getResources().getString(R.string.april);
        } else if (index == 4) {
            return context.getResources().getString(R.string.may);
        } else if (index == 5) {
            return context.getResources().getString(R.string.june);
        } else if (index == 6) {
            return context.getResources().getString(R.string.july);
        } else if (index == 7) {
            return context.getResources().getString(R.string.august);
        } else if (index == 8) {
            return context.getResources().getString(R.string.september);
        } else if (index == 9) {
            return context.getResources().getString(R.string.october);
        } else if (index == 10) {
            return context.getResources().getString(R.string.november);
        } else if (index == 11) {
            return context.getResources().getString(R.string.december);
        } else {
            return "";
        }

    }

    /**
     * Reformats a timestamp as day/month/year with a two-digit day and month, so
     * "1990-03-05T10:00:00" becomes "05/03/1990"; the time part only has to parse and is dropped,
     * and any failure returns "".
     */
    public static String getBirthDateFormatFormat(String strTemp) {

        String birthDateStr = "";
        try {
            SimpleDateFormat myFormat = new SimpleDateFormat(
                    "yyyy-MM-dd'T'hh:mm:ss");
            Date date = myFormat.parse(strTemp);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);

            // Formatting the date
            // Day
            int day = cal.get(Calendar.DAY_OF_MONTH);
            birthDateStr += day > 9 ? day + "/" : "0" + day + "/";
            // Month
            day = cal.get(Calendar.MONTH);
            // The variable day is reused for the month here; Calendar.MONTH is zero-based, so
            // March (2) becomes 3 before it is padded to "03".
            day++;
            birthDateStr += (day > 9 ? day + "" : "0" + day) + "/";
            birthDateStr += cal.get(Calendar.YEAR);
        } catch (Throwable t) {
            Logger.Log_E(t);
        }
        return birthDateStr;
    }

    /**
     * Parses the text in the device zone and moves it forward by the country offset; the calendar
     * is created before the try, so on any failure it is returned holding the current moment with
     * no shift.
     */
    public static Calendar getCalendar(String ISODate) {
        Calendar calendar = Calendar.getInstance();
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            Date date = formatter.parse(ISODate);
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            long dt = date.getTime() + getCurrentCountryTimeOffset();
            calendar.setTime(new Date(dt));
        } catch (Throwable ex) {
            Logger.Log_D(ex.toString());
        }
        return calendar;
    }

    /**
     * Shifts the given GMT+2 milliseconds back to UTC, then formats the result
     * in the current country timezone.
     *
     * @param currentTimeMillisString milliseconds in GMT+2, or empty for now
     */
    public static String getCountryDateTimeFromGMTPlusTwo(Context context, String currentTimeMillisString, boolean attachTime) {

        try {
            Calendar cal = getUTCCalendar();
            logCalendar("getCountryDateTimeFromGMTPlusTwo 1", cal);
            // Null or empty input leaves the calendar at the current moment, which is passed on
            // unchanged; a non-numeric string throws NumberFormatException, which the catch below
            // turns into "".
            if (currentTimeMillisString != null && !TextUtils.isEmpty(currentTimeMillisString)) {
                long currentTimeMillis = Long.parseLong(currentTimeMillisString);
                // Subtract two hours to get the milliseconds in UTC
                currentTimeMillis = currentTimeMillis - (2 * 60 * 60 * 1000);
                cal.setTimeInMillis(currentTimeMillis);
            }

            logCalendar("getCountryDateTimeFromGMTPlusTwo 2", cal);

            // The shifted instant is handed back as a millisecond string so that the Context
            // overload of getCountryDateTimeFromUTC adds the country offset and builds the weekday
            // and month text; with a "+03:00" country the net shift is -7,200,000 + 10,800,000 =
            // +3,600,000 ms.
            String dateStr = "" + cal.getTimeInMillis();
            dateStr = DateManipulationHelper.getCountryDateTimeFromUTC(context, dateStr, attachTime);

            return dateStr;
        } catch (Throwable t) {
            Logger.Log_E(t);
            return "";
        }
    }

    /**
     * Takes a millisecond string, moves it back two hours (7,200,000 ms) and formats it as
     * "yyyy-MM-dd'T'HH:mm:ss" in the device zone; unlike the Context overload, no country offset
     * is applied. Null or empty input formats the current time, and a non-numeric value returns
     * "".
     */
    public static String getCountryDateTimeFromUTC(String currentTimeMillisString) {

        try {
            Calendar cal = getUTCCalendar();

            if (currentTimeMillisString != null && !TextUtils.isEmpty(currentTimeMillisString)) {
                long currentTimeMillis = Long.parseLong(currentTimeMillisString);
                // Subtract two hours to get the milliseconds in UTC
                currentTimeMillis = currentTimeMillis - (2 * 60 * 60 * 1000);
                cal.setTimeInMillis(currentTimeMillis);
            }

            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            String dateStr = f.format(cal.getTime());

            return dateStr;
        } catch (Throwable t) {
            Logger.Log_E(t);
            return "";
        }
    }


    /**
     * Adds the country offset to a millisecond string and formats the result as "yyyy/MM/dd
     * HH:mm:ss" using the device's default zone and locale; for example, 0 under a "+02:00"
     * country is formatted as the instant 7,200,000 ms.
     */
    public static String getCountryDateTimeFromUTCWithFormat(String currentTimeMillisString) {

        String dateStr = "";
        try {
            Calendar cal = getUTCCalendar();
            logCalendar("getCountryDateTimeFromUTC 1", cal);

            if (currentTimeMillisString != null && !TextUtils.isEmpty(currentTimeMillisString)) {
                long currentTimeMillis = Long.parseLong(currentTimeMillisString);

                // The offset is added only when a value is given; for null or empty input the
                // current time is formatted with no shift.
                currentTimeMillis = currentTimeMillis + getCurrentCountryTimeOffset();
                cal.setTimeInMillis(currentTimeMillis);
            }
            logCalendar("getCountryDateTimeFromUTC 2", cal);

            SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            dateStr = f.format(cal.getTime());
        } catch (Throwable t) {
            Logger.Log_E(t);
        }
        return dateStr;
    }

    /**
     * Returns the selected country timezone, first calling GApplication.setDefaultCountryTimeZone
     * when none is set.
     */
    public static CountryTimeZone getCurrentCountry() {
        if (GApplication.getCountryTimeZone() == null)
            GApplication.setDefaultCountryTimeZone();

        return GApplication.getCountryTimeZone();
    }

    /**
     * get the offset in milliseconds between the UTC time and the set country
     * timezone
     */
    public static long getCurrentCountryTimeOffset() {
        if (GApplication.getCountryTimeZone() == null)
            GApplication.setDefaultCountryTimeZone();

        // The timezone text is read as a sign, two hour digits, a separator and then the minutes,
        // so "+05:30" gives hours 5 from substring(1,3) and minutes 30 from substring(4).
        String timeZone = GApplication.getCountryTimeZone().getTimezone();
        long hoursMinutesMillis = 0;
        Integer hoursInt = 0, minutesInt = 0;
        // Text of three characters or fewer, or parts that are not numbers, trigger
        // GApplication.setDefaultCountryTimeZone, and the timezone read back afterwards is parsed
        // instead; "+05:" has length 4, so substring(4) is empty and Integer.valueOf throws into
        // that fallback.
        if (timeZone.length() > 3) {
            try {
                hoursInt = Integer.valueOf(timeZone.substring(1, 3));
                minutesInt = Integer.valueOf(timeZone.substring(4,
                        timeZone.length()));
            } catch (NumberFormatException e) {
                GApplication.setDefaultCountryTimeZone();
                timeZone = GApplication.getCountryTimeZone().getTimezone();
                hoursInt = Integer.valueOf(timeZone.substring(1, 3));
                minutesInt = Integer.valueOf(timeZone.substring(4,
                        timeZone.length()));
            }
        } else {
            GApplication.setDefaultCountryTimeZone();
            timeZone = GApplication.getCountryTimeZone().getTimezone();
            hoursInt = Integer.valueOf(timeZone.substring(1, 3));
            minutesInt = Integer.valueOf(timeZone.substring(4,
                    timeZone.length()));
        }

        // Worked example: "+05:30" gives 5 × 3,600,000 + 30 × 60,000 = 19,800,000 ms, and "-05:00"
        // gives -18,000,000 ms once the sign check below applies.
        hoursMinutesMillis = (hoursInt * 60 * 60 * 1000)
                + (minutesInt * 60 * 1000);

        // The sign comes only from the first character of the text that was finally parsed; the
        // hour digits themselves are always read as positive.
        if (timeZone.startsWith("-"))
            hoursMinutesMillis = hoursMinutesMillis * -1;

        return hoursMinutesMillis;
    }


    /**
     * Builds " d <month> yyyy" with English digits and the month string resource;
     * "2021-03-05T23:30:00" under "+02:00" shifts to 6 March and yields " 6 " + march + " 2021".
     * toCalendar runs three times, each reapplying the offset, and a parse failure returns "".
     */
    public static String getDate(String ISODate, Context context) {
        String temp = "";
        try {
            temp = new SimpleDateFormat(" d ", Locale.ENGLISH).format(toCalendar(ISODate).getTime()) +
                    getArabicMonthName(context, toCalendar(ISODate).get(Calendar.MONTH)) + new SimpleDateFormat(" yyyy", Locale.ENGLISH).format(toCalendar(ISODate).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return temp;
    }

    /**
     * Returns the day of month of the calendar's instant as seen in UTC, whatever zone the
     * calendar itself uses; Integer.valueOf drops the padding, so "05" becomes 5.
     */
    public static int getDayNumber(Calendar calendar) {
        String DATE_FORMAT = "dd";
        TimeZone timezone = TimeZone.getTimeZone("UTC");
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, new Locale("en"));
        sdf.setTimeZone(timezone);
        String strTime = sdf.format(new Date(calendar.getTime().getTime()));
        return Integer.valueOf(strTime);
    }

    /**
     * Maps Calendar.DAY_OF_WEEK values, where 1 is Sunday and 7 is Saturday, to weekday string
     * resources; any other value returns "".
     */
    private static String getDayOfWeekName(Context context, int index) {
        String dayOfWeekName = "";
        try {
            if (index == 1) {
                dayOfWeekName = context.getResources().getString(R.string.sunday);
            } else if (index == 2) {
                dayOfWeekName = context.getResources().getString(R.string.monday);
            } else if (index == 3) {
                dayOfWeekName = context.getResources().getString(R.string.tuesday);
            } else if (index == 4) {
                dayOfWeekName = context.getResources().getString(R.string.wednesday);
            } else if (index == 5) {
                dayOfWeekName = context.getResources().getString(R.string.thursday);
            } else if (index == 6) {
                dayOfWeekName = context.getResources().getString(R.string.friday);
            } else if (index == 7) {
                dayOfWeekName = context.getResources().getString(R.string.saturday);
            }

        } catch (Throwable t) {
            Logger.Log_E(t);
        }
        return dayOfWeekName;
    }

    /**
     * Formats the calendar's instant in UTC as an abbreviated weekday, the day and an abbreviated
     * month, using the Arabic locale's names.
     */
    public static String getDayString(Calendar calendar) {
        String DATE_FORMAT = "EEE d MMM";
        TimeZone timezone = TimeZone.getTimeZone("UTC");
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, new Locale("ar"));
        sdf.setTimeZone(timezone);
        return sdf.format(new Date(calendar.getTime().getTime()));
    }

    /**
     * Get time offset between default timezone and UTC
     */
    public static long getDefaultTimeOffset() {
        Calendar calendarLocal = new GregorianCalendar();
        TimeZone time = calendarLocal.getTimeZone();
        // getRawOffset excludes daylight saving, so during summer time this is smaller than the
        // zone's actual offset by the saving amount.
        return time.getRawOffset();
    }

    public static TimeZone getDefaultTimezone() {
        return TimeZone.getDefault();
    }

    /**
     * Parses the text as UTC and adds the country offset, so "2021-01-01T00:00:00" under "+02:00"
     * gives 1,609,459,200,000 + 7,200,000 = 1,609,466,400,000.
     */
    public static long getEpochTime(String ISODate) {
        long value = 0;
        try {
            TimeZone timezone = TimeZone.getTimeZone("UTC");
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            formatter.setTimeZone(timezone);
            Date date = formatter.parse(ISODate);
            value = date.getTime();
        } catch (Throwable ex) {
            Logger.Log_D(ex.toString());
        }
        // The offset is added even after a parse failure, so bad input returns the offset alone
        // rather than 0.
        value += DateManipulationHelper.getCurrentCountryTimeOffset();
        return value;
    }

    /**
     * The formatter keeps the device default zone, so the text is read as device-local time;
     * nothing is added, and a parse failure returns 0.
     */
    public static long getEpochTimeUTC(String ISODate) {
        long value = 0;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            Date date = formatter.parse(ISODate);
            value = date.getTime();
        } catch (Throwable ex) {
            Logger.Log_D(ex.toString());
        }
        return value;
    }

    /**
     * Parses the text in the device zone and then adds the device's raw offset; on a device at
     * UTC+2 without daylight saving, "2021-01-01T02:00:00" gives 1,609,459,200,000 + 7,200,000.
     */
    public static long getEpochTimeWithDeviceTimezone(String ISODate) {
        long value = 0;
        try {
            TimeZone timezone = getDefaultTimezone();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            formatter.setTimeZone(timezone);
            Date date = formatter.parse(ISODate);

            value += date.getTime();
        } catch (Throwable ex) {
        }
        // Failures above are swallowed without logging and leave value at 0, so bad input returns
        // only the raw offset.
        value += DateManipulationHelper.getDefaultTimeOffset();
        return value;
    }

    /**
     * Uses the same zero-based month mapping as getArabicMonthName, but a failed resource lookup
     * is logged here and turns into "".
     */
    private static String getMonthOfYear(Context context, int index) {
        String monthOfYear = "";
        try {
            if (index == 0) {
                monthOfYear = context.getResources().getString(R.string.january);
            } else if (index == 1) {
                monthOfYear = context.getResources().getString(R.string.february);
            } else if (index == 2) {
                monthOfYear = context.getResources().getString(R.string.march);
            } else if (index == 3) {
                monthOfYear = context.getResources().getString(R.string.april);
            } else if (index == 4) {
                monthOfYear = context.getResources().getString(R.string.may);
            } else if (index == 5) {
                monthOfYear = context.getResources().getString(R.string.june);
            } else if (index == 6) {
                monthOfYear = context.getResources().getString(R.string.july);
            } else if (index == 7) {
                monthOfYear = context.getResources().getString(R.string.august);
            } else if (index == 8) {
                monthOfYear = context.getResources().getString(R.string.september);
            } else if (index == 9) {
                monthOfYear = context.getResources().getString(R.string.october);
            } else if (index == 10) {
                monthOfYear = context.getResources().getString(R.string.november);
            } else if (index == 11) {
                monthOfYear = context.getResources().getString(R.string.december);
            }
        } catch (Throwable t) {
            Logger.Log_E(t);
        }
        return monthOfYear;
    }

    /**
     * Adds the country offset to the calendar's instant and prints the hours and minutes in UTC,
     * which gives the country's wall-clock time; 10:15 UTC under "+03:00" gives "13:15".
     */
    public static String getTimeUTCString(Calendar calendar) {
        String DATE_FORMAT = "HH:mm";
        TimeZone timezone = TimeZone.getTimeZone("UTC");
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, new Locale("en"));
        sdf.setTimeZone(timezone);
        return sdf.format(new Date(calendar.getTime().getTime() + getCurrentCountryTimeOffset()));
    }

    /**
     * create a calendar in UTC corresponding to the current time, then add to it
     * the current country offset
     */
    public static Calendar getTimeZoneCalendar() {
        Calendar calendar = getUTCCalendar();
        // Setting UTC before shifting makes get() on the result return the country's wall-clock
        // fields, so 22:00 UTC under "+03:00" reads as 01:00 on the next day.
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        calendar.setTime(new Date(calendar.getTime().getTime() + getCurrentCountryTimeOffset()));
        logCalendar("getTimeZoneCalendar", calendar);
        return calendar;
    }

    /**
     * Returns a new calendar set to the current moment in the device's default zone and locale; no
     * UTC zone is set here, and getTimeZoneCalendar sets it itself.
     */
    public static Calendar getUTCCalendar() {
        Calendar calendar = GregorianCalendar.getInstance();
        logCalendar("getUTCCalendar", calendar);
        return calendar;
    }

    /**
     * Prepares a UTC formatter but writes nothing, so calls to it leave the calendar and all
     * output unchanged.
     */
    public static void logCalendar(String msg, Calendar calendar) {
        SimpleDateFormat sdf = new SimpleDateFormat("EE MMM dd HH:mm:ss zzz yyyy", Locale.US);
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        sdf.setTimeZone(timeZone);
    }

    /**
     * Builds the time sent in requests from the current country timezone
     * (eg. +02:00 , +05:00, -05:00).
     *
     * @return String the time in HH:mm form
     */
    public static String processTimeInRequest() {
        // Unlike getCurrentCountryTimeOffset, there is no fallback here: timezone text shorter
        // than five characters, or with non-numeric parts, throws instead of reverting to the
        // default.
        String timezone = getCurrentCountry().getTimezone();
        Integer hoursInt = Integer.valueOf(timezone.substring(1, 3));
        Integer minutesInt = Integer.valueOf(timezone.substring(4,
                timezone.length()));

        // For positive zones the hours become 24 minus the hours while the minutes stay, so
        // "+02:00" gives "22:00" and "+05:30" gives "19:30"; negative zones keep their digits, so
        // "-05:00" gives "05:00".
        if (timezone.startsWith("+")) {
            hoursInt = 24 - hoursInt;
        }
        String hours = hoursInt + "";
        if (hoursInt < 10)
            hours = "0" + hoursInt;
        String minutes = minutesInt + "";
        if (minutesInt < 10)
            minutes = "0" + minutesInt;

        // "+00:00" would produce "24:00", which is not a valid clock time, so it is capped to
        // "23:59".
        if ((hours + ":" + minutes).equals("24:00"))
            return "23:59";

        return hours + ":" + minutes;
    }

    /**
     * Parses the text in the device zone and moves it forward by the country offset; parse errors
     * propagate to the caller as ParseException.
     */
    public static Calendar toCalendar(final String iso8601string) throws ParseException {
        Calendar calendar = getUTCCalendar();
        logCalendar("toCalendar", calendar);
        long timeInMilliseconds = getCurrentCountryTimeOffset();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        Date date = formatter.parse(iso8601string);
        long dt = date.getTime() + timeInMilliseconds;
        calendar.setTime(new Date(dt));
        logCalendar("toCalendar", calendar);

        return calendar;
    }

    /**
     * Parses the text in the device zone with no country shift, so the calendar holds the instant
     * exactly as read; ParseException propagates to the caller.
     */
    public static Calendar toCalendarUTC(final String iso8601string) throws ParseException {
        Calendar calendar = getUTCCalendar();
        logCalendar("toCalendar", calendar);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        Date date = formatter.parse(iso8601string);
        long dt = date.getTime();
        calendar.setTime(new Date(dt));
        logCalendar("toCalendar", calendar);

        return calendar;
    }

    /**
     * Formats the country-shifted instant with a caller-supplied pattern, using English names and
     * digits; "dd/MM" on "2021-03-05T23:30:00" under "+02:00" gives "06/03". Parse failures return
     * "", while an invalid pattern is not caught, because only ParseException is handled.
     */
    public static String getDate(String ISODate, String datePattern) {
        String formattedDate = "";
        try {
            formattedDate = new SimpleDateFormat(datePattern, Locale.ENGLISH).format(toCalendar(ISODate).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    /**
     * Adds the country offset to a millisecond string and builds "<weekday> , <day> <month>
     * <year>", appending " - HH:mm" when attachTime is true; fields are read in the device zone,
     * so Friday 5 March 2021 at 14:07 gives weekday + " , 5 " + month + " 2021 - 14:07".
     */
    public static String getCountryDateTimeFromUTC(Context context, String currentTimeMillisString, boolean attachTime) {
        String dateStr = "";
        try {
            Calendar cal = getUTCCalendar();
            logCalendar("getCountryDateTimeFromUTC 1", cal);

            // Null or empty input uses the current time with no offset added.
            if (currentTimeMillisString != null && !TextUtils.isEmpty(currentTimeMillisString)) {
                long currentTimeMillis = Long.parseLong(currentTimeMillisString);

                currentTimeMillis = currentTimeMillis + DateManipulationHelper.getCurrentCountryTimeOffset();
                cal.setTimeInMillis(currentTimeMillis);
            }
            logCalendar("getCountryDateTimeFromUTC 2", cal);

            String time = String.format("%02d:%02d",
                    cal.get(Calendar.HOUR_OF_DAY),
                    cal.get(Calendar.MINUTE));

            // Both branches build the same string, so the SDK level does not change the output.
            if (Build.VERSION.SDK_INT <= 16)
                dateStr = getDayOfWeekName(context, cal.get(Calendar.DAY_OF_WEEK))
                        + " , "
                        + cal.get(Calendar.DAY_OF_MONTH)
                        + " "
                        + getMonthOfYear(context, cal.get(Calendar.MONTH))
                        + " "
                        + cal.get(Calendar.YEAR)
                        + (attachTime ? " - " + time : "");
            else
                dateStr = getDayOfWeekName(context, cal.get(Calendar.DAY_OF_WEEK))
                        + " , "
                        + cal.get(Calendar.DAY_OF_MONTH)
                        + " "
                        + getMonthOfYear(context, cal.get(Calendar.MONTH))
                        + " "
                        + cal.get(Calendar.YEAR)
                        + (attachTime ? " - " + time : "");

        } catch (Throwable t) {
            // Any failure, including a non-numeric millisecond string, is logged and returns "".
            Logger.Log_E(t);
        }
        return dateStr;
    }

    /**
     * Works like toCalendar but parses with a caller-supplied English-locale pattern; the country
     * offset is added after parsing, and ParseException propagates to the caller.
     */
    public static Calendar toCalendar(final String iso8601string, String format) throws ParseException {
        Calendar calendar = getUTCCalendar();
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.ENGLISH);
        Date date = formatter.parse(iso8601string);
        long dt = date.getTime();
        dt += getCurrentCountryTimeOffset();
        calendar.setTime(new Date(dt));
        return calendar;
    }

}
