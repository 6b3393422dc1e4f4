/*
 * Opens a team's profile the way the app does: UIManager records a start, and the test builds
 * TeamActivity from that recorded intent under a paused looper. The ScreenSupport helpers are used
 * throughout: waitFor polls a condition, openTab takes the pager and a tab title and returns that
 * page's fragment, shows checks for text under a view, and startNext builds the next recorded
 * activity. The tests check that every tab loads for team 1, that a scorers answer for the cup
 * does not replace the league picked again afterwards, and that sharing after coming back from
 * another team still uses the first team.
 */
package com.renvodex.newfilgoal.ui.team;

import static com.renvodex.newfilgoal.ui.championships_sections.ScreenSupport.openTab;
import static com.renvodex.newfilgoal.ui.championships_sections.ScreenSupport.shows;
import static com.renvodex.newfilgoal.ui.championships_sections.ScreenSupport.startNext;
import static com.renvodex.newfilgoal.ui.championships_sections.ScreenSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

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
 * A team's profile against the stub server (stubs/data): team 1 is Cairo Eagles, of the Nile
 * Premier League and the Champions Cup, with Omar Khaled among its players.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TeamScreenTest {

    /**
     * The application context both starts the team screen and resolves the tab titles.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The stub server is started before each test.
        ScreenSupport.startServer();
        app = ApplicationProvider.getApplicationContext();
    }

    @Test
    public void teamShowsOverviewMatchesPlayersScorersAndStandings() throws Exception {
        UIManager.startTeamProfileActivity(app, 1);
        // The start was made from the application context, so the intent is read from the
        // application's shadow.
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        ActivityController<TeamActivity> controller = Robolectric.buildActivity(TeamActivity.class, intent).setup();
        ViewPager pager = controller.get().findViewById(R.id.viewpager);
        // Tabs can only be opened once the pager has an adapter, so every tab check waits for that
        // first.
        waitFor("the team's tabs", () -> pager.getAdapter() != null);
        assertTrue(shows(controller.get().findViewById(R.id.tv_team), "Cairo Eagles"));

        // Each tab is chosen by its localized title and then polled for text from that team's
        // data.
        Fragment overview = openTab(pager, app.getString(R.string.team_overview));
        waitFor("the overview's standing", () -> shows(overview.getView(), "Nile Premier League"));

        Fragment matches = openTab(pager, app.getString(R.string.team_matches));
        // The list opens at today: the live league match with Delta United, the cup match with Atlas FC.
        waitFor("the team's matches", () -> shows(matches.getView(), "Delta United")
                && shows(matches.getView(), "Atlas FC"));

        Fragment players = openTab(pager, app.getString(R.string.team_players));
        waitFor("the squad", () -> shows(players.getView(), "Omar Khaled"));

        Fragment scorers = openTab(pager, app.getString(R.string.team_scorers));
        waitFor("the team's scorers", () -> shows(scorers.getView(), "Omar Khaled"));

        // The achievements tab is checked for the cup, and the overview for the league.
        Fragment standing = openTab(pager, app.getString(R.string.team_achievements));
        waitFor("the team's standings", () -> shows(standing.getView(), "Champions Cup"));
    }

    @Test
    public void scorersAnsweredAfterTheUserWentBackToTheLeagueAreNotShownForIt() throws Exception {
        UIManager.startTeamProfileActivity(app, 1);
        ActivityController<TeamActivity> controller = Robolectric.buildActivity(TeamActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup();
        ViewPager pager = controller.get().findViewById(R.id.viewpager);
        waitFor("the team's tabs", () -> pager.getAdapter() != null);
        // The page view and its top-scorer goals field are fetched once. Both later checks read
        // the same views, so they see whatever championship the page ends on.
        View page = openTab(pager, app.getString(R.string.team_scorers)).getView();
        TextView topGoals = page.findViewById(R.id.tvTop1ScorerGoalsText);
        // Omar Khaled leads the league's scorers with 4 goals; he has 1 in the cup.
        waitFor("the league's scorers", () -> shows(page, "Nile Premier League") && shows(page, "Omar Khaled")
                && "4".contentEquals(topGoals.getText()));

        // The cup's logo is swiped to and tapped, and the league's again before the cup's scorers come.
        RecyclerView champions = page.findViewById(R.id.rvChampionships);
        // Scrolling one width to the right brings position 1, the cup's logo, into view, so
        // findViewHolderForAdapterPosition returns a holder. Scrolling back does the same for
        // position 0, the league.
        champions.scrollBy(champions.getWidth(), 0);
        champions.findViewHolderForAdapterPosition(1).itemView.performClick();
        champions.scrollBy(-champions.getWidth(), 0);
        // The looper is not idled between the two taps, so the league is chosen again before the
        // cup's answer can be delivered on the main thread.
        champions.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The progress view going GONE is taken as the point where the answers have been handled.
        // The page must then still show the league and its top scorer's 4 goals.
        waitFor("the cup's scorers", () -> page.findViewById(R.id.pg_progress).getVisibility() == View.GONE);
        assertTrue(shows(page, "Nile Premier League"));
        assertEquals("4", topGoals.getText().toString());
    }

    @Test
    public void teamSharedAfterReturningFromAnotherTeamIsStillTheFirstTeam() throws Exception {
        UIManager.startTeamProfileActivity(app, 1);
        ActivityController<TeamActivity> first = Robolectric.buildActivity(TeamActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup();
        waitFor("Cairo Eagles", () -> shows(first.get().findViewById(R.id.tv_team), "Cairo Eagles"));

        // Nile Stars (team 2) is opened over it, then left with back.
        UIManager.startTeamProfileActivity(first.get(), 2);
        // The calls follow Android's order for starting one activity over another: the first
        // pauses, the second is built and resumed, then the first stops.
        first.pause();
        ActivityController<TeamActivity> second = startNext(first.get(), TeamActivity.class);
        first.stop();
        waitFor("Nile Stars", () -> shows(second.get().findViewById(R.id.tv_team), "Nile Stars"));
        // Pressing back on the second screen is followed by its pause, the first screen's restart
        // and resume, and the second's stop and destroy, all driven by hand across the two
        // controllers.
        second.get().findViewById(R.id.iv_back_arrow).performClick();
        second.pause();
        first.restart().resume();
        second.stop().destroy();

        // The share click records a chooser intent whose EXTRA_INTENT holds the shared text. That
        // text must be team 1's name followed by team 1's link, not the second team's.
        first.get().findViewById(R.id.iv_share).performClick();
        Intent shared = Shadows.shadowOf(first.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Cairo Eagles\nhttps://www.filgoal.com/teams/1", shared.getStringExtra(Intent.EXTRA_TEXT));
    }
}
