/*
 * Drives the Matches tab of the real MainActivity under Robolectric's paused looper, with the
 * server rule around each test. Each step polls with await until fragments or adapter data have
 * appeared. The first two tests open the activity directly on the matches tab through the
 * "selectedTab" extra. They reach the live MatchesFragment and its filter dialog through the
 * fragment managers with matchesFragment and filter, and check the rows with listed, which reads
 * the adapter's groups rather than the screen's views. filter depends on matchesFragment returning
 * a fragment, so the waits always come first. The last test checks the featured slider adapter on
 * its own, over a bare Activity.
 */
package com.renvodex.matches;

import static com.renvodex.matches.MatchesScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.newfilgoal.ui.main.MainActivity;
import com.renvodex.newfilgoal.ui.matches.MatchesFragment;
import com.renvodex.newfilgoal.ui.matches.helper.adapter.MatchesGroupAdapter;
import com.renvodex.newfilgoal.ui.matches.helper.adapter.SliderFeaturedMatchAdapter;
import com.renvodex.newfilgoal.ui.matches.helper.filter.MatchesFilterDialogFragment;
import com.renvodex.newfilgoal.ui.matches.helper.model.MatchGroup;
import com.renvodex.newfilgoal.ui.matches.helper.model.ViewType;
import com.renvodex.start.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The Matches tab over stubs/data: today Cairo Eagles v Delta United and Nile Stars v Alexandria
 * Waves (Nile Premier League, 10) and Atlas FC v Carthage SC (Champions Cup, 20); the filter on the
 * Champions Cup keeps only the last. The list's match rows are read from its adapter: the featured
 * pager above them (unfiltered, as the app means it) fills the test's screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MatchesTabTest {
    /**
     * JUnit applies the rule around each test method.
     */
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void tabListsTheDaysMatchesAndTheFilterNarrowsThem() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, MainActivity.class).putExtra("selectedTab", R.id.nav_matches);
        // setup() takes the activity through create, start and resume. With the looper paused,
        // work posted by network replies only runs while await idles, which is why every check
        // below polls.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // matchesFragment returns null until the fragment exists and has a view, so this wait
        // guards the getView() call that follows.
        await("the matches tab", () -> matchesFragment(activity) != null);
        RecyclerView list = matchesFragment(activity).getView().findViewById(R.id.rvMatchGroups);
        // Atlas FC is in the Champions Cup and Alexandria Waves in the Nile Premier League, so
        // seeing both shows that the list starts unfiltered.
        await("today's matches", () -> listed(list, "Atlas FC") && listed(list, "Alexandria Waves"));

        // The click shows MatchesFilterDialogFragment under the tag "FullScreenDialog". The next
        // wait lets its view be created before its spinner is used.
        matchesFragment(activity).getView().findViewById(R.id.btnFilter).performClick();
        await("the filter", () -> filter(activity) != null && filter(activity).getView() != null);
        filter(activity).getView().findViewById(R.id.spChampsMainLayout).performClick();
        // The condition is retried until the latest dialog exists and the click helper reports
        // that it clicked the "Champions Cup" row. A click tried while the list is still empty
        // just makes await try again.
        await("the championships to pick from", () -> ShadowDialog.getLatestDialog() != null
                && MatchesScreens.click(ShadowDialog.getLatestDialog().findViewById(R.id.rvDialogChamps), "Champions Cup"));
        filter(activity).getView().findViewById(R.id.btnDone).performClick();
        // Carthage SC present and Alexandria Waves gone means the Champions Cup was kept and the
        // Nile Premier League was dropped.
        await("the Champions Cup's matches only", () -> listed(list, "Carthage SC") && !listed(list, "Alexandria Waves"));
        // The home side of the same kept match must still be listed.
        assertTrue(listed(list, "Atlas FC"));
    }

    @Test
    public void tabComesBackWhenTheScreenIsRecreatedWithTheFilterOpen() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, MainActivity.class).putExtra("selectedTab", R.id.nav_matches);
        // The controller is kept because recreate() needs it. After recreating, controller.get()
        // returns the new activity, so each lookup calls get() again instead of holding the old
        // instance.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        await("the matches tab", () -> matchesFragment(controller.get()) != null);
        matchesFragment(controller.get()).getView().findViewById(R.id.btnFilter).performClick();
        await("the filter", () -> filter(controller.get()) != null && filter(controller.get()).getView() != null);

        // The test passes only if the rebuilt tab, with the dialog fragment state carried over,
        // finds its fragment and loads the day's matches again.
        controller.recreate(); // as on rotation, with the filter showing
        await("the matches tab again", () -> matchesFragment(controller.get()) != null);
        // The list is taken from the new fragment's view, because the earlier view belonged to the
        // destroyed activity.
        RecyclerView list = matchesFragment(controller.get()).getView().findViewById(R.id.rvMatchGroups);
        await("today's matches", () -> listed(list, "Atlas FC") && listed(list, "Alexandria Waves"));
    }

    @Test
    public void featuredSliderShowsTheMatchesItIsGiven() {
        // No lifecycle call is made. The activity only serves as the adapter's context.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The adapter starts from an empty list, so after addItems with two items the count must
        // be exactly 2.
        SliderFeaturedMatchAdapter slider = new SliderFeaturedMatchAdapter(activity, new ArrayList<>());
        List<MatchItemOfMatchCenter> featured = new ArrayList<>();
        featured.add(new MatchItemOfMatchCenter());
        featured.add(new MatchItemOfMatchCenter());
        slider.addItems(featured);
        assertEquals(2, slider.getItemCount());
        assertEquals(2, featured.size()); // the caller's list is left as it was
    }

    /** True when a championship group of the list holds a match of team. */
    private static boolean listed(RecyclerView list, String team) {
        // This assumes the list's adapter is a MatchesGroupAdapter, and walks every match of every
        // group.
        for (MatchGroup group : ((MatchesGroupAdapter) list.getAdapter()).getList()) {
            for (MatchItemOfMatchCenter m : group.getMatches()) {
                // Only groups whose type equals MATCH_LIST's type count, so a match held by
                // another group type does not make a team listed. The team is matched against
                // either side, and calling equals on team tolerates a null name in the data.
                if (group.getType() == ViewType.MATCH_LIST.getType() && (team.equals(m.homeTeamName) || team.equals(m.awayTeamName))) {
                    return true;
                }
            }
        }
        // An empty adapter or a team found in no match-list group gives false, which keeps await
        // polling.
        return false;
    }

    private static MatchesFragment matchesFragment(MainActivity activity) {
        // Returns the first MatchesFragment in the activity's fragment list that already has a
        // view. A fragment without its view yet is passed over.
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MatchesFragment && f.getView() != null) {
                return (MatchesFragment) f;
            }
        }
        return null;
    }

    private static MatchesFilterDialogFragment filter(MainActivity activity) {
        // The dialog is looked up in the matches fragment's parent manager by the tag it is shown
        // under. The result is null while it is not showing, and the call needs matchesFragment to
        // find a fragment.
        return (MatchesFilterDialogFragment) matchesFragment(activity).getParentFragmentManager()
                .findFragmentByTag("FullScreenDialog");
    }
}
