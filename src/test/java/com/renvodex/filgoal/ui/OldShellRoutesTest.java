/*
 * Robolectric tests of the older screens, run with the main looper paused so that posted work runs
 * only when a test idles it. A deep link given to DeepLinkHandler must start the news screen, and
 * a notification call on the same handler must start the match centre. A listing started with item
 * type 3 must fill its list from the rule's stub server. The country picker must send no request
 * after it is destroyed, which is checked against the test's own server that fails and counts
 * every request.
 */
package com.renvodex.filgoal.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.activities.main.CountryPickerActivity;
import com.renvodex.filgoal.ui.activities.main.ItemsListingActivity;
import com.renvodex.filgoal.ui.utilities.DeepLinkHandler;
import com.renvodex.newfilgoal.ui.match_center_new.MatchDetailsActivity;
import com.renvodex.newfilgoal.ui.news.details.NewsDetailsActivity;
import com.renvodex.start.StubServerRule;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/** The old layer's shell: CustomFragmentActivity's link and push routes, ItemsListingActivity's lists. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OldShellRoutesTest {
    @Rule public StubServerRule server = new StubServerRule();

    @Test
    public void siteLinksAndPushTypesOpenTheirScreens() {
        Context context = ApplicationProvider.getApplicationContext();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("FilGoal://?url=https://www.filgoal.com/articles/1"))
                .setClass(context, DeepLinkHandler.class);
        // setup() takes the handler through create, start and resume, where it reads the link; the
        // intent it started is then read from its shadow.
        DeepLinkHandler handler = Robolectric.buildActivity(DeepLinkHandler.class, link).setup().get();
        Intent news = shadowOf(handler).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), news.getComponent().getClassName());

        // Called on the same handler, the arguments "3" and "7" must lead to the match centre.
        handler.handleNotification("3", "7", null, false);
        assertEquals(MatchDetailsActivity.class.getName(),
                shadowOf(handler).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void allNewsListShowsTheServersNews() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ItemsListingActivity.class)
                .putExtra("item_type", 3);
        ItemsListingActivity listing = Robolectric.buildActivity(ItemsListingActivity.class, intent).setup().get();
        RecyclerView list = listing.findViewById(R.id.rv_news);
        // Passes only once the adapter exists and holds at least one row, that is once the
        // server's news has been bound.
        StubServerRule.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void countryPickerStopsAskingForCountriesOnceClosed() throws Exception {
        // a server that fails every request, counting them
        AtomicInteger asked = new AtomicInteger();
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            asked.incrementAndGet();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            // Set before the picker is built, so that its first request and any retry reach the
            // failing server.
            System.setProperty("filgoal.server.url", "http://127.0.0.1:" + failing.getAddress().getPort() + "/");
            ActivityController<CountryPickerActivity> picker = Robolectric.buildActivity(CountryPickerActivity.class).setup();
            StubServerRule.await(() -> asked.get() > 0);
            picker.pause().stop().destroy();
            // Count at the moment of destruction; any rise after it is a retry sent by a closed
            // picker.
            int sent = asked.get();
            for (int i = 0; i < 20; i++) {
                // Each of the 20 rounds moves the paused looper's clock on a minute to fire
                // delayed retries, and the sleep lets request threads reach the server.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
                Thread.sleep(50);
            }
            assertEquals(sent, asked.get());
        } finally {
            failing.stop(0);
        }
    }
}
