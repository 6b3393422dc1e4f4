/*
 * Tests the main screen under Robolectric with the main looper paused, so fragment commits and
 * posted work run only when a test idles that looper. The helper shown does that idling and then
 * reads the fragment in the content frame. The tests cover the bottom tab bar switching fragments,
 * the settings entry under the more tab, the fragment count after the activity is recreated, a
 * home-widget match row bound twice to different data, and the drawer's expandable list drawing
 * its groups and an expanded child. Every test runs under the stub server rule.
 */
package com.renvodex.newfilgoal.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.engine.entities.MatchesFromMatchCenterWithChamps;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchStatusHistory;
import com.renvodex.filgoal.ui.activities.main.entities.DrawerChildRow;
import com.renvodex.filgoal.ui.activities.main.entities.DrawerRow;
import com.renvodex.filgoal.ui.activities.matches.adapter.MatchesHomeWidgetAdapter;
import com.renvodex.filgoal.ui.activities.matches.viewHolders.ViewHolderMatch;
import com.renvodex.newfilgoal.ui.championships_sections.championships.champs_list.ChampionshipsRegionsListFragment;
import com.renvodex.newfilgoal.ui.home.HomeFragment;
import com.renvodex.newfilgoal.ui.main.adapter.DrawerExpandableAdapter;
import com.renvodex.newfilgoal.ui.matches.MatchesFragment;
import com.renvodex.newfilgoal.ui.settings.SettingsMainActivity;
import com.renvodex.newfilgoal.ui.videos.videos_list.VideosListFragment;
import com.renvodex.newfilgoal.utils.custom_navigation.BubbleTabBar;
import com.renvodex.start.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainActivityTest {
    @Rule public StubServerRule server = new StubServerRule();

    /**
     * The looper is idled first so that pending transactions from the last click or setup are
     * committed. Without this, findFragmentById would still return the earlier fragment. The
     * result is null if nothing occupies content_frame.
     */
    private static Fragment shown(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void bottomBarOpensItsFiveTabs() {
        // setup() takes the activity through create, start, resume and visible, so the first tab
        // fragment has already been requested.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(main) instanceof HomeFragment);
        BubbleTabBar bar = main.findViewById(R.id.bubbleTabBar);
        assertEquals(5, bar.getChildCount());
        // The array order matches the bar's child order: index 0 is the leftmost child and index 4
        // is the last.
        Class<?>[] tabs = {MoreFragment.class, ChampionshipsRegionsListFragment.class, VideosListFragment.class,
                HomeFragment.class, MatchesFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            bar.getChildAt(i).performClick();
            // The class name is the failure message, so a wrong fragment reports which tab
            // produced it.
            assertTrue(tabs[i].getSimpleName(), tabs[i].isInstance(shown(main)));
        }
    }

    @Test
    public void moreTabOpensTheSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BubbleTabBar bar = main.findViewById(R.id.bubbleTabBar);
        // The more tab is chosen by its menu id rather than by child index, and the settings row
        // is then clicked inside the fragment it shows.
        bar.setSelectedWithId(R.id.nav_more, true);
        shown(main).requireView().findViewById(R.id.settingsLayout).performClick();
        // The shadow only records the started intent and launches nothing, so only the target
        // class name is checked.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void recreatedActivityKeepsOneTabFragment() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The first tab fragment is committed before recreate tears the activity down, so it is
        // part of the saved state that recreate restores.
        shown(controller.get());
        MainActivity main = controller.recreate().get();
        shown(main);
        // Only fragments whose container is content_frame are counted. A restored fragment plus a
        // newly added one would make the count 2.
        long inFrame = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.content_frame).count();
        assertEquals(1, inFrame);
    }

    @Test
    public void homeMatchRowReboundToAMatchWithoutStatusDropsTheEarlierScore() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<MatchesFromMatchCenterWithChamps> rows = new ArrayList<>();
        rows.add(new MatchesFromMatchCenterWithChamps());
        rows.get(0).setMatch(match("Cairo Eagles", "Delta United", 9));
        // The adapter wraps a one-item list that the test changes in place, and one holder is
        // bound twice. The second bind must overwrite every field the first one set.
        MatchesHomeWidgetAdapter adapter = new MatchesHomeWidgetAdapter(main, rows, true);
        // The holder is created for view type 7 and cast to ViewHolderMatch, so the adapter must
        // map that type to a match row.
        ViewHolderMatch row = (ViewHolderMatch) adapter.createViewHolder(new FrameLayout(main), 7);
        adapter.bindViewHolder(row, 0);
        // A status-9 match from the helper has homeScore 3, so the home score shows "3".
        assertEquals("3", row.fClubScore.getText().toString());

        // A status-0 match keeps its scores and status history at field defaults. Binding it into
        // the same holder must show "-" for both scores and must not keep the ended-status text.
        rows.get(0).setMatch(match("Nile Stars", "Alexandria Waves", 0));
        adapter.bindViewHolder(row, 0);
        assertEquals("-", row.fClubScore.getText().toString());
        assertEquals("-", row.sClubScore.getText().toString());
        assertNotEquals(main.getString(R.string.status_9_end), row.matchStatusNow.getText().toString());
    }

    /** A match ended 3-1 for status 9; for 0, one not started, with no scores and no status history. */
    private static MatchItemOfMatchCenter match(String home, String away, int statusId) {
        MatchItemOfMatchCenter match = new MatchItemOfMatchCenter();
        match.homeTeamName = home;
        match.awayTeamName = away;
        match.date = "2026-12-13T18:00:00";
        // With status 0 the block is skipped, leaving the scores and matchStatusHistory unset.
        if (statusId != 0) {
            match.homeScore = 3;
            match.awayScore = 1;
            match.homePenaltyScore = 0;
            match.awayPenaltyScore = 0;
            // The history holds a single entry carrying the given status id.
            MatchStatusHistory status = new MatchStatusHistory();
            status.matchStatusId = statusId;
            match.matchStatusHistory = new ArrayList<>();
            match.matchStatusHistory.add(status);
        }
        return match;
    }

    @Test
    public void drawerListShowsItsMenuRows() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The list stands outside the activity's layout. It is measured and laid out at exactly
        // 480x1600 so that it creates its row views, because getChildAt returns null before
        // layout.
        ExpandableListView list = new ExpandableListView(main);
        list.setAdapter(new DrawerExpandableAdapter(main));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        // Child 0 is the first group row, so its text must be the home tab's title.
        TextView first = list.getChildAt(0).findViewById(R.id.drawer_item);
        assertEquals(main.getString(R.string.home_tab), first.getText().toString());
    }

    @Test
    public void drawerGroupExpandsToItsChildren() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After the adapter is built, group 0's sub-section list is given one child before the
        // adapter is attached. The adapter must therefore read its children from that same list.
        DrawerExpandableAdapter adapter = new DrawerExpandableAdapter(main);
        ((DrawerRow) adapter.getGroup(0)).getDrawerRowSubSections().add(new DrawerChildRow("Nile Premier League", 3, "", 2, null));
        ExpandableListView list = new ExpandableListView(main);
        list.setAdapter(adapter);
        // The group is expanded before layout, so the new child sits at list position 1, directly
        // after its group.
        list.expandGroup(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        TextView child = list.getChildAt(1).findViewById(R.id.drawer_child_item);
        assertEquals("Nile Premier League", child.getText().toString());
    }
}
