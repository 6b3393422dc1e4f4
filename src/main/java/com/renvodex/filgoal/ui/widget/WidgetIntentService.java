/*
 * Loads featured matches for a three-day window and hands them to WidgetReceiver on devices below
 * Android O. onHandleIntent checks connectivity, builds the request dates and empty day buckets,
 * then issues request 26 with this service as listener, whose getUiData supplies those dates.
 * sendDataTobeShown buckets, sorts and trims the matches off the main thread, then publishes the
 * map to WidgetReceiver and broadcasts PROCESS_RESPONSE. Errors and empty or null responses also
 * end in that broadcast.
 */
package com.renvodex.filgoal.ui.widget;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.CountryTimeZone;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse;
import com.renvodex.filgoal.engine.utilities.GeneralUtilities;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.matches.models.DayMatchesMapValue;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.renvodex.newfilgoal.utils.DateManipulationHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class WidgetIntentService extends IntentService implements RequestListener {

    /**
     * Filled by manageRequestParams and read back by getUiData; they stay empty strings until a
     * request is prepared.
     */
    private String mGreatEqualStr = "", mLessStr = "", mHoursOfDayNowUtc = "";
    private long mStartTimeInterval;
    /**
     * Keys 0, 1 and 2 hold yesterday, today and tomorrow; this same map object is later assigned
     * to WidgetReceiver, so both share it.
     */
    private final Map<Integer, DayMatchesMapValue> mWeekMatchesMap = new HashMap<>();

    public WidgetIntentService() {
        super("WidgetIntentService");
        Logger.Log_D("WidgetIntentService");
    }

    /**
     * Moves the passed calendar forward one day per bucket, so the caller's calendar ends three
     * days later; each bucket starts with an empty list, so a day without matches still exists.
     */
    private void fillMapDays(Calendar calendar) {
        for (int i = 0; i < 3; i++) {
            DayMatchesMapValue dayMatchesMapValue = new DayMatchesMapValue();
            dayMatchesMapValue.setMatchesList(new ArrayList<>());
            dayMatchesMapValue.setDayNum(calendar.get(Calendar.DAY_OF_MONTH));
            mWeekMatchesMap.put(i, dayMatchesMapValue);
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
        }
    }

    @SuppressLint("CheckResult")
    private void manageFeaturedMatches(ArrayList<MatchItemOfMatchCenter> matchesList) {

        // The bucketing runs on an io thread and is observed on the main thread; the returned
        // false is ignored by the subscriber.
        Observable.fromCallable(() -> {
            // Putting a new value under an existing key is not a structural change, so iterating
            // the entry set stays valid.
            for (Map.Entry<Integer, DayMatchesMapValue> entry : mWeekMatchesMap.entrySet()) {
                int day = entry.getValue().getDayNum();
                DayMatchesMapValue dayMatchesMapValue = entry.getValue();
                ArrayList<MatchItemOfMatchCenter> list = new ArrayList<>();
                for (int i = 0; i < matchesList.size(); i++) {
                    try {
                        // A match joins a bucket when its date's day of month equals the bucket's
                        // day number and its first status history entry is not status id 11; a
                        // match with no history is kept, and an unparsable date skips only that
                        // match.
                        if (day == DateManipulationHelper.toCalendar(matchesList.get(i).date).get(Calendar.DAY_OF_MONTH)
                                && (matchesList.get(i).matchStatusHistory == null || matchesList.get(i).matchStatusHistory.size() <= 0 || matchesList.get(i).matchStatusHistory.get(0).matchStatusId != 11))
                            list.add(matchesList.get(i));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                Collections.sort(list, new Comparator<MatchItemOfMatchCenter>() {
                    @Override
                    public int compare(MatchItemOfMatchCenter lhs, MatchItemOfMatchCenter rhs) {
                        return lhs.championshipOrder - rhs.championshipOrder;
                    }
                });
                // Collections.sort is stable, so this second pass orders by orderInDay and keeps
                // ties in championshipOrder from the first pass.
                Collections.sort(list, new Comparator<MatchItemOfMatchCenter>() {
                    @Override
                    public int compare(MatchItemOfMatchCenter lhs, MatchItemOfMatchCenter rhs) {
                        return lhs.orderInDay - rhs.orderInDay;
                    }
                });
                // At most ten matches per day survive; a list of 14 becomes a new list of its
                // first 10 in sorted order.
                if (list.size() > 10) {
                    ArrayList<MatchItemOfMatchCenter> matchItemOfMatchCentres = new ArrayList<>();
                    matchItemOfMatchCentres.addAll(list.subList(0, 10));
                    dayMatchesMapValue.setMatchesList(matchItemOfMatchCentres);
                } else
                    dayMatchesMapValue.setMatchesList(list);

                mWeekMatchesMap.put(entry.getKey(), dayMatchesMapValue);
            }
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(b -> {
                    // The map is assigned before the broadcast so the receiver reads the new
                    // buckets.
                    WidgetReceiver.mWeekMatchesMap = mWeekMatchesMap;
                    startBroadCast();
                });
    }

    private void manageRequestParams() {
        CountryTimeZone countryTimeZone = DateManipulationHelper.getCurrentCountry();
        Calendar mTimeZoneStartCalendar = DateManipulationHelper.getTimeZoneCalendar();
        Calendar mTimeZoneEndCalendar = DateManipulationHelper.getTimeZoneCalendar();

        // A timezone starting with a minus sign shifts the window one day later: yesterday through
        // two days ahead instead of two days back through tomorrow.
        if (countryTimeZone.getTimezone().startsWith("-")) {
            mTimeZoneStartCalendar.set(Calendar.DAY_OF_MONTH, mTimeZoneStartCalendar.get(Calendar.DAY_OF_MONTH) - 1);
            mTimeZoneEndCalendar.set(Calendar.DAY_OF_MONTH, mTimeZoneEndCalendar.get(Calendar.DAY_OF_MONTH) + 2);
        } else {
            mTimeZoneStartCalendar.set(Calendar.DAY_OF_MONTH, mTimeZoneStartCalendar.get(Calendar.DAY_OF_MONTH) - 2);
            mTimeZoneEndCalendar.set(Calendar.DAY_OF_MONTH, mTimeZoneEndCalendar.get(Calendar.DAY_OF_MONTH) + 1);
        }


        mHoursOfDayNowUtc = DateManipulationHelper.processTimeInRequest();

        Calendar calendar = DateManipulationHelper.getTimeZoneCalendar();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);

        // The calendar passed in is set to yesterday, so bucket 0 is yesterday whatever the
        // timezone sign.
        fillMapDays(calendar);
        // start of the requested date range
        int month = mTimeZoneStartCalendar.get(Calendar.MONTH) + 1;
        int year = mTimeZoneStartCalendar.get(Calendar.YEAR);
        int day = mTimeZoneStartCalendar.get(Calendar.DAY_OF_MONTH);
        // Month and day are zero-padded, so month 3 and day 5 give "03" and "05" in the bound.
        String monthStr = month < 10 ? "0" + month : month + "";
        String dayStr = day < 10 ? "0" + day : day + "";
        mGreatEqualStr = year + "-" + monthStr + "-" + dayStr;

        // end of the requested date range
        month = mTimeZoneEndCalendar.get(Calendar.MONTH) + 1;
        year = mTimeZoneEndCalendar.get(Calendar.YEAR);
        day = mTimeZoneEndCalendar.get(Calendar.DAY_OF_MONTH);
        monthStr = month < 10 ? "0" + month : month + "";
        dayStr = day < 10 ? "0" + day : day + "";
        mLessStr = year + "-" + monthStr + "-" + dayStr;
    }

    private void setTimingTrackerInterval(boolean isDataRequested, int errorCode) {
        // Reports the screen name, time elapsed since mStartTimeInterval, whether data arrived,
        // and the error code.
        GoogleAnalyticsUtilities.setTimingTracker(this, "Widget Screen Android", -1, UIUtilities.getTimeInterval(mStartTimeInterval), isDataRequested, errorCode);
    }

    private void startBroadCast() {
        Intent intent = new Intent(getApplicationContext(), WidgetReceiver.class);
        // No extras travel with this broadcast; the data goes through the static map on
        // WidgetReceiver.
        intent.setAction("PROCESS_RESPONSE");
        getApplicationContext().sendBroadcast(intent);
    }

    @Override
    public Hashtable<String, String> getUiData(int requestCode) {
        Hashtable<String, String> uiData = new Hashtable<>();
        // Only request 26 gets parameters; any other code gets an empty table.
        if (requestCode == 26) {
            uiData.put("match_ge", mGreatEqualStr);
            uiData.put("match_lt", mLessStr);
            uiData.put("day_hour_utc", mHoursOfDayNowUtc);
            uiData.put("champ", "");
        }
        return uiData;
    }

    @Override
    public void handleException(int errorCode, int moduleId) {
        // The failure is timed first, then the broadcast still lets the widget redraw with
        // whatever map WidgetReceiver held before.
        setTimingTrackerInterval(false, errorCode);
        startBroadCast();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GoogleAnalyticsUtilities.setTrackerForWidget(this, "Widget Screen Android");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        try {
            Logger.Log_D("WidgetIntentService onHandleIntent");

            GoogleAnalyticsUtilities.setTrackerForWidget(this, "Widget Screen Android");
            // Check for network connectivity
            if (GeneralUtilities.isNetworkConnectionExists(this)) {
                // Without a connection nothing is requested and no broadcast is sent; the fields
                // getUiData returns are built before the call.
                manageRequestParams();
                // Taken right before the call so the reported interval covers only the request.
                mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
                new ServiceFactory().callServiceWithAuthToken(26, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            UIManager.showErrorDialog(this, this.getResources().getString(R.string.no_matches));
        }
    }

    @Override
    public void sendDataTobeShown(Object t, int moduleId) {
        // Responses for any other module are ignored and send no broadcast.
        if (moduleId == 26) {

            MatchesPickerResponse response = (MatchesPickerResponse) t;
            if (response != null && response.getMatchesList() != null) {
                if (!response.getMatchesList().isEmpty()) {
                    manageFeaturedMatches(response.getMatchesList());
                } else
                /*empty result features*/ {
                    // An empty or missing list still broadcasts, but WidgetReceiver keeps its
                    // previously published map.
                    startBroadCast();
                }
            } else {
                startBroadCast();
            }
        }
    }
}
