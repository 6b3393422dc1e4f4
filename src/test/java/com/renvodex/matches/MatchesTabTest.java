package com.renvodex.matches;

import static com.renvodex.matches.MatchesScreens.await;
import static com.renvodex.matches.MatchesScreens.shows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.renvodex.filgoal.R;
import com.renvodex.newfilgoal.ui.main.MainActivity;
import com.renvodex.newfilgoal.ui.matches.MatchesFragment;
import com.renvodex.newfilgoal.ui.matches.helper.filter.MatchesFilterDialogFragment;
import com.renvodex.start.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Matches tab over stubs/data: today Cairo Eagles v Delta United and Nile Stars v Alexandria
 * Waves (Nile Premier League, 10) and Atlas FC v Carthage SC (Champions Cup, 20); the filter on the
 * Champions Cup keeps only the last.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MatchesTabTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void tabListsTheDaysMatchesAndTheFilterNarrowsThem() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, MainActivity.class).putExtra("selectedTab", R.id.nav_matches);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        await("the matches tab", () -> matchesFragment(activity) != null);
        View list = matchesFragment(activity).getView().findViewById(R.id.rvMatchGroups);
        await("today's matches", () -> shows(list, "Atlas FC") && shows(list, "Alexandria Waves"));

        matchesFragment(activity).getView().findViewById(R.id.btnFilter).performClick();
        await("the filter", () -> filter(activity) != null && filter(activity).getView() != null);
        filter(activity).getView().findViewById(R.id.spChampsMainLayout).performClick();
        await("the championships to pick from", () -> ShadowDialog.getLatestDialog() != null
                && MatchesScreens.click(ShadowDialog.getLatestDialog().findViewById(R.id.rvDialogChamps), "Champions Cup"));
        filter(activity).getView().findViewById(R.id.btnDone).performClick();
        await("the Champions Cup's matches only", () -> shows(list, "Carthage SC") && !shows(list, "Alexandria Waves"));
        assertTrue(shows(list, "Atlas FC"));
    }

    private static MatchesFragment matchesFragment(MainActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MatchesFragment && f.getView() != null) {
                return (MatchesFragment) f;
            }
        }
        return null;
    }

    private static MatchesFilterDialogFragment filter(MainActivity activity) {
        return (MatchesFilterDialogFragment) matchesFragment(activity).getParentFragmentManager()
                .findFragmentByTag("FullScreenDialog");
    }
}
