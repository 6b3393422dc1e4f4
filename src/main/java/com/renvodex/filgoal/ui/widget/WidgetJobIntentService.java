/*
 * Loads featured matches for a three-day window and hands them to WidgetReceiver on Android O and
 * later, as queued job work instead of a started service. onHandleWork checks connectivity, builds
 * the request dates and empty day buckets, and issues request 26 with this class as listener;
 * getUiData supplies the dates. Matches are bucketed, sorted and trimmed on an io thread, then the
 * map is assigned to WidgetReceiver and a PROCESS_RESPONSE broadcast follows. Errors and empty or
 * null responses also lead to that broadcast, without timing reports.
 */
package com.renvodex.filgoal.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.renvodex.filgoal.ui.customviews.JobIntentServiceX;
import com.renvodex.filgoal.ui.utilities.Logger;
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

import org.jetbrains.annotations.NotNull;

@SuppressLint("SpecifyJobSchedulerIdRange")
public class WidgetJobIntentService extends JobIntentServiceX implements RequestListener {

    /**
     * Set by manageRequestParams and returned by getUiData for request 26; empty strings until the
     * first preparation.
     */
    private String mGreatEqualStr = "", mLessStr = "", mHoursOfDayNowUtc = "";
    /**
     * Keys 0 to 2 are yesterday, today and tomorrow; the object itself is assigned to
     * WidgetReceiver, so the receiver sees later writes to it.
     */
    private final Map<Integer, DayMatchesMapValue> mWeekMatchesMap = new HashMap<>();

    public WidgetJobIntentService() {
        Logger.Log_D("WidgetJobIntentService");
    }

    static void enqueueWidgetJob(Context context, Intent work) {
        try {
            // Job id 1004 must stay fixed for this class; any RuntimeException from enqueueing is
            // dropped, so callers get no signal that no work was queued.
            JobIntentServiceX.Companion.enqueueWork(context, WidgetJobIntentService.class, 1004, work);
        } catch (RuntimeException e) {
            // Enqueue failures are ignored
        }
    }

    /**
     * Each bucket records the calendar's day of month and then advances the caller's calendar by
     * one day, leaving it three days further on.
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

        // The callable's false result only triggers the subscriber; the work is done on an io
        // thread and the publish step on the main thread.
        Observable.fromCallable(() -> {
            for (Map.Entry<Integer, DayMatchesMapValue> entry : mWeekMatchesMap.entrySet()) {
                int day = entry.getValue().getDayNum();
                DayMatchesMapValue dayMatchesMapValue = entry.getValue();
                ArrayList<MatchItemOfMatchCenter> list = new ArrayList<>();
                for (int i = 0; i < matchesList.size(); i++) {
                    try {
                        // Kept when the match's day of month equals the bucket's and its first
                        // status history entry is not status id 11, or it has no history; a parse
                        // failure drops only that match.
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
                // A stable sort, so the final order is by orderInDay with ties left in
                // championship order.
                Collections.sort(list, new Comparator<MatchItemOfMatchCenter>() {
                    @Override
                    public int compare(MatchItemOfMatchCenter lhs, MatchItemOfMatchCenter rhs) {
                        return lhs.orderInDay - rhs.orderInDay;
                    }
                });
                // Caps each day at ten: for 12 matches, the first 10 in sorted order are copied
                // into a new list.
                if (list.size() > 10) {
                    ArrayList<MatchItemOfMatchCenter> matchItemOfMatchCentres = new ArrayList<>();
                    matchItemOfMatchCentres.addAll(list.subList(0, 10));
                    dayMatchesMapValue.setMatchesList(matchItemOfMatchCentres);
                } else
                    dayMatchesMapValue.setMatchesList(list);

                // Writing back under the same key replaces a value without a structural change, so
                // the entry-set loop continues normally.
                mWeekMatchesMap.put(entry.getKey(), dayMatchesMapValue);
            }
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(b -> {
                    // Assigned before broadcasting so the receiver finds the new buckets when it
                    // handles the action.
                    WidgetReceiver.mWeekMatchesMap = mWeekMatchesMap;
                    startBroadCast();
                });
    }

    private void manageRequestParams() {
        CountryTimeZone countryTimeZone = DateManipulationHelper.getCurrentCountry();
        Calendar mTimeZoneStartCalendar = DateManipulationHelper.getTimeZoneCalendar();
        Calendar mTimeZoneEndCalendar = DateManipulationHelper.getTimeZoneCalendar();

        // With a negative timezone the range runs from yesterday to two days ahead; otherwise from
        // two days back to tomorrow.
        if (countryTimeZone.getTimezone().startsWith("-")) {
            mTimeZoneStartCalendar.set(Calendar.DAY_OF_MONTH, mTimeZoneStartCalendar.get(Calendar.DAY_OF_MONTH) - 1);

            mTimeZoneEndCalendar.set(Calendar.DAY_OF_MONTH, mTimeZoneEndCalendar.get(Calendar.DAY_OF_MONTH) + 2);
        } else {
            mTimeZoneStartCalendar.set(Calendar.DAY_OF_MONTH, mTimeZoneStartCalendar.get(Calendar.DAY_OF_MONTH) - 2);

            mTimeZoneEndCalendar.set(Calendar.DAY_OF_MONTH, mTimeZoneEndCalendar.get(Calendar.DAY_OF_MONTH) + 1);
        }


        mHoursOfDayNowUtc = DateManipulationHelper.processTimeInRequest();

        Calendar calendar = DateManipulationHelper.getTimeZoneCalendar();
        // One day back from now, so fillMapDays starts its buckets at yesterday.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);

        fillMapDays(calendar);
        // start of the requested date range
        int month = mTimeZoneStartCalendar.get(Calendar.MONTH) + 1;
        int year = mTimeZoneStartCalendar.get(Calendar.YEAR);
        int day = mTimeZoneStartCalendar.get(Calendar.DAY_OF_MONTH);
        // Two-digit padding: month 11 and day 7 give "11" and "07", matching a year-month-day
        // layout.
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

    private void startBroadCast() {
        Intent intent = new Intent(getApplicationContext(), WidgetReceiver.class);
        // The broadcast carries only the action; the buckets travel through WidgetReceiver's
        // static field.
        intent.setAction("PROCESS_RESPONSE");
        getApplicationContext().sendBroadcast(intent);
    }

    @Override
    public Hashtable<String, String> getUiData(int requestCode) {
        Hashtable<String, String> uiData = new Hashtable<>();
        // Any request code other than 26 returns an empty table.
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
        // Errors still send the broadcast so the widget can redraw, with the map WidgetReceiver
        // already had.
        startBroadCast();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onHandleWork(@NotNull Intent intent) {
        try {
            Logger.Log_D("WidgetIntentService onHandleIntent");

            // Check for network connectivity
            if (GeneralUtilities.isNetworkConnectionExists(this)) {
                // Offline runs skip both the request and the broadcast; the dates for getUiData
                // are computed before the request is made.
                manageRequestParams();
                new ServiceFactory().callServiceWithAuthToken(26, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while preparing or issuing the request shows an error dialog with the
            // no_matches text.
            UIManager.showErrorDialog(this, this.getResources().getString(R.string.no_matches));
        }
    }

    @Override
    public void sendDataTobeShown(Object t, int moduleId) {
        // Responses tagged with another module are ignored and send no broadcast.
        if (moduleId == 26) {

            MatchesPickerResponse response = (MatchesPickerResponse) t;
            if (response != null && response.getMatchesList() != null) {
                if (!response.getMatchesList().isEmpty()) {
                    manageFeaturedMatches(response.getMatchesList());
                } else
                /*empty result features*/ {
                    // An empty or absent list leaves WidgetReceiver's earlier map in place and
                    // only signals a redraw.
                    startBroadCast();
                }
            } else {
                startBroadCast();
            }
        }
    }
}
