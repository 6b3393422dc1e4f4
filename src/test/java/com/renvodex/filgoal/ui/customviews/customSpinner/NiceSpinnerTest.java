/*
 * Checks that NiceSpinner drops the selected entry from its drop-down list, that a choice made
 * from the drop-down is reported by its index in the data source, and that the keep-selected flag
 * brings the full list back.
 */
package com.renvodex.filgoal.ui.customviews.customSpinner;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.AdapterView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NiceSpinnerTest {

    @Test
    public void theSelectedItemLeavesTheListAndChoicesReportDataIndexes() {
        NiceSpinner spinner = new NiceSpinner(ApplicationProvider.getApplicationContext());
        spinner.attachDataSource(Arrays.asList("Week 1", "Week 2", "Week 3"));
        // A one-element array lets the anonymous listener write the result; -1 stays there if the
        // callback never runs.
        final int[] reported = {-1};
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                reported[0] = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Selecting data index 1 ("Week 2") hides it, so the drop-down holds indexes 0 and 2.
        spinner.setSelectedIndex(1);
        assertEquals("Week 2", spinner.getText().toString());
        List<Integer> shown = spinner.getShownIndexes();
        assertEquals(Arrays.asList(0, 2), shown);

        // the second row of the drop-down is "Week 3"
        spinner.onItemChosen(null, null, shown.get(1));
        // Drop-down row 1 maps through the shown list to data index 2, and the listener receives
        // that 2, not the row position 1.
        assertEquals(2, reported[0]);
        assertEquals(2, spinner.getSelectedIndex());
        assertEquals("Week 3", spinner.getText().toString());

        // With the flag on, the selected index 2 stays in the list, so all three indexes are shown
        // again.
        spinner.setKeepSelectedItemInList(true);
        assertEquals(Arrays.asList(0, 1, 2), spinner.getShownIndexes());
    }
}
