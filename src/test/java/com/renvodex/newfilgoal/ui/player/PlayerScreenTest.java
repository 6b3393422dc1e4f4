/*
 * Opens a player's profile the way the app does: UIManager records the start, and PlayerActivity
 * is built from that captured intent. The test then waits until the stub server's data shows the
 * player's name and team, and the league within the statistics list.
 */
package com.renvodex.newfilgoal.ui.player;

import static com.renvodex.newfilgoal.ui.championships_sections.ScreenSupport.shows;
import static com.renvodex.newfilgoal.ui.championships_sections.ScreenSupport.waitFor;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.newfilgoal.ui.championships_sections.ScreenSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

/**
 * A player's profile against the stub server (stubs/data): player 101 is Omar Khaled, forward of
 * Cairo Eagles.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PlayerScreenTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        // Starts the stub server before each test, so the profile has data to load.
        ScreenSupport.startServer();
        app = ApplicationProvider.getApplicationContext();
    }

    @Test
    public void playerShowsProfileAndStatistics() throws Exception {
        // Under Robolectric the start is only recorded, so the intent is taken back from the
        // application's shadow, carrying id 101 exactly as UIManager put it.
        UIManager.startPlayerProfileActivity(app, 101);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        View root = controller.get().getWindow().getDecorView();
        waitFor("the player's profile", () -> shows(root, "Omar Khaled") && shows(root, "Cairo Eagles"));
        View statistics = controller.get().findViewById(R.id.lv_player_statistics);
        // The search is limited to the statistics list, so the league name appearing elsewhere on
        // the profile would not satisfy it.
        waitFor("the statistics per championship", () -> shows(statistics, "Nile Premier League"));
    }
}
