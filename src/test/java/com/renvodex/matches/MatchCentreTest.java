package com.renvodex.matches;

import static com.renvodex.matches.MatchesScreens.await;
import static com.renvodex.matches.MatchesScreens.click;
import static com.renvodex.matches.MatchesScreens.post;
import static com.renvodex.matches.MatchesScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.Reel;
import com.renvodex.filgoal.engine.entities.ReelsResponse;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.newfilgoal.ui.match_center_new.MatchDetailsActivity;
import com.renvodex.newfilgoal.ui.match_center_new.during_match.DuringMatchFragment;
import com.renvodex.newfilgoal.ui.videos.videos_pager.PagerVideosActivity;
import com.renvodex.start.StubServerRule;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

import java.net.InetSocketAddress;
import java.time.Instant;
import java.time.temporal.ChronoUnit;

/**
 * The centre of match 3001 (stubs/data: Atlas FC 1-0 Carthage SC, live at Atlas Stadium, a goal of
 * Reda Bennani, minute-by-minute comments, both line-ups). The centre scrolls, its tabs' pager a
 * window high below the header (a list of no height lays out no rows).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MatchCentreTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void centreShowsOverviewEventsMinuteByMinuteAndLineUps() throws Exception {
        MatchDetailsActivity activity = openMatchCentre(3001);
        View screen = activity.getWindow().getDecorView();
        await("the header", () -> shows(screen, "Atlas FC") && shows(screen, "Carthage SC"));

        ViewPager2 pager = activity.findViewById(R.id.viewpager);
        await("the match centre's tabs", () -> pager.getAdapter() != null);
        pager.setCurrentItem(2, false);
        await("the overview", () -> shows(page(activity.getSupportFragmentManager(), 2), "Atlas Stadium"));

        pager.setCurrentItem(1, false);
        await("the during-match tabs", () -> page(activity.getSupportFragmentManager(), 1) != null);
        DuringMatchFragment during = (DuringMatchFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        ViewPager2 inner = during.getView().findViewById(R.id.viewpager);
        await("the events", () -> shows(page(during.getChildFragmentManager(), 0), "Reda Bennani")
                && page(during.getChildFragmentManager(), 0).findViewById(R.id.rv_goals).getHeight() > 0);
        inner.setCurrentItem(1, false);
        await("minute by minute", () -> shows(page(during.getChildFragmentManager(), 1), "GOAL! Reda Bennani puts Atlas FC ahead."));
        inner.setCurrentItem(2, false);
        await("the line-ups", () -> shows(page(during.getChildFragmentManager(), 2), "Reda"));
    }

    /**
     * The after-match tab of finished match 1001 (Cairo Eagles 2-1 Nile Stars) lists the news, video
     * and album the stub tags with that match, and none of another match. Man of the match is not
     * tested: the app links it nowhere (AfterMatchFragment's setupManOfTheMatch is empty, so
     * openManOfTheMatchScreen is never called).
     */
    @Test
    public void afterMatchTabListsTheMatchContent() throws Exception {
        MatchDetailsActivity activity = openMatchCentre(1001);
        ViewPager2 pager = activity.findViewById(R.id.viewpager);
        await("the match centre's tabs", () -> pager.getAdapter() != null);
        pager.setCurrentItem(0, false);
        await("the after-match content", () -> shows(page(activity.getSupportFragmentManager(), 0), "Cairo Eagles beat Nile Stars in the opener")
                && shows(page(activity.getSupportFragmentManager(), 0), "Highlights: Cairo Eagles 2-1 Nile Stars")
                && shows(page(activity.getSupportFragmentManager(), 0), "Cairo Eagles v Nile Stars"));
        assertFalse(shows(page(activity.getSupportFragmentManager(), 0), "Mostafa Ibrahim double sinks Nile Stars"));
    }

    /**
     * Match 1001 whose after-match album request fails (a server in front of the stub answers that
     * one route with 500): the tab still shows the match's news and video, and its events.
     */
    @Test
    public void afterMatchTabShowsNewsAndEventsWhenTheAlbumsFail() throws Exception {
        HttpServer front = failingRoute("/api/albums/aftermatchalbums");
        try {
            MatchDetailsActivity activity = openMatchCentre(1001);
            ViewPager2 pager = activity.findViewById(R.id.viewpager);
            await("the match centre's tabs", () -> pager.getAdapter() != null);
            pager.setCurrentItem(0, false);
            await("the after-match news, video and events", () -> shows(page(activity.getSupportFragmentManager(), 0), "Cairo Eagles beat Nile Stars in the opener")
                    && shows(page(activity.getSupportFragmentManager(), 0), "Highlights: Cairo Eagles 2-1 Nile Stars")
                    && ((RecyclerView) page(activity.getSupportFragmentManager(), 0).findViewById(R.id.rv_events)).getAdapter() != null
                    && ((RecyclerView) page(activity.getSupportFragmentManager(), 0).findViewById(R.id.rv_events)).getAdapter().getItemCount() > 0);
            assertFalse(shows(page(activity.getSupportFragmentManager(), 0), "Cairo Eagles v Nile Stars"));
        } finally {
            front.stop(0);
        }
    }

    /**
     * The after-match video of match 1001 opens the videos pager with that one reel, which carries
     * no Brightcove id (the stub's video has none), not its preview picture.
     */
    @Test
    public void afterMatchVideoOpensThePagerWithItsReel() throws Exception {
        MatchDetailsActivity activity = openMatchCentre(1001);
        ViewPager2 pager = activity.findViewById(R.id.viewpager);
        await("the match centre's tabs", () -> pager.getAdapter() != null);
        pager.setCurrentItem(0, false);
        await("the after-match video", () -> click(page(activity.getSupportFragmentManager(), 0), "Highlights: Cairo Eagles 2-1 Nile Stars"));
        Intent reels = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PagerVideosActivity.class.getName(), reels.getComponent().getClassName());
        Reel reel = new Gson().fromJson(reels.getStringExtra("reels"), ReelsResponse.class).getVideos().get(0);
        assertEquals(Integer.valueOf(301), reel.getVideo_id());
        assertTrue(reel.getVideo_preview_image(), reel.getVideo_preview_image().contains("video-301"));
        assertTrue(reel.getBrightCoveVideoId(), TextUtils.isEmpty(reel.getBrightCoveVideoId()));
    }

    /**
     * Match 3001 with its current status (first half) sent without a matchStatusIndicatorId: the
     * collapsed header still binds the teams and the score.
     */
    @Test
    public void headerBindsAStatusWithoutIndicator() throws Exception {
        post(server.handle().baseUrl() + "admin/matches/3001", "{\"matchStatusHistory\":[{\"matchStatusId\":3,\"startAt\":\""
                + Instant.now().truncatedTo(ChronoUnit.SECONDS) + "\",\"matchStatusIndicatorId\":null}]}");
        MatchDetailsActivity activity = openMatchCentre(3001);
        View header = activity.findViewById(R.id.match_center_header_collapsed);
        await("the collapsed header", () -> shows(header, "Atlas FC") && shows(header, "Carthage SC"));
        assertEquals("1", ((TextView) header.findViewById(R.id.home_score)).getText().toString());
        assertEquals("0", ((TextView) header.findViewById(R.id.away_score)).getText().toString());
    }

    /**
     * Match 3001 with a home starter (Reda Bennani) sent without an order: the line-ups tab still
     * lists the home side's eleven.
     */
    @Test
    public void lineUpsListAStarterWithoutOrder() throws Exception {
        StringBuilder squads = new StringBuilder("{\"matchTeamsSquads\":[{\"teamId\":5,\"personId\":110,\"isSpare\":false}");
        for (int order = 1; order <= 10; order++) {
            squads.append(",{\"teamId\":5,\"personId\":").append(5000 + order).append(",\"personName\":\"Player ")
                    .append(order).append("\",\"isSpare\":false,\"order\":").append(order).append('}');
        }
        post(server.handle().baseUrl() + "admin/matches/3001", squads.append("]}").toString());
        MatchDetailsActivity activity = openMatchCentre(3001);
        ViewPager2 pager = activity.findViewById(R.id.viewpager);
        await("the match centre's tabs", () -> pager.getAdapter() != null);
        pager.setCurrentItem(1, false);
        await("the during-match tabs", () -> page(activity.getSupportFragmentManager(), 1) != null);
        DuringMatchFragment during = (DuringMatchFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        ViewPager2 inner = during.getView().findViewById(R.id.viewpager);
        inner.setCurrentItem(2, false);
        await("the line-ups", () -> shows(page(during.getChildFragmentManager(), 2), "Reda"));
    }

    /** The match centre of matchId, opened through UIManager as the app opens it. */
    private static MatchDetailsActivity openMatchCentre(int matchId) {
        Application app = ApplicationProvider.getApplicationContext();
        UIManager.startMatchesDetailsActivity(app, matchId, false, false);
        return Robolectric.buildActivity(MatchDetailsActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /**
     * Points the app at a server in front of the stub that answers path with 500 and passes every
     * other request on as sent (its Host header too, which the stub's signature check reads).
     */
    private HttpServer failingRoute(String path) throws Exception {
        HttpServer front = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        front.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().equals(path)) {
                exchange.sendResponseHeaders(500, -1);
            } else {
                StubServerRule.forward(exchange, server.handle().baseUrl());
            }
            exchange.close();
        });
        front.start();
        System.setProperty("filgoal.server.url", "http://127.0.0.1:" + front.getAddress().getPort() + "/");
        return front;
    }

    /** The view of a ViewPager2 page (FragmentStateAdapter tags its pages "f" + item id). */
    private static View page(FragmentManager manager, int position) {
        Fragment fragment = manager.findFragmentByTag("f" + position);
        return fragment == null ? null : fragment.getView();
    }
}
