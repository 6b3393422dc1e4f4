/*
 * Runs the request runner against a local stub server and checks what reaches the listener. The
 * server starts before each test, and its base URL goes into the "filgoal.server.url" property
 * that service URLs are built from. Each test starts a request with a ServiceHelper id, blocks in
 * Listener.await() until a callback lands, then checks the parsed data or the error code.
 */
package com.renvodex.filgoal.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;

import stubs.server.StubServer;

/** The old request runner against the stub server: a ServiceHelper id fetched, parsed, called back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GApplication.class)
public class ServiceFactoryTest {

    private StubServer.Handle server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0, Paths.get("stubs/data"), -1);
        System.setProperty("filgoal.server.url", server.baseUrl());
    }

    @After
    public void stopServer() {
        // Cleared before the server stops, so later tests do not build URLs for a stopped server.
        System.clearProperty("filgoal.server.url");
        server.stop();
    }

    @Test
    public void featuredMatchesAreFetchedWithATokenAndParsed() throws Exception {
        Listener listener = new Listener();
        // Id 26 is parsed as MatchesPickerResponse, as the cast below requires; the listener
        // supplies the date filters for the request.
        new ServiceFactory().callServiceWithAuthToken(26, listener);
        listener.await();

        // The assertion message shows the error code if one arrived.
        assertTrue(String.valueOf(listener.error), listener.error == null);
        MatchesPickerResponse response = (MatchesPickerResponse) listener.data;
        assertFalse(response.getMatchesList().isEmpty());
        MatchItemOfMatchCenter match = response.getMatchesList().get(0);
        assertNotNull(match.homeTeamName);
        // A non-empty status history shows that nested lists were parsed as well as the top-level
        // fields.
        assertFalse(match.matchStatusHistory.isEmpty());
    }

    @Test
    public void aFailedRequestReachesTheListenerWithItsStatus() throws Exception {
        // ServiceHelper has no path for id 10, so the request goes to the API's bare base URL.
        Listener listener = new Listener();
        new ServiceFactory().callServiceWithAuthHmac(10, listener);
        listener.await();

        // The HTTP status reaches handleException as its exceptionType, and no data is delivered.
        assertEquals(Integer.valueOf(404), listener.error);
        assertEquals(null, listener.data);
    }

    /** Takes the week around today, as the home and widget screens ask for it. */
    private static final class Listener implements RequestListener {
        /**
         * Set by whichever callback fires; done ends the wait in await().
         */
        Object data;
        Integer error;
        boolean done;

        @Override
        public Hashtable<String, String> getUiData(int serviceId) {
            // Everything is in UTC, so the bounds do not depend on the machine's time zone.
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            day.setTimeZone(TimeZone.getTimeZone("UTC"));
            Calendar from = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            // The range runs from seven days before today to seven days after, both formatted as
            // yyyy-MM-dd dates.
            from.add(Calendar.DAY_OF_MONTH, -7);
            Calendar to = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            to.add(Calendar.DAY_OF_MONTH, 7);
            Hashtable<String, String> data = new Hashtable<>();
            data.put("match_ge", day.format(from.getTime()));
            data.put("match_lt", day.format(to.getTime()));
            // Hour "00" puts both bounds at midnight UTC.
            data.put("day_hour_utc", "00");
            data.put("champ", "");
            return data;
        }

        @Override
        public void sendDataTobeShown(Object dataObject, int requestId) {
            data = dataObject;
            done = true;
        }

        @Override
        public void handleException(int exceptionType, int serviceId) {
            error = exceptionType;
            done = true;
        }

        void await() throws InterruptedException {
            // Polls every 20 ms for up to 15 seconds, idling the main looper each time so that
            // callbacks posted to it run.
            long end = System.currentTimeMillis() + 15000;
            while (!done && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Fails with a clear message on timeout instead of going on to read fields that were
            // never set.
            assertTrue("no callback", done);
        }
    }
}
