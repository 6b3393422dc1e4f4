/*
 * Starts MainActivity on its Matches tab and clicks the date button. It builds the calendar picker
 * from the intent that click requested, taps today's cell, and waits for the picker to finish. The
 * picker's result is handed back to MainActivity by hand. The test then builds the
 * MatchesByDayActivity that MainActivity started and waits for today's match to appear. Because
 * the picker's start request is only peeked, it stays queued ahead of the day screen's.
 */
package com.renvodex.matches;

import static com.renvodex.matches.MatchesScreens.await;
import static com.renvodex.matches.MatchesScreens.shows;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.matchespicker.CalendarDialogPickerActivity;
import com.renvodex.newfilgoal.ui.main.MainActivity;
import com.renvodex.newfilgoal.ui.matches.MatchesByDayActivity;
import com.renvodex.start.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The Matches tab's calendar: the picker (MonthFragmentK over the stub server's match days) returns
 * the picked day, and the tab opens that day's matches (today: Atlas FC v Carthage SC among them).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MatchesCalendarTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void pickingADayOpensItsMatches() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The selectedTab extra makes MainActivity open on the Matches tab, where the date button
        // lives.
        Intent intent = new Intent(app, MainActivity.class).putExtra("selectedTab", R.id.nav_matches);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        await("the date button", () -> main.findViewById(R.id.btnDatePickerNew) != null);
        main.findViewById(R.id.btnDatePickerNew).performClick();
        ShadowActivity shadowMain = Shadows.shadowOf(main);
        // peek leaves the request in the queue, which is why started() later has to skip over it.
        Intent pick = shadowMain.peekNextStartedActivityForResult().intent;

        CalendarDialogPickerActivity picker = Robolectric.buildActivity(CalendarDialogPickerActivity.class, pick).setup().get();
        RecyclerView days = picker.findViewById(R.id.recyclerView);
        // Today's day of the month, as text, is what the grid cells show, for example "7".
        String today = String.valueOf(Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.DAY_OF_MONTH));
        // More than 27 cells means the month grid has been laid out, beyond the leading days of
        // the previous month.
        await("the month's days", () -> days.getChildCount() > 27 && day(days, today) != null);
        day(days, today).performClick();
        await("the picked day", picker::isFinishing);

        ShadowActivity shadowPicker = Shadows.shadowOf(picker);
        // Robolectric does not return results by itself, so the picker's code and intent are
        // handed to MainActivity as a finished request would be.
        shadowMain.receiveResult(pick, shadowPicker.getResultCode(), shadowPicker.getResultIntent());
        Intent dayIntent = started(shadowMain, MatchesByDayActivity.class);
        assertNotNull(dayIntent);
        MatchesByDayActivity byDay = Robolectric.buildActivity(MatchesByDayActivity.class, dayIntent).setup().get();
        View list = byDay.findViewById(R.id.rv_matches);
        await("the day's matches", () -> shows(list, "Atlas FC") && shows(list, "Carthage SC"));
    }

    /** The cell of this month's day (the grid starts with the last days of the month before). */
    private static View day(RecyclerView days, String number) {
        // inMonth turns true at the first cell reading "1", so leading cells of the previous month
        // are skipped; on the 30th, a leading "30" is passed over and the current month's 30 is
        // returned.
        boolean inMonth = false;
        for (int i = 0; i < days.getChildCount(); i++) {
            TextView cell = days.getChildAt(i).findViewById(R.id.textViewDay);
            inMonth |= "1".contentEquals(cell.getText());
            if (inMonth && number.contentEquals(cell.getText())) {
                return cell;
            }
        }
        // null means today's cell is not laid out yet, and the wait keeps polling.
        return null;
    }

    /** The next activity started of that class (the picker's own start comes first). */
    private static Intent started(ShadowActivity activity, Class<?> type) {
        // Each call removes one request from the queue, so requests of other classes and those
        // without a component are dropped on the way.
        for (Intent next = activity.getNextStartedActivity(); next != null; next = activity.getNextStartedActivity()) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }
}
