/*
 * Turns server date text and epoch millis into display strings and Calendars, shifting them by the
 * selected country's UTC offset. Parsers read "yyyy-MM-dd'T'HH:mm:ss" text into millis or
 * Calendars. Offset readers turn the country zone text, such as "+03:00", into signed millis.
 * Formatters then render localized day and month names or fixed patterns. Shared state is the
 * country time zone and app info held by GApplication, and the offset readers install a default
 * country zone when none is set. Some paths move the result by one extra hour when
 * getEgyptTimeZone() is 3, the device zone's short name is "GMT+02:00" and the country code is
 * "EG".
 */
package com.renvodex.newfilgoal.utils;

import android.content.Context;
import android.text.TextUtils;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.CountryTimeZone;
import com.renvodex.filgoal.engine.entities.InAppNotification;
import com.renvodex.filgoal.ui.utilities.Logger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateManipulationHelper {

    /**
     * Maps a Calendar DAY_OF_WEEK value (SUNDAY=1 through SATURDAY=7) to its string resource. Any
     * other value, or a lookup failure such as a null context, is logged and yields "".
     */
    private static String getDayOfWeekName(Context context, int day) {
        String dayName = "";
        try {
            if (day == Calendar.SUNDAY) {
                dayName = context.getResources().getString(R.string.sunday);
            } else if (day == Calendar.MONDAY) {
                dayName = context.getResources().getString(R.string.monday);
            } else if (day == Calendar.TUESDAY) {
                dayName = context.getResources().getString(R.string.tuesday);
            } else if (day == Calendar.WEDNESDAY) {
                dayName = context.getResources().getString(R.string.wednesday);
            } else if (day == Calendar.THURSDAY) {
                dayName = context.getResources().getString(R.string.thursday);
            } else if (day == Calendar.FRIDAY) {
                dayName = context.getResources().getString(R.string.friday);
            } else if (day == Calendar.SATURDAY) {
                dayName = context.getResources().getString(R.string.saturday);
            }

        } catch (Throwable ex) {
            Logger.Log_E(ex);
        }

        return dayName;
    }

    /**
     * Maps a zero-based Calendar MONTH value to its month resource, so 0 is January and 11 is
     * December. Values outside 0..11 return "", and any thrown error is logged and also returns
     * "".
     */
    private static String getMonthOfYear(Context context, int month) {
        String monthName = "";
        try {
            if (month == 0) {
                monthName = context.getResources().getString(R.string.january);
            } else if (month == 1) {
                monthName = context.getResources().getString(R.string.february);
            } else if (month == 2) {
                monthName = context.getResources().getString(R.string.march);
            } else if (month == 3) {
                monthName = context.getResources().getString(R.string.april);
            } else if (month == 4) {
                monthName = context.getResources().getString(R.string.may);
            } else if (month == 5) {
                monthName = context.getResources().getString(R.string.june);
            } else if (month == 6) {
                monthName = context.getResources().getString(R.string.july);
            } else if (month == 7) {
                monthName = context.getResources().getString(R.string.august);
            } else if (month == 8) {
                monthName = context.getResources().getString(R.string.september);
            } else if (month == 9) {
                monthName = context.getResources().getString(R.string.october);
            } else if (month == 10) {
                monthName = context.getResources().getString(R.string.november);
            } else if (month == 11) {
                monthName = context.getResources().getString(R.string.december);
            }

        } catch (Throwable ex) {
            Logger.Log_E(ex);
        }

        return monthName;
    }

    public static void logCalendar(final String msg, Calendar date) {
        TimeZone UTC = TimeZone.getTimeZone("UTC");
        SimpleDateFormat sdf = new SimpleDateFormat("EE MMM dd hh:mm:ss zzz yyyy", Locale.US);
        sdf.setTimeZone(UTC);
    }

    /**
     * Reformats server text as day/month/year with the month unpadded, so a day of 7 and a month
     * of 3 come out as "07/3/" followed by the four-digit year. Both formatters use the device
     * zone, so the value is not shifted, and any parse failure returns "".
     */
    public static String formatDate(String dateString) {
        try {
            SimpleDateFormat parserSDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            SimpleDateFormat outputSDF = new SimpleDateFormat("dd/M/yyyy", Locale.US);
            return outputSDF.format(parserSDF.parse(dateString));
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Builds display millis in three steps: parse the text as UTC, optionally add one hour for the
     * "EG" case, then add the country offset. Example: with country text "+03:00" and no extra
     * hour, the UTC instant gains 10,800,000 ms. If parsing fails, epoch stays 0 but both offsets
     * are still added, so the result is just the offset sum.
     */
    public static long getEpochTime(String seconds) {
        long epoch = 0;

        try {
            TimeZone gmtTime = TimeZone.getTimeZone("UTC");
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            // Pinning the formatter to UTC makes the result independent of the device zone;
            // without it the text would be read as local time.
            df.setTimeZone(gmtTime);
            Date date = df.parse(String.valueOf(seconds));
            assert date != null;
            epoch = date.getTime();

        } catch (Throwable ex) {
            Logger.Log_D(ex.toString());
        }

        try {
            String timeZone = getDefaultTimezone().getDisplayName(false, TimeZone.SHORT);
            CountryTimeZone countryTimeZoneData = GApplication.getCountryTimeZone();
            InAppNotification appInfoData = GApplication.getAppInfo();
            // The extra 3,600,000 ms applies only when all three conditions hold: app info reports
            // getEgyptTimeZone() of 3, the device zone's short standard name is "GMT+02:00", and
            // the country code is "EG". Null app info or null country data skips the hour.
            if (appInfoData != null && appInfoData.getEgyptTimeZone() == 3
                    && timeZone != null && timeZone.equals("GMT+02:00") && countryTimeZoneData != null
                    && countryTimeZoneData.getCode() != null && countryTimeZoneData.getCode().equals("EG")) {
                epoch += 60 * 60 * 1000;
            }
        } catch (NullPointerException ex) {
            Logger.Log_D(ex.toString());
        } catch (Throwable ex) {
            Logger.Log_D(ex.toString());
        }

        // getCurrentCountryTimeOffset may install the default country zone as a side effect, and
        // its exceptions are not caught here.
        epoch += getCurrentCountryTimeOffset();

        return epoch;
    }

    /**
     * Unlike getEpochTime, no zone is set on the formatter, so the text is read in the device's
     * default zone and no country offset is added. Any failure returns 0.
     */
    public static long getEpochTimeUTCWithoutYear(String seconds) {
        long epoch = 0;

        try {

            DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            assert df != null;
            Date date = df.parse(String.valueOf(seconds));
            assert date != null;
            epoch = date.getTime();

        } catch (Throwable ex) {
            Logger.Log_D(ex.toString());
        }

        return epoch;
    }

    /**
     * Same parse as getEpochTimeUTCWithoutYear: device default zone, no offset added, and 0 on any
     * failure.
     */
    public static long getEpochTimeUTC(String seconds) {
        long epoch = 0;

        try {

            DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            assert df != null;
            Date date = df.parse(String.valueOf(seconds));
            assert date != null;
            epoch = date.getTime();

        } catch (Throwable ex) {
            Logger.Log_D(ex.toString());
        }

        return epoch;
    }

    /**
     * Reads the text as device-local time, then adds the device zone's raw offset. Example: in a
     * zone with a raw offset of +2 h, the parsed instant gains 7,200,000 ms. A failed parse leaves
     * epoch at 0, so the raw offset alone is returned.
     */
    public static long getEpochTimeWithDeviceTimezone(String dateString) {
        long epoch = 0;

        try {
            TimeZone deviceTimeZone = getDefaultTimezone();
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            df.setTimeZone(deviceTimeZone);
            epoch = df.parse(dateString).getTime();
        } catch (Throwable ignored) {
        }

        // getDefaultTimeOffset uses getRawOffset, so daylight saving is not included.
        return epoch + getDefaultTimeOffset();
    }

    /**
     * Takes the default zone's offset at the fixed instant 15 ms after the epoch, not at the
     * current moment, and drops any sub-second part; 7,200,000 stays 7,200,000.
     */
    public static long getOffset() {
        return (TimeZone.getDefault().getOffset(15L) / 1000) * 1000;
    }

    /**
     * Parses with a 12-hour hh field and the default locale, then counts whole years from the
     * birth year to now in the device zone. Any failure is logged and yields 0.
     */
    public static int getAge(String dateString) {
        try {
            int age = 0;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss");
            Date date = sdf.parse(String.valueOf(dateString));
            assert date != null;

            Calendar birthday = Calendar.getInstance();
            birthday.setTime(date);
            birthday.set(birthday.get(Calendar.YEAR),
                    birthday.get(Calendar.MONTH),
                    birthday.get(Calendar.DAY_OF_MONTH));

            Calendar today = Calendar.getInstance();

            // Example: a birth day-of-year of 200, a current day-of-year of 150 and a year
            // difference of 30 give 29, because the birthday has not come yet this year.
            age = today.get(Calendar.YEAR) - birthday.get(Calendar.YEAR);

            if (today.get(Calendar.DAY_OF_YEAR) < birthday.get(Calendar.DAY_OF_YEAR))
                age--;

            return age;

        } catch (Throwable ex) {
            Logger.Log_E(ex);
        }

        return 0;
    }

    /**
     * Builds "dd/MM/yyyy (age year-word)" with the day and month zero-padded, so day 5 and month
     * index 2 give "05/03/" followed by the year. A parse failure returns "". A failure after
     * parsing, such as a null context at the age step, returns the text built so far.
     */
    public static String getBirthDateFormatFormat(String birthDate, Context context) {

        String formattedValue = "";
        try {
            String dayAndTwoZeroes = "";
            String monthAndZeroes = "";
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss");
            Date date = sdf.parse(String.valueOf(birthDate));
            assert date != null;

            Calendar birthday = Calendar.getInstance();
            birthday.setTime(date);
            int day = birthday.get(Calendar.DAY_OF_MONTH);
            if (day > 9)
                dayAndTwoZeroes = day + "/";
            else
                dayAndTwoZeroes = "0" + day + "/";

            formattedValue += dayAndTwoZeroes;

            // Calendar.MONTH is zero-based, so one is added before padding.
            int month = birthday.get(Calendar.MONTH) + 1;

            if (month > 9)
                monthAndZeroes = month + "";
            else
                monthAndZeroes = "0" + month;

            formattedValue += monthAndZeroes + "/";

            formattedValue += birthday.get(Calendar.YEAR);

            // Uses the private getAge(Calendar) overload on the calendar parsed above, not the
            // String overload.
            formattedValue += " (" + getAge(birthday) + " " + context.getString(R.string.year) + ")";

        } catch (Throwable ex) {
            Logger.Log_E(ex);
        }

        return formattedValue;
    }

    /**
     * Age counter used by getBirthDateFormatFormat. It compares years, then day-of-year, against
     * the current date in the device zone.
     */
    private static int getAge(Calendar dateOfBirth) {
        int age = 0;

        Calendar today = Calendar.getInstance();

        dateOfBirth.set(dateOfBirth.get(Calendar.YEAR),
                dateOfBirth.get(Calendar.MONTH),
                dateOfBirth.get(Calendar.DAY_OF_MONTH));

        // Get difference between years
        age = today.get(Calendar.YEAR) - dateOfBirth.get(Calendar.YEAR);

        // If the birthday has not occurred yet this year, subtract 1.
        if (today.get(Calendar.DAY_OF_YEAR) < dateOfBirth
                .get(Calendar.DAY_OF_YEAR)) {
            age--;
        }

        return age;
    }

    /**
     * Joda parses the text in the default zone with no catch, so unparsable text throws
     * IllegalArgumentException to the caller. Each bucket uses Joda's standard minute, hour and
     * day units.
     */
    public static String getRelativeTime(String epocString) {

        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss");

        DateTime updatedDate = formatter.parseDateTime(epocString);

        DateTime now = DateTime.now();
        Duration duration = new Duration(updatedDate, now);

        // Get the difference in minutes, hours, days
        long diffMinutes = duration.getStandardMinutes();
        long diffHourse = duration.getStandardHours();
        long diffDays = duration.getStandardDays();

        // Anything under 1 minute gives the "seconds ago" text. Future dates give a negative
        // duration and also land here.
        if (diffMinutes < 1) {
            return "منذ ثواني";

        } else if (diffMinutes < 60) {
            return "منذ " + diffMinutes + " دقيقة";

        } else if (diffHourse < 24) {
            return "منذ " + diffHourse + " ساعة";

        } else if (diffDays == 1) {
            return "منذ يوم";
        } else if (diffDays < 7) {
            return "منذ " + diffDays + " أيام";

        } else if (diffDays < 30) {
            // Weeks are truncated, so 10 days give 1 week and 29 days give 4.
            int diffWeeks = (int) (diffDays / 7);
            return "منذ " + diffWeeks + " أسبوع";

        } else if (diffDays < 365) {
            // A month is taken as 30 days, so 45 days give 1 and 364 days give 12.
            int diffMonths = (int) (diffDays / 30);
            return "منذ " + diffMonths + " شهر";

        } else {
            // Years use 365-day blocks, so 800 days give 2.
            int diffYears = (int) (diffDays / 365);
            return "منذ " + diffYears + " سنة";
        }
    }

    /**
     * Moves server millis back by a source-zone amount, then hands them to
     * getCountryDateTimeFromUTC, which adds the country offset and formats. Example: with
     * getEgyptTimeZone() not 3 and country "EG" with "+02:00", 7,200,000 ms are subtracted and
     * then added back, so the text shows the input instant. Null or empty input formats the
     * current time plus the country offset.
     */
    public static String getCountryDateTimeFromGMTPlusTwo(Context context, String dateInMillisString, boolean showTime) {
        String countryFormattedDateTimeString = "";

        try {

            // target country timezone
            Calendar targetCountry = getUTCCalendar();

            logCalendar("getCountryDateTimeFromGMTPlusTwo 1", targetCountry);

            if (dateInMillisString != null && !TextUtils.isEmpty(dateInMillisString)) {

                InAppNotification appInfoData = GApplication.getAppInfo();

                // When getEgyptTimeZone() is 3, 2 hours are subtracted if the device reports
                // "GMT+02:00" and the country is "EG"; otherwise 3 hours are subtracted.
                if (appInfoData != null && appInfoData.getEgyptTimeZone() == 3) {
                    String timeZoneOfDevice = getDefaultTimezone().getDisplayName(false, TimeZone.SHORT);
                    CountryTimeZone countryTimeZoneData = GApplication.getCountryTimeZone();

                    if (timeZoneOfDevice != null && timeZoneOfDevice.equals("GMT+02:00") &&
                            (countryTimeZoneData != null && countryTimeZoneData.getCode() != null &&
                                    countryTimeZoneData.getCode().equals("EG")))
                        targetCountry.setTimeInMillis(Long.parseLong(dateInMillisString) - (2 * 3600000L));
                    else
                        targetCountry.setTimeInMillis(Long.parseLong(dateInMillisString) - (3 * 3600000L));

                } else {
                    CountryTimeZone countryTimeZoneData = GApplication.getCountryTimeZone();
                    // The country data is not checked for null here. A null value throws, is
                    // caught below, and the method returns "".
                    String requiredSubString = countryTimeZoneData.getTimezone();

                    if (requiredSubString.length() > 3 && countryTimeZoneData.getCode().equals("EG")) {
                        try {
                            // Hours come from characters 1 and 2 of the zone text, so "+03:00"
                            // subtracts 3 h and the sign is ignored. A non-numeric value falls
                            // back to 2 h.
                            int timeZoneDifference = Integer.parseInt(requiredSubString.substring(1, 3));
                            targetCountry.setTimeInMillis(Long.parseLong(dateInMillisString) - (timeZoneDifference * 3600000L));
                        } catch (NumberFormatException exception) {
                            targetCountry.setTimeInMillis(Long.parseLong(dateInMillisString) - (2 * 3600000L));
                        }
                    } else
                        targetCountry.setTimeInMillis(Long.parseLong(dateInMillisString) - (2 * 3600000L));

                }
            }

            logCalendar("getCountryDateTimeFromGMTPlusTwo 2", targetCountry);

            countryFormattedDateTimeString = getCountryDateTimeFromUTC(context, "" + targetCountry.getTimeInMillis(), showTime);

        } catch (Throwable ex) {
            Logger.Log_E(ex);
        }

        return countryFormattedDateTimeString;
    }

    /**
     * Shifts the same way as getCountryDateTimeFromGMTPlusTwo, with two differences. There is no
     * null or empty check, so such input throws inside the try and yields "". When
     * getEgyptTimeZone() is 3, it always subtracts 3 h whatever the device zone.
     */
    public static String getCountryDateTimeFromGMT(Context context, String dateInMillisString, boolean showTime) {
        String countryFormattedDateTimeString = "";

        try {

            // target country timezone
            Calendar targetCountry = getUTCCalendar();

            logCalendar("getCountryDateTimeFromGMTPlusTwo 1", targetCountry);

            InAppNotification appInfoData = GApplication.getAppInfo();

            if (appInfoData != null && appInfoData.getEgyptTimeZone() == 3) {
                targetCountry.setTimeInMillis(Long.parseLong(dateInMillisString) - (3 * 3600000L));
            } else {
                CountryTimeZone countryTimeZoneData = GApplication.getCountryTimeZone();
                // A null country time zone throws here and also ends in "".
                String requiredSubString = countryTimeZoneData.getTimezone();

                if (requiredSubString.length() > 3 && countryTimeZoneData.getCode().equals("EG")) {
                    try {
                        int timeZoneDifference = Integer.parseInt(requiredSubString.substring(1, 3));
                        targetCountry.setTimeInMillis(Long.parseLong(dateInMillisString) - (timeZoneDifference * 3600000L));
                    } catch (NumberFormatException exception) {
                        targetCountry.setTimeInMillis(Long.parseLong(dateInMillisString) - (2 * 3600000L));
                    }
                } else
                    targetCountry.setTimeInMillis(Long.parseLong(dateInMillisString) - (2 * 3600000L));

            }

            logCalendar("getCountryDateTimeFromGMTPlusTwo 2", targetCountry);

            countryFormattedDateTimeString = getCountryDateTimeFromUTC(context, "" + targetCountry.getTimeInMillis(), showTime);

        } catch (Throwable ex) {
            Logger.Log_E(ex);
        }

        return countryFormattedDateTimeString;
    }

    /**
     * Adds the country offset, then formats "day-name , day month-name", followed by " - HH:mm"
     * when showTime is set. Fields are read in the calendar's device default zone. Null or empty
     * input formats the current time without the offset.
     */
    public static String getCountryDateTimeFromUTCWithoutYear(Context context, String dateInMillisString, boolean showTime) {
        String countryFormattedDateTimeString = "";

        try {

            // target country timezone
            Calendar targetCountry = getUTCCalendar();

            logCalendar("getCountryDateTimeFromUTC 1", targetCountry);

            // Example: country text "+03:00" adds 10,800,000 ms before the fields are read.
            if (dateInMillisString != null && !TextUtils.isEmpty(dateInMillisString))
                targetCountry.setTimeInMillis(Long
                        .parseLong(dateInMillisString)
                        + getCurrentCountryTimeOffset());

            logCalendar("getCountryDateTimeFromUTC 2", targetCountry);

            // %02d pads both fields, so 9:05 prints as "09:05".
            String timeString = String.format("%02d:%02d", targetCountry.get(Calendar.HOUR_OF_DAY), targetCountry.get(Calendar.MINUTE));

            countryFormattedDateTimeString = getDayOfWeekName(context, targetCountry.get(Calendar.DAY_OF_WEEK))
                    + " , "
                    + targetCountry.get(Calendar.DATE)
                    + " "
                    + getMonthOfYear(context, targetCountry.get(Calendar.MONTH))
                    + (showTime ? " - " + timeString : "");

        } catch (Throwable ex) {
            Logger.Log_E(ex);
        }

        return countryFormattedDateTimeString;
    }

    /**
     * Adds the country offset and formats the result as "yyyy/MM/dd HH:mm:ss" in the default
     * locale and zone. Null or empty input formats the current time without the offset, and a
     * non-numeric string is logged and returns "".
     */
    public static String getCountryDateTimeFromUTCWithFormat(String dateInMillisString) {
        String countryFormattedDateTimeString = "";

        try {

            // target country timezone
            Calendar targetCountry = getUTCCalendar();

            logCalendar("getCountryDateTimeFromUTC 1", targetCountry);

            if (dateInMillisString != null && !TextUtils.isEmpty(dateInMillisString))
                targetCountry.setTimeInMillis(Long
                        .parseLong(dateInMillisString)
                        + getCurrentCountryTimeOffset());

            logCalendar("getCountryDateTimeFromUTC 2", targetCountry);

            SimpleDateFormat _DateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            countryFormattedDateTimeString = _DateFormat.format(targetCountry.getTime());

        } catch (Throwable ex) {
            Logger.Log_E(ex);
        }

        return countryFormattedDateTimeString;
    }

    /**
     * Takes millis as a long, adds no country offset, and formats "dd/MM/yyyy" in the device zone
     * with an English locale.
     */
    public static String getCountryDateTimeFromUTC(long dateInMillisString) {
        String countryFormattedDateTimeString = "";

        try {

            // target country timezone
            Calendar targetCountry = getUTCCalendar();
            targetCountry.setTimeInMillis(dateInMillisString);

            SimpleDateFormat _DateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            countryFormattedDateTimeString = _DateFormat.format(targetCountry.getTime());

        } catch (Throwable ex) {
            Logger.Log_E(ex);
        }

        return countryFormattedDateTimeString;
    }

    /**
     * The formatter that getCountryDateTimeFromGMTPlusTwo and getCountryDateTimeFromGMT both call.
     * It matches getCountryDateTimeFromUTCWithoutYear except that the year follows the month name.
     * A non-numeric string is logged and returns "".
     */
    public static String getCountryDateTimeFromUTC(Context context, String dateInMillisString, boolean showTime) {
        String countryFormattedDateTimeString = "";

        try {

            // target country timezone
            Calendar targetCountry = getUTCCalendar();

            logCalendar("getCountryDateTimeFromUTC 1", targetCountry);

            if (dateInMillisString != null && !TextUtils.isEmpty(dateInMillisString))
                targetCountry.setTimeInMillis(Long
                        .parseLong(dateInMillisString)
                        + getCurrentCountryTimeOffset());

            logCalendar("getCountryDateTimeFromUTC 2", targetCountry);

            String timeString = String.format("%02d:%02d", targetCountry.get(Calendar.HOUR_OF_DAY), targetCountry.get(Calendar.MINUTE));

            countryFormattedDateTimeString = getDayOfWeekName(context, targetCountry.get(Calendar.DAY_OF_WEEK))
                    + " , "
                    + targetCountry.get(Calendar.DATE)
                    + " "
                    + getMonthOfYear(context, targetCountry.get(Calendar.MONTH))
                    + " " + targetCountry.get(Calendar.YEAR)
                    + (showTime ? " - " + timeString : "");

        } catch (Throwable ex) {
            Logger.Log_E(ex);
        }

        return countryFormattedDateTimeString;
    }

    /**
     * Returns a fresh Calendar.getInstance(), which holds the current time in the device's default
     * zone and locale, not UTC. Callers that need UTC fields set the zone themselves.
     */
    public static Calendar getUTCCalendar() {
        Calendar currentCountry = Calendar.getInstance();
        logCalendar("getUTCCalendar", currentCountry);
        return currentCountry;
    }

    /**
     * Moves the current instant forward by getCurrentCountryTimeOffsetForMatches while reading
     * fields in UTC, so the fields show the country's wall-clock time. Example: with an offset of
     * 10,800,000 and 21:00 UTC now, HOUR_OF_DAY reads 0 on the next day.
     */
    public static Calendar getTimeZoneCalendar() {

        Calendar currentCountry = getUTCCalendar();
        // Reading fields in UTC matters: in the device zone, the added offset would stack on top
        // of the device's own offset.
        TimeZone zone = TimeZone.getTimeZone("UTC");
        currentCountry.setTimeZone(zone);

        currentCountry.setTime(new Date(currentCountry.getTime().getTime() + getCurrentCountryTimeOffsetForMatches()));
        logCalendar("getTimeZoneCalendar", currentCountry);
        return currentCountry;
    }

    /**
     * Same UTC calendar as getTimeZoneCalendar but without the country shift, so the fields show
     * the current UTC time.
     */
    public static Calendar getTimeZoneCalendarForCustomCalendar() {

        Calendar currentCountry = getUTCCalendar();
        TimeZone zone = TimeZone.getTimeZone("UTC");
        currentCountry.setTimeZone(zone);

        currentCountry.setTime(new Date(currentCountry.getTime().getTime()));
        currentCountry.getTime().toString();
        logCalendar("getTimeZoneCalendar", currentCountry);
        return currentCountry;
    }

    /**
     * Turns the country zone text into signed millis: characters 1-2 are hours and everything from
     * index 4 is minutes. Example: "-05:30" gives 5 h and 30 min, which is 19,800,000 ms, negated
     * to -19,800,000.
     */
    public static long getCurrentCountryTimeOffset() {

        // Installs the default country zone on first use, so this call may change GApplication
        // state.
        if (GApplication.getCountryTimeZone() == null)
            GApplication.setDefaultCountryTimeZone();

        String offsetText = GApplication.getCountryTimeZone().getTimezone();

        int hours;
        int mins;

        if (offsetText.length() > 3) {
            try {
                hours = Integer.valueOf(offsetText.substring(1, 3));
                mins = Integer.valueOf(offsetText.substring(4));
            } catch (NumberFormatException exception) {
                // For malformed or too-short text, the default zone replaces the stored one and is
                // parsed with no guard, so a failure there reaches the caller.
                GApplication.setDefaultCountryTimeZone();
                offsetText = GApplication.getCountryTimeZone().getTimezone();
                hours = Integer.valueOf(offsetText.substring(1, 3));
                mins = Integer.valueOf(offsetText.substring(4));
            }
        } else {
            GApplication.setDefaultCountryTimeZone();
            offsetText = GApplication.getCountryTimeZone().getTimezone();
            hours = Integer.valueOf(offsetText.substring(1, 3));
            mins = Integer.valueOf(offsetText.substring(4));
        }

        long offset = (hours * 3600000L) + (mins * 60000L);

        // The sign comes from the first character only; "+" or any other character keeps the
        // offset positive.
        if (offsetText.startsWith("-"))
            offset *= -1;

        return offset;
    }

    /**
     * Uses the same parsing as getCurrentCountryTimeOffset, then subtracts one hour in the "EG"
     * case; getTimeZoneCalendar relies on this value. Example: "+03:00" gives 10,800,000, reduced
     * to 7,200,000 when the hour rule applies.
     */
    public static long getCurrentCountryTimeOffsetForMatches() {

        if (GApplication.getCountryTimeZone() == null)
            GApplication.setDefaultCountryTimeZone();

        CountryTimeZone countryTimeZoneData = GApplication.getCountryTimeZone();

        String offsetText = countryTimeZoneData.getTimezone();

        int hours;
        int mins;

        if (offsetText.length() > 3) {
            try {
                hours = Integer.valueOf(offsetText.substring(1, 3));
                mins = Integer.valueOf(offsetText.substring(4));
            } catch (NumberFormatException exception) {
                GApplication.setDefaultCountryTimeZone();
                // The fallback also reloads countryTimeZoneData, so the later "EG" check tests the
                // default zone's code.
                countryTimeZoneData = GApplication.getCountryTimeZone();
                offsetText = countryTimeZoneData.getTimezone();
                hours = Integer.valueOf(offsetText.substring(1, 3));
                mins = Integer.valueOf(offsetText.substring(4));
            }
        } else {
            GApplication.setDefaultCountryTimeZone();
            countryTimeZoneData = GApplication.getCountryTimeZone();
            offsetText = countryTimeZoneData.getTimezone();
            hours = Integer.valueOf(offsetText.substring(1, 3));
            mins = Integer.valueOf(offsetText.substring(4));
        }


        long offset = (hours * 3600000L) + (mins * 60000L);

        if (offsetText.startsWith("-"))
            offset *= -1;

        String timeZone = getDefaultTimezone().getDisplayName(false, TimeZone.SHORT);
        InAppNotification appInfoData = GApplication.getAppInfo();

        // Requires getEgyptTimeZone() of 3, a device short standard name of "GMT+02:00", and
        // country code "EG". Null app info skips the adjustment.
        if (appInfoData != null && appInfoData.getEgyptTimeZone() == 3) {
            if (timeZone != null && timeZone.equals("GMT+02:00") && countryTimeZoneData.getCode() != null &&
                    countryTimeZoneData.getCode().equals("EG")) {
                offset -= 3600000L;
            }
        }

        return offset;
    }

    /**
     * Returns the stored country zone, installing the default first when none is set.
     */
    public static CountryTimeZone getCurrentCountry() {
        if (GApplication.getCountryTimeZone() == null)
            GApplication.setDefaultCountryTimeZone();
        return GApplication.getCountryTimeZone();
    }

    /**
     * Builds an "HH:mm" value for requests. Positive offsets become 24 minus the hours; others
     * keep their hours and drop the sign. Examples: "+03:00" gives "21:00", "-05:00" gives
     * "05:00", and "+00:00" gives 24, which is clamped to "23:59". Short or non-numeric zone text
     * throws to the caller.
     */
    public static String processTimeInRequest() {
        String offsetText = getCurrentCountry().getTimezone();
        int hours = Integer.valueOf(offsetText.substring(1, 3));
        int mins = Integer.valueOf(offsetText.substring(4));

        // positive offsets are sent as the hours remaining until 24
        if (offsetText.startsWith("+"))
            hours = 24 - hours;

        String hoursText = "" + hours;
        if (hours < 10)
            hoursText = "0" + hours;

        String minsText = "" + mins;
        if (mins < 10)
            minsText = "0" + mins;

        if ((hoursText + ":" + minsText).equals("24:00"))
            return "23:59";

        return hoursText + ":" + minsText;
    }

    /**
     * True when date lies strictly within the next 10 minutes, or in the past by at most 10 whole
     * minutes. toMinutes truncates, so 630,000 ms ago counts as 10 and passes, while 660,000 ms
     * counts as 11 and fails. A date equal to now matches neither branch and returns false.
     */
    public static boolean isBeforeNowWithin10Minutes(Calendar date) {
        Calendar now = Calendar.getInstance();
        Calendar tenMinutesLater = (Calendar) now.clone();
        tenMinutesLater.add(Calendar.MINUTE, 10);
        long diffMillis = now.getTimeInMillis() - date.getTimeInMillis();
        long diffMinutes = TimeUnit.MILLISECONDS.toMinutes(diffMillis);
        return (date.after(now) && date.before(tenMinutesLater)) || (date.before(now) && diffMinutes <= 10);
    }

    /**
     * Parses in the device default zone with no country offset, and throws ParseException on bad
     * text.
     */
    public static Calendar toCalendarUTC(String dateString) throws ParseException {

        Calendar cal = getUTCCalendar();
        logCalendar("toCalendar", cal);
        DateFormat parserSDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        Date date = parserSDF.parse(dateString);
        cal.setTime(date);
        logCalendar("toCalendar", cal);
        return cal;
    }

    /**
     * Adds the country offset to the parsed instant. Any exception, including a parse failure, is
     * swallowed and the calendar keeps the current time, so the declared ParseException never
     * leaves this method.
     */
    public static Calendar toCalendar(String dateString) throws ParseException {

        Calendar cal = getUTCCalendar();
        try {
            logCalendar("toCalendar", cal);
            long offset = getCurrentCountryTimeOffset();
            DateFormat parserSDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            Date date = parserSDF.parse(dateString);
            assert date != null;
            date = new Date(date.getTime() + offset);
            cal.setTime(date);
            logCalendar("toCalendar", cal);
        } catch (Exception ignored) {
        }
        return cal;
    }

    /**
     * This pattern-driven variant does propagate ParseException and offset errors. The result is
     * the parsed instant plus the country offset, in a device-zone calendar.
     */
    public static Calendar toCalendar(String dateString, String format) throws ParseException {

        Calendar cal = getUTCCalendar();
        long offset = getCurrentCountryTimeOffset();
        DateFormat parserSDF = new SimpleDateFormat(format, Locale.ENGLISH);
        Date date = parserSDF.parse(dateString);
        date = new Date(date.getTime() + offset);
        cal.setTime(date);
        return cal;
    }

    /**
     * Formats the calendar's instant as a day of month in UTC, so it can differ from
     * cal.get(DAY_OF_MONTH) when the calendar uses another zone. It agrees with the UTC calendars
     * from getTimeZoneCalendar.
     */
    public static int getDayNumber(Calendar cal) {
        TimeZone gmtTime = TimeZone.getTimeZone("UTC");
        DateFormat df = new SimpleDateFormat("dd", new Locale("en"));
        df.setTimeZone(gmtTime);
        return Integer.valueOf(df.format(new Date(cal.getTime().getTime())));
    }

    /**
     * Short weekday, day and month in an Arabic locale, read in UTC like getDayNumber.
     */
    public static String getDayString(Calendar cal) {
        TimeZone gmtTime = TimeZone.getTimeZone("UTC");
        DateFormat df = new SimpleDateFormat("EEE d MMM", new Locale("ar"));
        df.setTimeZone(gmtTime);
        return df.format(new Date(cal.getTime().getTime()));
    }

    /**
     * Compares year, month and day, each in its own calendar's zone, so two calendars in different
     * zones can disagree about the same instant.
     */
    public static boolean isDateSame(Calendar cal, Calendar cal2) {
        return cal.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Raw offset of the default zone, without daylight saving.
     */
    public static long getDefaultTimeOffset() {
        return new GregorianCalendar().getTimeZone().getRawOffset();
    }

    public static TimeZone getDefaultTimezone() {
        return TimeZone.getDefault();
    }

    /**
     * Returns time ago from now in Arabic language.
     *
     * @param timeMillis time in millisecond to subtract it from now
     * @return time ago from now
     */
    public static String getTimeAgo(String timeMillis) {
        // Future times give a negative difference and fall into the first branch. Each later
        // branch divides and truncates, so 7,500,000 ms ago gives 2 hours. Non-numeric or null
        // input returns the invalid-date text.
        try {
            long time = Long.parseLong(timeMillis);

            long now = System.currentTimeMillis();
            if (now - time < TimeUnit.MINUTES.toMillis(1)) {
                return "منذ لحظة";
            }
            if (now - time < TimeUnit.HOURS.toMillis(1)) {
                return String.format(Locale.getDefault(), "منذ %d دقيقة", (int) ((now - time) / TimeUnit.MINUTES.toMillis(1)));
            }
            if (now - time < TimeUnit.DAYS.toMillis(1)) {
                return String.format(Locale.getDefault(), "منذ %d ساعة", (int) ((now - time) / TimeUnit.HOURS.toMillis(1)));
            }
            return String.format(Locale.getDefault(), "منذ %d يوم", (int) ((now - time) / TimeUnit.DAYS.toMillis(1)));
        } catch (NumberFormatException ignore) {
            // Catch exception, just in case that this time not in milliseconds.
            return "تاريخ غير صالح";
        }
    }

    /**
     * Parses in the device default zone. On a ParseException the stack trace is printed and the
     * method returns the current time, set when fbTime was created.
     */
    public static Date getFacebookDate(String unformatedDate) {
        Calendar calendar = Calendar.getInstance();
        TimeZone tz = calendar.getTimeZone();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        dateFormat.setTimeZone(tz);
        Date fbTime = new Date();
        try {
            fbTime = dateFormat.parse(unformatedDate);
            fbTime.setTime(fbTime.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fbTime;
    }
    /**
     * Returns "" if the text does not parse. Calendar.add rolls the month and year over, so the
     * last day of a month becomes the first day of the next.
     */
    public static String addDay(String d) {
        String newDate = "";
        try {
            SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd",
                    Locale.ENGLISH);
            // The date is parsed and formatted in the device zone with no country offset, so the
            // result is always the following calendar day.
            Calendar cal = getUTCCalendar();
            cal.setTime(simpleDate.parse(d));
            cal.add(Calendar.DAY_OF_MONTH, 1);

            newDate = simpleDate.format(cal.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDate;
    }

    /**
     * Builds " d " + month name + " yyyy", taking each part from a separate toCalendar call with
     * the country offset. Because toCalendar swallows parse failures, bad text yields the current
     * date rather than "".
     */
    public static String getDate(String d, Context context) {
        String day = "";
        String monthName = "";
        String year = "";
        try {
            SimpleDateFormat dayFormat = new SimpleDateFormat(" d ", Locale.ENGLISH);
            SimpleDateFormat yearFormat = new SimpleDateFormat(" yyyy", Locale.ENGLISH);

            day = dayFormat.format(toCalendar(d).getTime());
            monthName = getArabicMonthName(context, toCalendar(d).get(Calendar.MONTH));
            year = yearFormat.format(toCalendar(d).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day + monthName + year;
    }

    /**
     * Formats the offset-shifted calendar with the given pattern and an English locale. As with
     * the other overload, unparsable text yields the current time formatted, not "".
     */
    public static String getDate(String dateString, String format) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
            return dateFormat.format(toCalendar(dateString).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Uses the same resources as getMonthOfYear but has no catch, so a null context throws. Values
     * outside Calendar.JANUARY to DECEMBER return "".
     */
    private static String getArabicMonthName(Context context, int month) {
        if (month == Calendar.JANUARY) {
            return context.getResources().getString(R.string.january);

        } else if (month == Calendar.FEBRUARY) {
            return context.getResources().getString(R.string.february);

        } else if (month == Calendar.MARCH) {
            return context.getResources().getString(R.string.march);

        } else if (month == Calendar.APRIL) {
            return context.getResources().getString(R.string.april);

        } else if (month == Calendar.MAY) {
            return context.getResources().getString(R.string.may);

        } else if (month == Calendar.JUNE) {
            return context.getResources().getString(R.string.june);

        } else if (month == Calendar.JULY) {
            return context.getResources().getString(R.string.july);

        } else if (month == Calendar.AUGUST) {
            return context.getResources().getString(R.string.august);

        } else if (month == Calendar.SEPTEMBER) {
            return context.getResources().getString(R.string.september);

        } else if (month == Calendar.OCTOBER) {
            return context.getResources().getString(R.string.october);

        } else if (month == Calendar.NOVEMBER) {
            return context.getResources().getString(R.string.november);

        } else if (month == Calendar.DECEMBER) {
            return context.getResources().getString(R.string.december);

        } else
            return "";
    }
}
