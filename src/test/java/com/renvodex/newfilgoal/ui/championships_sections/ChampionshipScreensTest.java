/*
 * Opens the championship, section and region screens under Robolectric's paused looper, against
 * the stub server that ScreenSupport.startServer provides before each test. Screens are mostly
 * reached as the app reaches them: a UIManager call or a click records an Intent, and the test
 * builds the next activity from it, either directly or through startNext. Profile tabs are picked
 * by their title string with openTab and checked by visible text with shows inside waitFor. Two
 * tests put LateServer between the app and the stub server to hold one reply back until a later
 * choice has been answered. They then check that the late reply leaves the screen as it was.
 * LateServer redirects requests by rewriting the "filgoal.server.url" property, and it puts the
 * stub address back in kept() and close().
 */
package com.renvodex.newfilgoal.ui.championships_sections;

import static com.renvodex.newfilgoal.ui.championships_sections.ScreenSupport.openTab;
import static com.renvodex.newfilgoal.ui.championships_sections.ScreenSupport.shows;
import static com.renvodex.newfilgoal.ui.championships_sections.ScreenSupport.startNext;
import static com.renvodex.newfilgoal.ui.championships_sections.ScreenSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.ChampionShipGroupStanding;
import com.renvodex.filgoal.engine.entities.SpecialSection;
import com.renvodex.filgoal.engine.entities.SpecialSectionBanner;
import com.renvodex.filgoal.engine.manager.sharedpreference.SavePrefs;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.championships.ChampionShipStandingDetailsActivity;
import com.renvodex.filgoal.ui.customviews.customSpinner.NiceSpinner;
import com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile.ChampionShipProfileActivity;
import com.renvodex.newfilgoal.ui.championships_sections.championships.champs_list.ChampionshipsListActivity;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.filter_matches.ChampionShipFiltersMatchesActivity;
import com.renvodex.newfilgoal.ui.championships_sections.sections.section_list.SectionsListActivity;
import com.renvodex.newfilgoal.ui.championships_sections.sections.section_profile.SectionProfileActivity;
import com.renvodex.newfilgoal.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;

/**
 * The championships screens against the stub server (stubs/data): championship 10 is the Nile
 * Premier League (a league of four weeks: Cairo Eagles, Nile Stars, Delta United, Alexandria
 * Waves), 20 the Champions Cup (played by rounds, groups A and B), section 1 holds championship 10.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChampionshipScreensTest {

    /**
     * The application context, used to start activities and to read the tab titles and other
     * strings.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test has the stub server address in place before any
        // screen starts.
        ScreenSupport.startServer();
        app = ApplicationProvider.getApplicationContext();
    }

    private ActivityController<ChampionShipProfileActivity> openChampionship(int champId) throws Exception {
        // UIManager starts the profile from the application context. The shadow hands back that
        // exact intent, so the activity gets the same extras the app would give it.
        UIManager.startChampionShipProfileActivity(app, champId, false, false);
        Intent intent = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        ActivityController<ChampionShipProfileActivity> controller =
                Robolectric.buildActivity(ChampionShipProfileActivity.class, intent).setup();
        // The tabs' adapter only appears once the championship has loaded. openTab needs it, so
        // callers get the controller only after this wait.
        waitFor("the championship's tabs", () -> {
            ViewPager pager = controller.get().findViewById(R.id.viewpager);
            return pager.getAdapter() != null;
        });
        return controller;
    }

    /** The main screen, once it holds the metadata (regions, championships, sections) it asks for. */
    private ActivityController<MainActivity> openMain() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The metadata is held statically in GApplication. The wait ends only when the region list
        // is present, which the championships tab and the section lists read.
        waitFor("the metadata", () -> GApplication.getAppMetaData() != null
                && GApplication.getAppMetaData().getChampionshipRegions() != null);
        return main;
    }

    @Test
    public void championshipsTabListsRegionsAndOpensARegionsChampionships() throws Exception {
        ActivityController<MainActivity> main = openMain();
        // newIntent hands the extra to the running activity, which switches it to the
        // championships tab without rebuilding it.
        main.newIntent(new Intent(app, MainActivity.class).putExtra("selectedTab", R.id.nav_champs));
        View content = main.get().findViewById(R.id.content_frame);
        waitFor("the regions", () -> shows(content, "Egypt") && shows(content, "Africa"));
        // The Nile Premier League shows under the Egypt region on the same screen.
        assertTrue(shows(content, "Nile Premier League"));

        RecyclerView regions = main.get().findViewById(R.id.rvChampsRegions);
        // The second region row is clicked; the wait below expects the Champions Cup, so this row
        // is the one holding it. The row must already be laid out, or the view holder would be
        // null.
        regions.findViewHolderForAdapterPosition(1).itemView.performClick();
        // startNext builds the activity that the click asked to start.
        ActivityController<ChampionshipsListActivity> list = startNext(main.get(), ChampionshipsListActivity.class);
        View listRoot = list.get().getWindow().getDecorView();
        waitFor("the region's championships", () -> shows(listRoot, "Champions Cup"));
    }

    @Test
    public void championshipShowsOverviewStandingsScorersAndTeams() throws Exception {
        ActivityController<ChampionShipProfileActivity> controller = openChampionship(10);
        ViewPager pager = controller.get().findViewById(R.id.viewpager);
        View header = controller.get().findViewById(R.id.tv_champ_collapsed);
        // The collapsed header names championship 10.
        assertTrue(shows(header, "Nile Premier League"));

        // Each tab is selected by its string resource title, and its fragment's view fills in
        // asynchronously, so every check waits.
        Fragment overview = openTab(pager, app.getString(R.string.team_overview));
        waitFor("the overview's teams", () -> shows(overview.getView(), "Delta United"));

        Fragment standings = openTab(pager, app.getString(R.string.rank));
        waitFor("the standings table", () -> shows(standings.getView(), "Cairo Eagles")
                && shows(standings.getView(), "Alexandria Waves"));

        Fragment scorers = openTab(pager, app.getString(R.string.team_scorers));
        waitFor("the scorers", () -> shows(scorers.getView(), "Omar Khaled"));

        Fragment teams = openTab(pager, app.getString(R.string.championship_teams));
        waitFor("the teams", () -> shows(teams.getView(), "Nile Stars") && shows(teams.getView(), "Alexandria Waves"));
    }

    @Test
    public void championshipMatchesOpenOneWeek() throws Exception {
        ActivityController<ChampionShipProfileActivity> controller = openChampionship(10);
        ViewPager pager = controller.get().findViewById(R.id.viewpager);
        // The matches tab first shows the matches around today, which include Delta United.
        Fragment matches = openTab(pager, app.getString(R.string.team_matches));
        waitFor("the matches around today", () -> shows(matches.getView(), "Delta United"));

        NiceSpinner weeks = matches.getView().findViewById(R.id.sp_weeks);
        // Choosing a week does not filter in place; it starts a separate filter screen, which
        // startNext then builds.
        ScreenSupport.choose(weeks, app.getString(R.string.week) + " 2");
        ActivityController<ChampionShipFiltersMatchesActivity> week =
                startNext(controller.get(), ChampionShipFiltersMatchesActivity.class);
        View root = week.get().getWindow().getDecorView();
        // Week 2: Nile Stars - Delta United and Alexandria Waves - Cairo Eagles.
        waitFor("week 2's matches", () -> shows(root, "Nile Stars") && shows(root, "Alexandria Waves"));
    }

    /**
     * A server in front of the stub server that keeps each request until release() and then
     * passes it on: the reply to an earlier choice that comes after the reply to a later one.
     */
    private static final class LateServer implements AutoCloseable {
        /**
         * Bound to the loopback address on a free port.
         */
        final com.sun.net.httpserver.HttpServer http;
        /**
         * asked opens when a request arrives, released when the test lets it through, and answered
         * when the exchange has been closed. Each counts from 1, so once open it stays open for
         * every later request.
         */
        final java.util.concurrent.CountDownLatch asked = new java.util.concurrent.CountDownLatch(1);
        final java.util.concurrent.CountDownLatch released = new java.util.concurrent.CountDownLatch(1);
        final java.util.concurrent.CountDownLatch answered = new java.util.concurrent.CountDownLatch(1);
        /**
         * Read at construction, so a LateServer must be made while the property still points at
         * the stub server. This is the address that kept() and close() restore.
         */
        final String server = System.getProperty("filgoal.server.url");

        LateServer() throws java.io.IOException {
            http = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
            // One handler for every path: it blocks until release, then forwards the request
            // unchanged to the stub server.
            http.createContext("/", exchange -> {
                asked.countDown();
                try {
                    released.await();
                    com.renvodex.start.StubServerRule.forward(exchange, server);
                } catch (Exception e) {
                    // the app gave the request up
                } finally {
                    // Closing and counting down in finally means release() stops waiting even if
                    // forwarding failed.
                    exchange.close();
                    answered.countDown();
                }
            });
            http.start();
        }

        /** Points the app at this server, for its next request. */
        void keepNextRequest() {
            // Same form as the stub address, ending in a slash, so paths the app adds after it
            // stay valid.
            System.setProperty("filgoal.server.url", "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        }

        /** Waits for the kept request, then points the app back at the stub server. */
        void kept() throws InterruptedException {
            // At most 20 seconds for the app to send the request that is being held.
            assertTrue("the request reached the late server", asked.await(20, java.util.concurrent.TimeUnit.SECONDS));
            // Restoring the address straight away means only the request already caught is held.
            // The next choice goes directly to the stub server.
            System.setProperty("filgoal.server.url", server);
        }

        /** Lets the kept reply go, and runs the main looper until it has been delivered. */
        void release() throws InterruptedException {
            released.countDown();
            assertTrue(answered.await(20, java.util.concurrent.TimeUnit.SECONDS));
            // 30 rounds of 50 ms of looper time plus 50 ms of real sleep, about 1.5 seconds each.
            // Replies that background threads post during a sleep are run by the next idleFor.
            for (int i = 0; i < 30; i++) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                Thread.sleep(50);
            }
        }

        @Override
        public void close() {
            // Restores the address and opens the latch, so a still-blocked handler thread can
            // finish before stop(0) shuts the server down without delay.
            System.setProperty("filgoal.server.url", server);
            released.countDown();
            http.stop(0);
        }
    }

    @Test
    public void weekMatchesStayOnTheLastWeekChosenWhenAnEarlierWeekAnswersLate() throws Exception {
        // Opens championship 10's filter screen the way the app does. The wait below shows it
        // starts on week 2.
        UIManager.startChampionShipFilterMatchesActivity(app, 10, 2, 4);
        ActivityController<ChampionShipFiltersMatchesActivity> week = Robolectric.buildActivity(
                ChampionShipFiltersMatchesActivity.class, org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()).setup();
        View root = week.get().getWindow().getDecorView();
        waitFor("week 2's matches", () -> shows(root, "Nile Stars"));
        NiceSpinner weeks = root.findViewById(R.id.sp_weeks);

        try (LateServer late = new LateServer()) {
            // Only the week 1 request is held. Week 4 is then chosen and answered by the stub
            // server, so week 4's reply arrives before week 1's.
            late.keepNextRequest();
            ScreenSupport.choose(weeks, app.getString(R.string.week) + " 1");
            late.kept();
            ScreenSupport.choose(weeks, app.getString(R.string.week) + " 4");
            // Week 4: Delta United - Cairo Eagles and Alexandria Waves - Nile Stars, not yet played.
            waitFor("week 4's matches", () -> shows(root, "Delta United"));
            // A snapshot of the window's text while week 4 is shown, taken before the late reply
            // is let go.
            java.util.List<String> week4 = ScreenSupport.texts(root);
            late.release();
            // After week 1's reply has been delivered and the looper has run, the screen must
            // still read exactly as week 4 did.
            assertEquals(week4, ScreenSupport.texts(root));
        }
    }

    @Test
    public void cupShowsGroupStandingsAndMatchesOfARound() throws Exception {
        ActivityController<ChampionShipProfileActivity> controller = openChampionship(20);
        ViewPager pager = controller.get().findViewById(R.id.viewpager);
        Fragment standings = openTab(pager, app.getString(R.string.rank));
        waitFor("the group tables", () -> shows(standings.getView(), "Group A")
                && shows(standings.getView(), "Atlas FC"));

        Fragment matches = openTab(pager, app.getString(R.string.team_matches));
        NiceSpinner rounds = matches.getView().findViewById(R.id.sp_weeks);
        // The rounds spinner only becomes visible after the cup's rounds load, so choosing earlier
        // would find no entries.
        waitFor("the rounds", () -> rounds.getVisibility() == View.VISIBLE);
        ScreenSupport.choose(rounds, "Group stage");
        ActivityController<ChampionShipFiltersMatchesActivity> round =
                startNext(controller.get(), ChampionShipFiltersMatchesActivity.class);
        View root = round.get().getWindow().getDecorView();
        // The group stage round includes Atlas FC and Cairo Eagles.
        waitFor("the round's matches", () -> shows(root, "Atlas FC") && shows(root, "Cairo Eagles"));
    }

    @Test
    public void roundMatchesStayOnTheLastRoundChosenWhenAnEarlierRoundAnswersLate() throws Exception {
        ActivityController<ChampionShipProfileActivity> controller = openChampionship(20);
        ViewPager pager = controller.get().findViewById(R.id.viewpager);
        Fragment matches = openTab(pager, app.getString(R.string.team_matches));
        NiceSpinner profileRounds = matches.getView().findViewById(R.id.sp_weeks);
        waitFor("the rounds", () -> profileRounds.getVisibility() == View.VISIBLE);
        // Choosing the final on the profile opens the filter screen on that round.
        ScreenSupport.choose(profileRounds, "Final");
        ActivityController<ChampionShipFiltersMatchesActivity> round =
                startNext(controller.get(), ChampionShipFiltersMatchesActivity.class);
        View root = round.get().getWindow().getDecorView();
        NiceSpinner rounds = root.findViewById(R.id.sp_weeks);
        View noData = root.findViewById(R.id.tv_no_data);
        // The final has no matches yet, so the no-data view is shown.
        waitFor("the final, with no matches yet", () -> noData.getVisibility() == View.VISIBLE);

        try (LateServer late = new LateServer()) {
            late.keepNextRequest();
            // The group stage request is held while the final is chosen again and answered first.
            ScreenSupport.choose(rounds, "Group stage");
            late.kept();
            ScreenSupport.choose(rounds, "Final");
            waitFor("the final again", () -> noData.getVisibility() == View.VISIBLE);
            late.release();
            // Once the late group stage reply is delivered, the screen must still show the empty
            // final and none of the group stage teams.
            assertTrue("the final shows no group stage matches",
                    noData.getVisibility() == View.VISIBLE && !shows(root, "Atlas FC"));
        }
    }

    @Test
    public void fullStandingsStayOpenWhenTheScreenIsRecreated() throws Exception {
        // the group standings' expand button hands its groups over, then opens the full screen
        ChampionShipGroupStanding group = new ChampionShipGroupStanding();
        group.setTitle("Group A");
        group.setGroupStandings(new ArrayList<>());
        ArrayList<ChampionShipGroupStanding> groups = new ArrayList<>();
        groups.add(group);
        // The groups are handed over through a static field on GApplication, not through the
        // intent. Recreating the screen then tests that they are still shown.
        GApplication.setGroupsStandings(groups);
        UIManager.startChampionShipFullStandingActivity(app, 20);
        ActivityController<ChampionShipStandingDetailsActivity> full = Robolectric.buildActivity(
                ChampionShipStandingDetailsActivity.class, org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()).setup();

        full.recreate(); // as a rotation does
        // The screen did not close itself after being rebuilt.
        assertTrue(!full.get().isFinishing());
        waitFor("the group's title", () -> shows(full.get().getWindow().getDecorView(), "Group A"));
    }

    @Test
    public void sectionsListOpensASectionWithItsChampionshipsScorers() throws Exception {
        ActivityController<MainActivity> main = openMain();
        UIManager.startSectionsGroupsListActivity(main.get()); // the More tab's sections row
        ActivityController<SectionsListActivity> list = startNext(main.get(), SectionsListActivity.class);
        RecyclerView sections = list.get().findViewById(R.id.rv_sections);
        waitFor("the group's sections", () -> shows(sections, "Egyptian football") && shows(sections, "World football"));

        // The first section row opens a section whose championship's scorers are checked on the
        // scorers tab.
        sections.findViewHolderForAdapterPosition(0).itemView.performClick();
        ActivityController<SectionProfileActivity> controller = startNext(list.get(), SectionProfileActivity.class);
        ViewPager pager = controller.get().findViewById(R.id.viewpager);
        waitFor("the section's tabs", () -> pager.getAdapter() != null);
        Fragment scorers = openTab(pager, app.getString(R.string.champ_scorers));
        waitFor("the section championship's scorers", () -> shows(scorers.getView(), "Omar Khaled"));
    }

    @Test
    public void sectionOpenedByIdListsItsChampionshipsVideos() throws Exception {
        ActivityController<MainActivity> main = openMain();
        UIManager.startSectionScreen(main.get(), 3, false, false); // the route of deep links and pushes
        ActivityController<SectionProfileActivity> controller = startNext(main.get(), SectionProfileActivity.class);
        ViewPager pager = controller.get().findViewById(R.id.viewpager);
        waitFor("the section's tabs", () -> pager.getAdapter() != null);
        Fragment videos = openTab(pager, app.getString(R.string.videos_tab));
        // The videos tab of section 3 lists a video of championship 10.
        waitFor("championship 10's videos", () -> shows(videos.getView(), "Highlights: Cairo Eagles 2-1 Nile Stars"));
    }

    @Test
    public void specialSectionCoverShowsItsWebAndCameraBanners() throws Exception {
        SpecialSection special = new SpecialSection();
        special.sectionId = 5; // Transfers
        special.isActive = true;
        special.isTabActive = true;
        special.banners = new ArrayList<>();
        // Builds three banners, of types 1, 2 and 3, each with its own image and page address.
        for (int type = 1; type <= 3; type++) {
            SpecialSectionBanner banner = new SpecialSectionBanner();
            banner.type = type;
            // Images are served from the stub server; the property ends with a slash, so the path
            // is added directly.
            banner.imgUrl = System.getProperty("filgoal.server.url") + "images/banner-" + type + ".png";
            banner.pageUrl = "https://example.com/banner-" + type;
            special.banners.add(banner);
        }
        // The special section is stored before the screen starts, through SavePrefs keyed by the
        // SpecialSection class.
        new SavePrefs<SpecialSection>(app, SpecialSection.class).save(special);

        UIManager.startISectionScreen(app, false);
        Intent intent = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        ActivityController<SectionProfileActivity> controller =
                Robolectric.buildActivity(SectionProfileActivity.class, intent).setup();
        ViewPager pager = controller.get().findViewById(R.id.viewpager);
        waitFor("the section's tabs", () -> pager.getAdapter() != null);
        Fragment cover = openTab(pager, app.getString(R.string.special_section_tab));
        RecyclerView banners = cover.getView().findViewById(R.id.rv_cover);
        // Types 2 and 3 only; the first row (type 2) opens its page.
        waitFor("the cover's banners", () -> banners.getChildCount() == 2);
        // The click should start an activity whose data is the banner's page address. The first
        // row is type 2, so the second banner's page is expected.
        banners.getChildAt(0).performClick();
        Intent page = org.robolectric.Shadows.shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("https://example.com/banner-2", page.getDataString());
    }

    @Test
    public void sectionOfTwoChampionshipsListsTheirMatchesOfToday() throws Exception {
        ActivityController<MainActivity> main = openMain();
        UIManager.startSectionsGroupsListActivity(main.get());
        ActivityController<SectionsListActivity> list = startNext(main.get(), SectionsListActivity.class);
        RecyclerView sections = list.get().findViewById(R.id.rv_sections);
        waitFor("the group's sections", () -> shows(sections, "World football"));

        sections.findViewHolderForAdapterPosition(1).itemView.performClick(); // Champions Cup and Nile Premier League
        ActivityController<SectionProfileActivity> controller = startNext(list.get(), SectionProfileActivity.class);
        ViewPager pager = controller.get().findViewById(R.id.viewpager);
        waitFor("the section's tabs", () -> pager.getAdapter() != null);
        // The matches tab of a section holding two championships lists today's matches of both.
        Fragment matches = openTab(pager, app.getString(R.string.matches_tab));
        // Today: Atlas FC - Carthage SC (Champions Cup), Cairo Eagles - Delta United (Nile Premier League).
        waitFor("both championships' matches", () -> shows(matches.getView(), "Carthage SC")
                && shows(matches.getView(), "Cairo Eagles"));
    }
}
