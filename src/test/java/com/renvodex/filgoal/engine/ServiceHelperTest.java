/*
 * Checks ServiceHelper's static rules without any network. getServiceURL() turns a service id and
 * its filter data into a URL, and getMappedObject() parses a hand-built OkHttp response for a
 * service id into its response type or into an Error.
 */
package com.renvodex.filgoal.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.engine.servicefactory.ServiceHelper;
import com.renvodex.filgoal.engine.servicefactory.modules.Error;
import com.renvodex.filgoal.engine.servicefactory.response.MatchesCalendarDates;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Hashtable;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** ServiceHelper's rules: the URL of a service id and how its body is parsed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GApplication.class)
public class ServiceHelperTest {

    @Before
    public void pointAtServer() {
        // Port 9 only shapes the URL prefix; nothing connects to it.
        System.setProperty("filgoal.server.url", "http://127.0.0.1:9/");
    }

    @After
    public void clear() {
        System.clearProperty("filgoal.server.url");
    }

    @Test
    public void dateRangeUrlUsesTheSameHourForBothBounds() {
        Hashtable<String, String> data = new Hashtable<>();
        data.put("match_ge", "2020-05-01");
        data.put("match_lt", "2020-05-02");
        // The hour is appended as T22:00Z to both dates, so each bound starts at 22:00 UTC on its
        // day.
        data.put("day_hour_utc", "22");

        assertEquals("http://127.0.0.1:9/sportsengine/api/matches?$filter=Date ge 2020-05-01T22:00Z"
                        + " and Date lt 2020-05-02T22:00Z&$orderby=date desc&$expand=MatchStatusHistory",
                ServiceHelper.getServiceURL(1, 22, data));
    }

    @Test
    public void criteriaUrlAddsTeamAndChampionshipFiltersOnlyWhenGiven() {
        Hashtable<String, String> data = new Hashtable<>();
        data.put("match_ge", "2024-01-01");
        data.put("match_lt", "2024-01-02");
        data.put("day_hour_utc", "03");
        String dates = "dateGreaterOrEqual=2024-01-01T03:00Z&dateLessThan=2024-01-02T03:00Z";

        // Without championshipIds only the two date bounds appear, in the same ISO form with hour
        // 03.
        assertEquals("http://127.0.0.1:9/api/api/MatchesMobile/GetMatchesByAnyCriteria?" + dates,
                ServiceHelper.getServiceURL(2, 333, data));

        data.put("championshipIds", "5,9");
        // When championshipIds is given, that filter goes before the dates.
        assertEquals("http://127.0.0.1:9/api/api/MatchesMobile/GetMatchesByAnyCriteria?championshipIds=5,9&" + dates,
                ServiceHelper.getServiceURL(2, 333, data));
    }

    @Test
    public void calendarDaysComeAsABareArray() {
        // Id 36 reads a top-level JSON array straight into the dates list, with no wrapping
        // object.
        Object parsed = ServiceHelper.getMappedObject(36, response("[\"2024-03-01\",\"2024-03-04\"]"));

        assertEquals(2, ((MatchesCalendarDates) parsed).dates.size());
        assertEquals("2024-03-04", ((MatchesCalendarDates) parsed).dates.get(1));
    }

    @Test
    public void aBodyThatDoesNotParseIsAnError400() {
        // A number under "data" does not parse as the id 26 response, so it comes back as an Error
        // with code 400 instead of throwing.
        Object parsed = ServiceHelper.getMappedObject(26, response("{\"data\": 5}"));

        assertTrue(parsed instanceof Error);
        assertEquals(400, ((Error) parsed).getCode());
    }

    private static Response response(String body) {
        // OkHttp's builder needs a request, protocol, code and message; the body is the only part
        // each test varies.
        return new Response.Builder()
                .request(new Request.Builder().url("http://127.0.0.1:9/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(body, MediaType.parse("application/json")))
                .build();
    }
}
