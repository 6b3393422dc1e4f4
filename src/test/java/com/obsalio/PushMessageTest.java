/*
 * Feeds push payloads through the SDK's receive hook and checks what it posts. deliver() wraps a
 * JSON payload in a RemoteMessage. Each test reads the posted notification by its id through
 * notificationManager(), and openedBy() replays a tap's saved intent into ObsalioActivityPush to
 * see which activity it starts. setUp() creates the manager instance and registers the provider
 * component before any test delivers a push.
 */
package com.obsalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.test.core.app.ApplicationProvider;

import com.huawei.hms.push.RemoteMessage;
import com.obsalio.callbacks.NMProviderRegistrationCallback;
import com.obsalio.nmhms.NMHMSProviderImpl;
import com.renvodex.filgoal.engine.manager.ObsalioManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * A push message that the phone's push provider delivers becomes the app's notification, and a tap
 * on it (or on one of its buttons) opens the deep link it names; show-once and recall pushes follow
 * their rules.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /**
     * The tests expect this link back with its scheme lowercased, so the comparisons below are
     * written in the lowercase form.
     */
    private static final String MATCH_LINK = "FilGoal://?url=https://www.filgoal.com/matches/123";

    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        ObsalioManager.getInstance(app);
        // The callback ignores every outcome; no test waits on or checks the registration result.
        Obsalio.registerProviderComponent(new NMHMSProviderImpl(app), new NMProviderRegistrationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onSuccessBySwitch() {
            }

            @Override
            public void onFailure(String error) {
            }
        });
        // Starts each test with nothing posted, so a null lookup later reflects only what that
        // test delivered.
        notificationManager().cancelAll();
    }

    private static void deliver(String pushJson) {
        // The JSON payload travels as the single data entry under the key "_nm", with
        // "push-sender" as the sender.
        Obsalio.onObsalioPushMessageReceived(new RemoteMessage("push-sender", Collections.singletonMap("_nm", pushJson)));
    }

    /** The notifications of the context the SDK works with. */
    private static NotificationManager notificationManager() {
        return (NotificationManager) NMMainModule.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private Intent openedBy(Intent tap) {
        // Clears queued starts so getNextStartedActivity returns the activity started by this tap,
        // not one left over from an earlier tap in the same test.
        shadowOf(app).clearNextStartedActivities();
        // The start is read right after create(), so the activity must act on the tap intent while
        // it is being created.
        Robolectric.buildActivity(ObsalioActivityPush.class, tap).create();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aPushBecomesANotificationWhoseTapOpensItsDeepLink() {
        deliver("{\"pid\":\"42\",\"pt\":1,\"ps\":{\"ctitle\":\"Match update\",\"ctext\":\"Al Ahly 1 - 0 Zamalek\"},"
                + "\"act\":{\"at\":2,\"dl\":\"" + MATCH_LINK + "\"}}");

        // The notification id is the payload's "pid", 42, which the payload gives as a string.
        Notification notification = shadowOf(notificationManager()).getNotification(42);
        assertNotNull(notification);
        assertEquals("Match update", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Al Ahly 1 - 0 Zamalek", notification.extras.getString(Notification.EXTRA_TEXT));

        // The content intent's saved Intent is replayed by hand, as a tap would deliver it.
        Intent opened = openedBy(shadowOf(notification.contentIntent).getSavedIntent());
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("filgoal://?url=https://www.filgoal.com/matches/123", opened.getDataString());
        // Resolving the intent against the manifest checks that the deep link lands on the handler
        // activity.
        ResolveInfo screen = app.getPackageManager().resolveActivity(opened, 0);
        assertEquals("com.renvodex.filgoal.ui.utilities.DeepLinkHandler", screen.activityInfo.name);
    }

    @Test
    public void aButtonOpensItsOwnLinkNotThePushOne() {
        deliver("{\"pid\":\"43\",\"pt\":2,\"ps\":{\"ctext\":\"Transfer news\"},"
                + "\"act\":{\"at\":2,\"dl\":\"" + MATCH_LINK + "\"},\"ia\":["
                + "{\"id\":\"a\",\"title\":\"News\",\"act\":{\"at\":2,\"dl\":\"FilGoal://?url=https://www.filgoal.com/articles/7\"}},"
                + "{\"id\":\"b\",\"title\":\"Team\",\"act\":{\"at\":2,\"dl\":\"FilGoal://?url=https://www.filgoal.com/teams/9\"}}]}");

        Notification notification = shadowOf(notificationManager()).getNotification(43);
        // Buttons follow the order of the "ia" array. The second button is tapped first, so a
        // result that only repeated the first button's link or the push's own link would fail.
        Intent second = shadowOf(notification.actions[1].actionIntent).getSavedIntent();
        assertEquals("filgoal://?url=https://www.filgoal.com/teams/9", openedBy(second).getDataString());
        Intent first = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        assertEquals("filgoal://?url=https://www.filgoal.com/articles/7", openedBy(first).getDataString());
    }

    @Test
    public void aShowOncePushIsNotShownAgain() {
        String push = "{\"pid\":\"44\",\"pt\":1,\"so\":true,\"ps\":{\"ctext\":\"Kick-off\"}}";
        deliver(push);
        assertNotNull(shadowOf(notificationManager()).getNotification(44));

        // Cancelled between the two deliveries, so the null below means the second delivery posted
        // nothing, not that the first was still showing.
        notificationManager().cancelAll();
        deliver(push);
        assertNull(shadowOf(notificationManager()).getNotification(44));
    }

    @Test
    public void aRecallPushTakesItsNotificationBack() {
        deliver("{\"pid\":\"45\",\"pt\":1,\"ps\":{\"ctext\":\"Wrong score\"}}");
        assertNotNull(shadowOf(notificationManager()).getNotification(45));

        // This push has the same "pid" and "pt" 11, with no cancel in between, so the null shows
        // that it removed notification 45.
        deliver("{\"pid\":\"45\",\"pt\":11}");
        assertNull(shadowOf(notificationManager()).getNotification(45));
    }
}
