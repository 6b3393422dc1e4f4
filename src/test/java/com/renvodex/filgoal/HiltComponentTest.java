/*
 * Starts the landing screen under Hilt, then reads the impressions count from the application's
 * DataStoreManager, which the test fetches through its entry point.
 */
package com.renvodex.filgoal;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.renvodex.newfilgoal.data.database.DataStoreManager;
import com.renvodex.newfilgoal.data.database.DataStoreManagerEntryPoint;
import com.renvodex.newfilgoal.ui.landing.LandingScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import dagger.hilt.android.EntryPointAccessors;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The first commit's Hilt component builds the landing screen's LandingViewModel with the
 * application's DataStoreManager: the impression the screen records lands in that same store.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HiltComponentTest {

    @Test
    public void landingScreenViewModelGetsTheSingletonStore() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        DataStoreManager store = EntryPointAccessors.fromApplication(app, DataStoreManagerEntryPoint.class).dataStoreManager();

        Robolectric.buildActivity(LandingScreenActivity.class).setup();
        // With the paused looper, setup() leaves posted work queued; idling the main looper runs
        // it so the impression is recorded before the read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        // runBlocking on the IO dispatcher calls the suspend getter by handing it the
        // continuation. A single screen launch in a fresh app should give a count of 1.
        int count = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> store.getLandingImpressionsCount(cont));
        assertEquals(1, count);
    }
}
