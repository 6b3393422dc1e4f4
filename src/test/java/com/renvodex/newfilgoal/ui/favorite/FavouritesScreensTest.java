/*
 * Drives the favourites screens under Robolectric against one stub server shared by the whole
 * class, signing in through the login screen at the start of each test. Each test builds
 * activities directly, polls until an expected text shows, and clicks rows by that text. It then
 * checks what a freshly built screen reads back from the account, or what the static team lists on
 * ChooseFavoriteChampionshipActivity's companion hold. Those lists are shared state, so the first
 * follow test empties them before relying on their contents. A row is found by a depth-first
 * search for a visible text view, then by climbing to the nearest ancestor that has a click
 * listener.
 */
package com.renvodex.newfilgoal.ui.favorite;

import static com.renvodex.newfilgoal.ui.championships_sections.ScreenSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.internal.FacebookInitProvider;
import com.squareup.picasso.PicassoProvider;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.TeamPreferences;
import com.renvodex.newfilgoal.ui.account.login.LoginActivity;
import com.renvodex.newfilgoal.ui.favorite.championship.ChooseFavoriteChampionshipActivity;
import com.renvodex.newfilgoal.ui.favorite.revamp.FavouritesActivity;
import com.renvodex.newfilgoal.ui.favorite.revamp.done_dialog.DoneDialog;
import com.renvodex.newfilgoal.ui.favorite.selection.SelectionActivity;
import com.renvodex.newfilgoal.ui.favorite.team.ChooseFavoriteTeamActivity;
import com.renvodex.newfilgoal.ui.championships_sections.ScreenSupport;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

/**
 * Favourite teams, players and championships of the stub server's account fan@example.com:
 * chosen on the favourites screen, saved to the device and the account, listed again by the
 * selections screen; and the followed teams chosen per championship.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FavouritesScreensTest {

    /**
     * Set once before the first test and stopped after the last, so every test talks to the same
     * server and the same account data.
     */
    private static StubServer.Handle server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Serves the account and catalogue data kept under stubs/data.
        server = StubServer.start(0, Paths.get("stubs/data"), 0);
        // The app reads its server address from this property, so it must be set before any
        // activity is built.
        System.setProperty("filgoal.server.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // JUnit runs this after the last test even when tests fail, so the server does not outlive
        // the class.
        server.stop();
    }

    /** As Android does before the app starts: the manifest's start-up providers run. */
    @Before
    public void startProviders() {
        // Runs before each test because Robolectric builds a fresh application per test, and the
        // providers must exist before any activity uses the Facebook SDK or Picasso.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.renvodex.filgoal.FacebookInitProvider");
        Robolectric.setupContentProvider(PicassoProvider.class, "com.renvodex.filgoal.com.squareup.picasso");
    }

    @Test
    public void chosenFavouritesAreSavedAndListedAgain() throws InterruptedException {
        // Every test begins signed out in a fresh application, and the favourites are kept on the
        // server's account, so a sign-in comes first.
        signIn();
        FavouritesActivity favs = Robolectric.buildActivity(FavouritesActivity.class).setup().get();
        // The lists load asynchronously, and a click before the team appears would fail with no
        // clickable row.
        waitFor("the screen's data", () -> texts(favs).contains("Delta United"));
        click(favs, "Delta United");
        // Next moves from teams to players, and no player is clicked, so that step is passed with
        // nothing picked.
        favs.findViewById(R.id.nextBtn).performClick();
        waitFor("the screen's data", () -> texts(favs).contains("Omar Khaled"));
        favs.findViewById(R.id.nextBtn).performClick();
        waitFor("the screen's data", () -> texts(favs).contains("Champions Cup"));
        click(favs, "Champions Cup");
        favs.findViewById(R.id.nextBtn).performClick();
        // The done dialog appearing after the last Next is taken as the sign that the choices were
        // saved.
        waitFor("the screen's data", () -> ShadowDialog.getLatestDialog() instanceof DoneDialog);

        // a new selections screen reads them back from the account
        SelectionActivity selections = Robolectric.buildActivity(SelectionActivity.class).setup().get();
        // Both clicked names must show on a screen that has just been built.
        waitFor("the screen's data", () -> texts(selections).contains("Delta United") && texts(selections).contains("Champions Cup"));
        // These names exist in the stub data but were never clicked, so their absence shows that
        // only clicked rows were saved.
        assertFalse(texts(selections).contains("Cairo Eagles"));
        assertFalse(texts(selections).contains("Nile Premier League"));
    }

    @Test
    public void followedTeamsAreChosenPerChampionship() throws InterruptedException {
        signIn();
        // This static list can still hold choices from an earlier test, which would otherwise be
        // saved along with this test's pick.
        ChooseFavoriteChampionshipActivity.Companion.getNewFavoriteTeamList().clear();
        ChooseFavoriteChampionshipActivity champs = Robolectric.buildActivity(ChooseFavoriteChampionshipActivity.class).setup().get();
        waitFor("the screen's data", () -> texts(champs).contains("Nile Premier League"));
        click(champs, "Nile Premier League");
        ChooseFavoriteTeamActivity teams = Robolectric.buildActivity(ChooseFavoriteTeamActivity.class).setup().get();
        waitFor("the screen's data", () -> texts(teams).contains("Cairo Eagles"));
        click(teams, "Cairo Eagles");
        // The finish is checked with no wait, so saving must finish the team screen synchronously.
        teams.findViewById(R.id.bt_save).performClick();
        assertTrue(teams.isFinishing());

        // The championship screen finishes only after the save is answered, so the test waits for
        // that before reading the success toast.
        champs.findViewById(R.id.bt_save).performClick();
        waitFor("the screen's data", champs::isFinishing);
        assertEquals(ApplicationProvider.getApplicationContext().getString(R.string.successfully_done),
                ShadowToast.getTextOfLatestToast());
        // opened again, the screen reads the followed team back from the account
        ChooseFavoriteChampionshipActivity.Companion.getOldFavoriteTeamList().clear();
        Robolectric.buildActivity(ChooseFavoriteChampionshipActivity.class).setup();
        // The stub data gives Cairo Eagles team id 1, which the assertion below relies on.
        waitFor("the screen's data", () -> ChooseFavoriteChampionshipActivity.Companion.getOldFavoriteTeamList().size() == 1);
        TeamPreferences followed = ChooseFavoriteChampionshipActivity.Companion.getOldFavoriteTeamList().get(0);
        assertEquals(1, followed.getTeamId());
    }

    @Test
    public void allTeamsRowFollowsEveryTeamOfTheChampionship() throws InterruptedException {
        signIn();
        ChooseFavoriteChampionshipActivity champs = Robolectric.buildActivity(ChooseFavoriteChampionshipActivity.class).setup().get();
        waitFor("the screen's data", () -> texts(champs).contains("Nile Premier League"));
        click(champs, "Nile Premier League");
        ChooseFavoriteTeamActivity teams = Robolectric.buildActivity(ChooseFavoriteTeamActivity.class).setup().get();
        waitFor("the screen's data", () -> texts(teams).contains("Cairo Eagles"));
        // The all-teams row is matched by its localized string, because it carries no team name.
        click(teams, ApplicationProvider.getApplicationContext().getString(R.string.all_teams));
        teams.findViewById(R.id.bt_save).performClick();
        // the league's four teams (stubs/data), and no entry for the "all teams" row itself
        List<Integer> ids = new ArrayList<>();
        // Reads the ids from the static list that the team screen's save has just filled.
        for (TeamPreferences p : ChooseFavoriteChampionshipActivity.Companion.getNewFavoriteTeamList()) ids.add(p.getTeamId());
        // containsAll tolerates extra ids. The positive-id check is what keeps out an entry for
        // the row itself, and the ids go into the failure message.
        assertTrue(ids.toString(), ids.containsAll(List.of(1, 2, 3, 4)) && ids.stream().allMatch(id -> id > 0));
    }

    // ------------------------------------------------------------------ helpers

    private static void signIn() throws InterruptedException {
        // Logs in through the real login screen with the stub account's credentials.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.at_email)).setText("fan@example.com");
        ((EditText) login.findViewById(R.id.et_password)).setText("goal2024");
        login.findViewById(R.id.btn_login).performClick();
        // The login screen finishes only after the server accepts the credentials, so waiting for
        // that waits for the sign-in.
        waitFor("the screen's data", login::isFinishing);
    }

    /** Clicks the list row that shows the text. */
    private static void click(Activity activity, String text) {
        texts(activity);
        View row = find(activity.getWindow().getDecorView(), text);
        while (row != null && !row.hasOnClickListeners()) row = (View) row.getParent();
        assertTrue("no clickable row for " + text, row != null);
        row.performClick();
        // In paused looper mode, work posted by the click runs only when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // Only shown views match, so text on hidden pages is skipped. contentEquals compares the
        // characters even when getText returns a spanned CharSequence.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            // The search is depth-first in child order and the first match wins, so when a text
            // appears twice the earlier one in the tree is clicked.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }


    private static List<String> texts(Activity activity) {
        return ScreenSupport.texts(activity.getWindow().getDecorView());
    }
}
