/*
 * Opens the news screens against a stub server that serves files under stubs/data. The server is
 * started once for the class, and its base URL is set as a system property before any activity is
 * built. Each test follows the app's own navigation: an activity or UIManager records a start,
 * started reads that intent, and open builds the target activity from it. With the looper paused
 * and answers arriving on other threads, await polls by idling the looper and sleeping in turns
 * until the expected text is reachable from the window's decor view. The tests cover the home tab,
 * details, read-later, the full-screen picture, search, filtered lists and a push extra that leads
 * to a favourites invitation.
 */
package com.renvodex.newfilgoal.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.main.ItemsListingActivity;
import com.renvodex.newfilgoal.ui.account.login.LoginActivity;
import com.renvodex.newfilgoal.ui.main.MainActivity;
import com.renvodex.newfilgoal.ui.news.championship.ChampionshipNewsFragment;
import com.renvodex.newfilgoal.ui.news.details.ImageFullScreenActivity;
import com.renvodex.newfilgoal.ui.news.details.NewsDetailsActivity;
import com.renvodex.newfilgoal.ui.news.read_later_list.ReadLaterNewsListActivity;
import com.renvodex.newfilgoal.ui.news.search.NewsSearchResultActivity;
import com.renvodex.newfilgoal.ui.news.sections.SectionNewsFragment;
import com.renvodex.newfilgoal.ui.news.team.TeamNewsFragment;
import com.renvodex.newfilgoal.utils.DateManipulationHelper;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/** The news screens, each opened the way the app opens it, against the stub server over stubs/data. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NewsScreensTest {
    private static StubServer.Handle server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0, Paths.get("stubs/data"), 0);
        // The property is set before any activity exists and is cleared in stopServer before the
        // server stops, so it does not outlive this class.
        System.setProperty("filgoal.server.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("filgoal.server.url");
        server.stop();
    }

    /** A phone creates the manifest's providers at start; Robolectric only on first use. */
    @Before
    public void startPicasso() {
        // The client is closed at once, because only the provider's creation is wanted.
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.renvodex.filgoal.com.squareup.picasso").close();
    }

    /**
     * The deadline is 20 seconds of wall time. Each round advances the paused looper by 100 ms of
     * simulated time, checks the condition, then sleeps 30 ms of real time so background work can
     * post its result. Because the condition is checked only after an idle, even a condition that
     * already holds costs one round. On timeout, an AssertionError names what was awaited.
     */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(30);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The reachable TextView under view whose text holds text, or null. */
    private static TextView find(View view, String text) {
        return com.renvodex.newfilgoal.ui.championships_sections.ScreenSupport.find(view, text);
    }

    private static View root(Activity activity) {
        // The decor view is used so that text anywhere in the window is found, not just in the
        // content view.
        return activity.getWindow().getDecorView();
    }

    private static void awaitShown(Activity activity, String text) throws InterruptedException {
        // This waits until some reachable TextView holds text; only containment is checked, not
        // equality.
        await(text, () -> find(root(activity), text) != null);
    }

    /** Taps the row that shows text (its nearest clickable parent). */
    private static void tap(Activity activity, String text) {
        // The click listener may sit on an ancestor of the TextView, so the walk climbs parents
        // until it reaches a clickable one.
        View view = find(root(activity), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // The looper is idled so that work posted by the click, such as a startActivity, runs
        // before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent started(Activity from) {
        // The activity's shadow is tried first. A start made through the application context is
        // recorded on the application's shadow instead, so that one is the fallback.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("nothing started", next);
        return next;
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // The target class is checked before building, so a wrong navigation fails here rather
        // than inside the activity's setup.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void homeTabShowsTheNewsAndARowOpensItsDetails() throws Exception {
        // This sets the app's default country time zone, which is used when dates are converted
        // for display.
        GApplication.setDefaultCountryTimeZone(); // as the splash does for a new user
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The top-news slider (featured), the pro slider (status 9) and the latest news.
        awaitShown(main, "Why the league race is wide open");
        // Each title is searched only inside its own pager. The opener must be in the top slider,
        // and the pro slider must show the transfer story but not the opener.
        assertNotNull(find(main.findViewById(R.id.top_news_pager), "Cairo Eagles beat Nile Stars in the opener"));
        assertNotNull(find(main.findViewById(R.id.pg_pro_news_pager), "Karim Adel completes his move to Nile Stars"));
        assertNull(find(main.findViewById(R.id.pg_pro_news_pager), "Cairo Eagles beat Nile Stars"));
        tap(main, "Why the league race is wide open");
        // The row tap recorded an intent on main, and that intent is used to build the details
        // screen.
        NewsDetailsActivity details = open(NewsDetailsActivity.class, started(main));
        awaitShown(details, "Why the league race is wide open");
        // News 9 is dated {day-2}T09:00:00 (Cairo time), which the API sends as GMT+2 epoch millis.
        long sent = LocalDate.now(ZoneOffset.UTC).minusDays(2).atTime(9, 0).toInstant(ZoneOffset.UTC).toEpochMilli();
        // The expected text comes from the same helper the screen uses, applied to news 9's epoch
        // millis: two days before today's UTC date, at 09:00 read as UTC. The test therefore
        // checks that the screen shows the converted date, not a fixed string.
        String date = DateManipulationHelper.getCountryDateTimeFromGMTPlusTwo(details, String.valueOf(sent), true);
        assertFalse(date.isEmpty());
        assertEquals(date, ((TextView) details.findViewById(R.id.news_date)).getText().toString());
        // The article's body has room (Robolectric lays no web view out, so its measure tells).
        assertTrue(details.findViewById(R.id.news_details).getMeasuredHeight() > 0);
    }

    @Test
    public void savedNewsShowsInReadLaterAndCanBeDropped() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The helper records an intent for news id 7 without showing anything, and open builds the
        // details screen from that intent.
        NewsDetailsActivity.Companion.startActivityForIndividualNew(main, 7, false, false, false);
        NewsDetailsActivity details = open(NewsDetailsActivity.class, started(main));
        awaitShown(details, "Carthage SC edge Nile Stars");
        View bookmark = details.findViewById(R.id.iv_bookmark);
        bookmark.performClick();
        // Saving completes asynchronously, and the bookmark's selected state flips once it is
        // done.
        await("saved", bookmark::isSelected);

        // The read-later list is started from the details screen, so started reads the intent
        // recorded there.
        UIManager.startReadLaterNewsListActivity(details);
        ReadLaterNewsListActivity later = open(ReadLaterNewsListActivity.class, started(details));
        awaitShown(later, "Carthage SC edge Nile Stars");

        // The bookmark on the still-open details screen is clicked a second time to drop the saved
        // item.
        bookmark.performClick();
        await("dropped", () -> !bookmark.isSelected());
        // A new read-later screen is built with no intent, so it loads the stored list afresh and
        // must show its empty view without the title.
        ReadLaterNewsListActivity again = Robolectric.buildActivity(ReadLaterNewsListActivity.class).setup().get();
        await("empty list", () -> again.findViewById(R.id.tvNoReadLaterNews).getVisibility() == View.VISIBLE);
        assertNull(find(root(again), "Carthage SC edge Nile Stars"));
    }

    @Test
    public void droppingTheFirstSavedNewsKeepsTheOthersInReadLater() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // News 1, 2 and 3, saved in that order: the list holds them at rows 0, 1 and 2.
        String[] titles = {"Cairo Eagles beat Nile Stars in the opener", "Omar Khaled: we want the title",
                "Delta United and Alexandria Waves share the points"};
        NewsDetailsActivity details = null;
        // News ids 1 to 3 are saved one after another. details keeps the last screen, which then
        // starts the read-later list.
        for (int i = 0; i < titles.length; i++) {
            NewsDetailsActivity.Companion.startActivityForIndividualNew(main, i + 1, false, false, false);
            details = open(NewsDetailsActivity.class, started(main));
            awaitShown(details, titles[i]);
            View bookmark = details.findViewById(R.id.iv_bookmark);
            bookmark.performClick();
            await("saved", bookmark::isSelected);
        }

        UIManager.startReadLaterNewsListActivity(details);
        ReadLaterNewsListActivity later = open(ReadLaterNewsListActivity.class, started(details));
        // The last saved title appearing means the list has rows on screen before one is deleted.
        awaitShown(later, titles[2]);
        View row = find(root(later), titles[0]);
        // The walk climbs from the first title's text to the nearest ancestor holding a delete
        // icon, which is that news item's row, so the delete belongs to row 0.
        while (row.findViewById(R.id.ivDelete) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.ivDelete).performClick();
        // After row 0 is removed, both remaining titles must still show. Dropping the wrong
        // position would lose one of them.
        await("dropped", () -> find(root(later), titles[0]) == null);
        awaitShown(later, titles[1]);
        awaitShown(later, titles[2]);
    }

    @Test
    public void detailsPictureOpensFullScreen() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewsDetailsActivity.Companion.startActivityForIndividualNew(main, 1, false, false, false);
        NewsDetailsActivity details = open(NewsDetailsActivity.class, started(main));
        awaitShown(details, "Cairo Eagles beat Nile Stars in the opener");
        // Tapping the main picture records an intent whose imgUrl extra must name news 1's image.
        // The URL itself is the failure message.
        details.findViewById(R.id.main_image).performClick();
        Intent full = started(details);
        assertTrue(full.getStringExtra("imgUrl"), full.getStringExtra("imgUrl").contains("news-1"));
        // open checks that the full-screen activity is targeted and takes it through setup.
        open(ImageFullScreenActivity.class, full);
    }

    @Test
    public void searchShortcutListsTheNewsOfItsKeyword() throws Exception {
        // As the launcher shortcuts (res/xml/shortcuts_newfilgoal.xml) start it.
        Intent search = new Intent(Intent.ACTION_SEARCH).setClass(RuntimeEnvironment.getApplication(),
                NewsSearchResultActivity.class).putExtra(SearchManager.QUERY, "Atlas FC");
        // The intent is built with ACTION_SEARCH and the keyword in SearchManager.QUERY, then
        // opened directly.
        NewsSearchResultActivity results = open(NewsSearchResultActivity.class, search);
        awaitShown(results, "Atlas FC hold Cairo Eagles in the Champions Cup");
        // A news item without the keyword must be absent, so the results are filtered and not the
        // plain latest list.
        assertNull(find(root(results), "Carthage SC edge Nile Stars"));
        // The same shortcut again, with no back press in between: the search starts from page 1.
        NewsSearchResultActivity again = open(NewsSearchResultActivity.class, new Intent(search));
        awaitShown(again, "Atlas FC hold Cairo Eagles in the Champions Cup");
    }

    @Test
    public void newsListsOfAllSectionTeamPlayerAndChampionship() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The listing's intent is recorded on main, and the listing must show the expected title
        // once loaded.
        UIManager.startItemsListingScreenActivity(main, 3);
        ItemsListingActivity all = open(ItemsListingActivity.class, started(main));
        awaitShown(all, "Why the league race is wide open");

        // Here the listing is started with a player argument, and it must show the opener.
        UIManager.startItemsListingScreenActivity(main, 0, 104, "Karim Adel");
        ItemsListingActivity player = open(ItemsListingActivity.class, started(main));
        awaitShown(player, "Cairo Eagles beat Nile Stars in the opener");

        // The profile pagers' arguments: secId, teamId, champ_id. Newest first: a list that
        // ignored its filter would start with the newest news of all.
        Object[][] tabs = {
                {new SectionNewsFragment(), "secId", 4, "Carthage SC edge Nile Stars"},
                {new TeamNewsFragment(), "teamId", 5, "Atlas FC hold Cairo Eagles"},
                {new ChampionshipNewsFragment(), "champ_id", 20, "Carthage SC edge Nile Stars"},
        };
        // Each row of tabs holds a fragment, its argument key, the id and a title that only the
        // filtered list should lead with. Each row gets a fresh host activity, so no fragment from
        // an earlier row stays in the frame.
        for (Object[] tab : tabs) {
            MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
            Fragment fragment = (Fragment) tab[0];
            Bundle args = new Bundle();
            args.putInt((String) tab[1], (Integer) tab[2]);
            fragment.setArguments(args);
            // commitNow runs the replace synchronously, so the fragment's view exists when await
            // starts reading it.
            host.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commitNow();
            await((String) tab[3], () -> find(fragment.getView(), (String) tab[3]) != null);
            // That title must be absent; its presence would mean the list ignored its filter.
            assertNull(find(fragment.getView(), "Why the league race"));
            // The row is tapped, and the details screen it starts must show the same title.
            tap(host, (String) tab[3]);
            NewsDetailsActivity details = open(NewsDetailsActivity.class, started(host));
            awaitShown(details, (String) tab[3]);
        }
    }

    @Test
    public void choosefavoritesKeyInvitesToPickFavouritesThroughTheLogin() throws Exception {
        // A push whose data holds intent_key opens the app; the splash hands its extras to the main screen.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("intent_key", "choosefavorites");
        // The extra is placed on the main screen's own intent, as the splash would hand it over.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        // The invitation is found by its fragment tag once the main screen has handled the extra.
        await("the invitation", () -> main.getSupportFragmentManager().findFragmentByTag("IntroFavsDialog") != null);
        DialogFragment invitation = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("IntroFavsDialog");
        invitation.requireView().findViewById(R.id.chooseFavsBtn).performClick();
        Intent login = started(main); // no account yet: the login first, then the favourites
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent must carry the redirect flag as true; because the default is false, a
        // missing extra fails the check.
        assertTrue(login.getBooleanExtra("isRedirectToFavorites", false));
    }
}
