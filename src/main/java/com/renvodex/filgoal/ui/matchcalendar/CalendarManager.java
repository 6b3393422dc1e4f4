/*
 * Adds and removes match events in a device calendar kept for the app, which is found by a fixed
 * display name and account name. addEventToCalendar creates that calendar if it is missing, looks
 * up its id, and then adds an event only when no event with the same title and start time is
 * already there. deleteEvent removes every event that matches on that same title and start time,
 * so the pair "home VS away" plus the start epoch acts as the event's key. The calendar and event
 * work is passed to the two wrappers built in the constructor, and the Context supplies the
 * strings and toasts.
 */
package com.renvodex.filgoal.ui.matchcalendar;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.models_match_center.Match;
import com.renvodex.filgoal.engine.entities.models_match_center.TVCoverage;
import com.renvodex.newfilgoal.utils.DateManipulationHelper;

import java.util.ArrayList;

public class CalendarManager {

    private Context context;

    private CalendarFunctionsWrapper calendarFunctionsWrapper;
    private EventFunctionWrapper eventFunctionWrapper;
    /**
     * getCalendarID uses both the name and the account, but the existence check in
     * addEventToCalendar matches on the display name only.
     */
    private final String CALENDAR_NAME = "FilGoal-App-Matches";
    private final String ACCOUNT_NAME = "FilGoal-App";
    private final String CALENDAR_COLOR = "#33cc33";

    public CalendarManager(Context context) {
        this.context = context;
        calendarFunctionsWrapper = new CalendarFunctionsWrapper(context);
        eventFunctionWrapper = new EventFunctionWrapper(context);
    }

    /**
     * Returns true when one or more events in calID share the match title and the start epoch in
     * the device time zone.
     */
    public boolean checkEventExists(Match match, int calID) {
        ArrayList<Long> eventsID = eventFunctionWrapper.getEventsID(calID, getMatchTitle(match), DateManipulationHelper.getEpochTimeWithDeviceTimezone(match.getDate()));
        return eventsID.size() > 0;
    }

    public void deleteEvent(Match match) {
        //if the calendar exists check if the events exists
        ArrayList<Long> eventsID = eventFunctionWrapper.getEventsID(getCalendarID(), getMatchTitle(match), DateManipulationHelper.getEpochTimeWithDeviceTimezone(match.getDate()));
        // The toast appears only after at least one event is deleted; when nothing matches, the
        // method does nothing.
        if (eventsID.size() > 0) {
            //there can be more than one event/calendar_id at the same time
            for (int i = 0; i < eventsID.size(); i++) {
                eventFunctionWrapper.deleteEvent(eventsID.get(i));
            }
            Toast.makeText(context, context.getString(R.string.deleted), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The existence check is the guard against duplicates. The end time is the start plus
     * 105*60*1000 = 6,300,000 ms, which is 1 h 45 min. That product fits in an int and is then
     * widened when added to the long start time.
     */
    private void addEvent(Match match, int calendarId, int pushSource) {
        //check if the event exists
        if (!checkEventExists(match, calendarId)) {
            //add event to the calendar
            EventCreator eventCreator = new EventCreator(context, calendarId);
            eventCreator.setEventStartingDate(DateManipulationHelper.getEpochTimeWithDeviceTimezone(match.getDate()))
                    .setEventEndDate(DateManipulationHelper.getEpochTimeWithDeviceTimezone(match.getDate()) + 105 * 60 * 1000)
                    .setEventTitle(getMatchTitle(match))
                    .setEventDescription(getMatchDescription(match))
                    .setAvailability(EventCreator.Availability.FREE)
                    .setEventTimeZone(DateManipulationHelper.getDefaultTimezone().getID())
                    .create(match, pushSource);
        }
    }

    private String getMatchTitle(Match match){
        return match.getHomeTeamName()
                + " VS "
                + match.getAwayTeamName();
    }

    private String getMatchDescription(Match match) {
        // Each optional line is added only when its data is present, and the match URL always
        // comes last with no trailing newline.
        String matchDescription = context.getResources().getString(R.string.calendar_match_description) + "\n";

        //Championship Name
        if (!TextUtils.isEmpty(match.getChampionshipName())) {
            matchDescription += "البطولة : " + match.getChampionshipName() + "\n";
        }

        //TV Coverage
        if (match.getTvCoverage() != null && match.getTvCoverage().size() > 0) {
            matchDescription += "يعرض على : " + getChannels(match.getTvCoverage()) + "\n";
        }

        //Stadium name
        if (!TextUtils.isEmpty(match.getStadiumName())) {
            // When the stadium name already contains the word checked here, it is used unchanged;
            // otherwise a fixed prefix is put in front of it.
            if (match.getStadiumName().contains("ستاد")) {
                matchDescription += match.getStadiumName() + "\n";
            } else {
                matchDescription += " الاستاد" + match.getStadiumName() + "\n";
            }
        }

        //Match URL
        matchDescription += "https://www.filgoal.com/matches/" + match.getId();

        return matchDescription;
    }

    /**
     * Joins the channel names with "-", so channels "A" and "B" give "A-B". Entries with a null
     * name are skipped, and a null list gives "".
     */
    private String getChannels(ArrayList<com.renvodex.filgoal.engine.entities.models_match_center.TVCoverage> tvCoverage) {
        String channels = "";

        if(tvCoverage == null)
            return channels;

        for (int i = 0; i < tvCoverage.size(); i++) {
            if (tvCoverage.get(i).tvChannelName != null) {
                channels += tvCoverage.get(i).tvChannelName;
                if (i < tvCoverage.size() - 1) {
                    channels += "-";
                }
            }
        }
        return channels;
    }

    /**
     * Builds the app's calendar with OWNER access, the fixed colour and name, and both the
     * visibility and sync flags set to 1.
     */
    private void createCalendar() {
        CalendarCreator calendarCreator = new CalendarCreator(ACCOUNT_NAME, context);
        calendarCreator.addCalendarAccessLevel(CalendarCreator.CalendarAccessLevel.OWNER)
                .addColor(CALENDAR_COLOR)
                .addDisplayName(CALENDAR_NAME)
                .addOwnerAccount(ACCOUNT_NAME)
                .setVisibility(1) // 1: True , 0 : False
                .syncData(1) // 1: True , 0 : False
                .build();
    }

    /**
     * The order matters: the calendar is created first, so the getCalendarID call below can see a
     * newly created calendar.
     */
    public void addEventToCalendar(Match match, int pushSource) {
        //Log all calendars
        calendarFunctionsWrapper.logAllCalendars();

        //If Calendar doesn't exists create one
        if (!calendarFunctionsWrapper.checkCalendarExistsByDisplayName(CALENDAR_NAME)) {
            createCalendar();
        }

        //Add the event
        addEvent(match, getCalendarID(), pushSource);
    }

    /**
     * Deletes by the id passed in, and the toast is shown no matter what the wrapper did.
     */
    public void deleteCalendar(int calID) {
        calendarFunctionsWrapper.deleteCalendar(calID);
        Toast.makeText(context, context.getString(R.string.calendar_deleted), Toast.LENGTH_SHORT).show();
    }

    /**
     * @return CalendarID by using CalendarName and AccountName
     */
    public int getCalendarID() {
        return calendarFunctionsWrapper.getCalendarID(CALENDAR_NAME, ACCOUNT_NAME);
    }
}
