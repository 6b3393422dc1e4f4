/*
 * Robolectric tests of following live matches through LiveUpdateService. The first goes from the
 * splash to match 3001's centre, starts the service with the intent its bell sent, and expects a
 * notification titled with each score the stream reports, including one changed mid-test through
 * the stub's admin route. The second and third start the service directly with ADD_MATCH intents.
 * They check that a match whose stream fails is dropped and stops the service, and that the list
 * screen no longer shows a match dropped while it was stopped. LiveUpdateService.registeredMatches
 * is static, so tests that need it empty clear it first.
 */
package com.renvodex.matches;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.MatchLiteItem;
import com.renvodex.filgoal.engine.entities.TermsAndConditions;
import com.renvodex.filgoal.engine.manager.sharedpreference.SavePrefs;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.newfilgoal.grpc.LiveUpdateService;
import com.renvodex.newfilgoal.ui.match_center_new.MatchDetailsActivity;
import com.renvodex.newfilgoal.ui.match_center_new.grpc.LiveCoverageMatchesListActivity;
import com.renvodex.newfilgoal.ui.splash.SplashActivity;
import com.renvodex.start.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.LooperMode;

/**
 * Live coverage of match 3001 (Atlas FC 1-0 Carthage SC, live in stubs/data): the bell of its match
 * centre starts the service, which follows it over the stub server's gRPC stream and notifies each
 * update; the list screen shows it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LiveCoverageTest {
    /**
     * Supplies each test's stub server; its handle's baseUrl also serves the admin route that
     * changes a match.
     */
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void liveCoverageNotifiesTheUpdatesTheServiceStreams() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        TermsAndConditions terms = new TermsAndConditions();
        terms.isAccept = true; // accepted on an earlier start
        // Saved before the splash is built, so the splash finds the terms already accepted.
        new SavePrefs<TermsAndConditions>(app, TermsAndConditions.class).save(terms);
        Robolectric.buildActivity(SplashActivity.class).setup(); // the launcher fetches the app info
        // The match centre is opened only after the app info has loaded with the gRPC background
        // service flag on.
        MatchesScreens.await("the app info", () -> GApplication.getAppInfo().isGRPCBackgroundServiceEnabled);
        UIManager.startMatchesDetailsActivity(app, 3001, false, false);
        MatchDetailsActivity details = Robolectric.buildActivity(MatchDetailsActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        View bell = details.findViewById(R.id.iv_grpc_notification_service);
        MatchesScreens.await("the live-coverage bell", () -> bell.getVisibility() == View.VISIBLE);
        bell.performClick();
        // The click only records the service intent; the test builds the service from it, and
        // startCommand(0, 1) delivers it with start id 1, as the system would.
        Intent add = Shadows.shadowOf(details).getNextStartedService();
        ServiceController<LiveUpdateService> service = Robolectric.buildService(LiveUpdateService.class, add)
                .create().startCommand(0, 1);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Titles are compared whole, so the expected score text must match a notification title
        // exactly.
        MatchesScreens.await("the score the stream starts with", () -> notified(notifications, "Atlas FC 1 - 0 Carthage SC"));

        // A new home score posted to the stub's admin route must reach the service as a second
        // notification, with the score now 2 - 0.
        MatchesScreens.post(server.handle().baseUrl() + "admin/matches/3001", "{\"homeScore\":2}");
        MatchesScreens.await("the streamed goal", () -> notified(notifications, "Atlas FC 2 - 0 Carthage SC"));

        LiveCoverageMatchesListActivity list = Robolectric.buildActivity(LiveCoverageMatchesListActivity.class).setup().get();
        MatchesScreens.await("the followed match in the list",
                () -> MatchesScreens.shows(list.getWindow().getDecorView(), "Carthage SC"));
        // Destroyed at the end, so that the service is torn down before the next test.
        service.destroy();
    }

    @Test
    public void aMatchWhoseStreamFailsIsDroppedAndTheServiceStops() throws Exception {
        LiveUpdateService.registeredMatches.clear(); // nothing followed yet
        MatchLiteItem match = new MatchLiteItem();
        match.id = 999999; // not in stubs/data: the stream answers NOT_FOUND
        Intent add = new Intent(ApplicationProvider.getApplicationContext(), LiveUpdateService.class)
                .setAction("ADD_MATCH").putExtra("match", match); // as the match centre's bell sends it
        ServiceController<LiveUpdateService> service = Robolectric.buildService(LiveUpdateService.class, add)
                .create().startCommand(0, 1);
        // The stream's error arrives on a background thread, which drops the match and then stops the service.
        MatchesScreens.await("the failed match dropped and the service stopped", () ->
                !LiveUpdateService.isMatchRegistered(999999) && Shadows.shadowOf(service.get()).isStoppedBySelf());
        // Robolectric's stopSelf only records the stop, so destroy() is still needed to run the
        // service's onDestroy.
        service.destroy();
    }

    @Test
    public void matchesDroppedWhileTheListIsAwayAreGoneWhenItComesBack() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        LiveUpdateService.registeredMatches.clear(); // nothing followed yet
        MatchLiteItem match = new MatchLiteItem();
        match.id = 3001; // live in stubs/data
        match.homeTeamName = "Atlas FC";
        // The away team's name is the text the list is later searched for.
        match.awayTeamName = "Carthage SC";
        Intent add = new Intent(app, LiveUpdateService.class).setAction("ADD_MATCH").putExtra("match", match);
        ServiceController<LiveUpdateService> service = Robolectric.buildService(LiveUpdateService.class, add)
                .create().startCommand(0, 1);
        ActivityController<LiveCoverageMatchesListActivity> list =
                Robolectric.buildActivity(LiveCoverageMatchesListActivity.class).setup();
        View screen = list.get().getWindow().getDecorView();
        MatchesScreens.await("the followed match in the list", () -> MatchesScreens.shows(screen, "Carthage SC"));

        list.pause().stop(); // the user leaves the list; meanwhile the service is told to stop
        // withIntent swaps the controller's intent, so startCommand(0, 2) delivers STOP_SERVICE as
        // a second start with id 2 while the list is stopped.
        service.withIntent(new Intent(app, LiveUpdateService.class).setAction("STOP_SERVICE")).startCommand(0, 2);
        service.destroy();
        // The same activity comes back through restart and resume, so screen still points at its
        // decor view and only the reload on return can drop the match.
        list.restart().resume();
        MatchesScreens.await("the list without the dropped match", () -> !MatchesScreens.shows(screen, "Carthage SC"));
    }

    /**
     * Scans every notification posted so far, not only the latest one; String.valueOf turns a
     * missing title into "null", which matches no score title.
     */
    private static boolean notified(NotificationManager manager, String title) {
        for (Notification n : Shadows.shadowOf(manager).getAllNotifications()) {
            if (title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                return true;
            }
        }
        return false;
    }
}
