package com.renvodex.newfilgoal.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.renvodex.filgoal.R;
import com.renvodex.newfilgoal.ui.championships_sections.championships.champs_list.ChampionshipsRegionsListFragment;
import com.renvodex.newfilgoal.ui.home.HomeFragment;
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

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainActivityTest {
    @Rule public StubServerRule server = new StubServerRule();

    /**
     * Paused looper mode leaves fragment transactions queued. Idling the main looper commits them
     * before the frame's fragment is read.
     */
    private static Fragment shown(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void bottomBarOpensItsFiveTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(main) instanceof HomeFragment);
        BubbleTabBar bar = main.findViewById(R.id.bubbleTabBar);
        assertEquals(5, bar.getChildCount());
        // Listed in the bar's child order, index for index. Reordering the bar's items means
        // reordering this array.
        Class<?>[] tabs = {MoreFragment.class, ChampionshipsRegionsListFragment.class, VideosListFragment.class,
                HomeFragment.class, MatchesFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            bar.getChildAt(i).performClick();
            assertTrue(tabs[i].getSimpleName(), tabs[i].isInstance(shown(main)));
        }
    }

    @Test
    public void moreTabOpensTheSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BubbleTabBar bar = main.findViewById(R.id.bubbleTabBar);
        bar.setSelectedWithId(R.id.nav_more, true);
        // The More fragment is committed only when shown() idles the looper, so its view is
        // reached through shown(); requireView throws if it has none.
        shown(main).requireView().findViewById(R.id.settingsLayout).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void recreatedActivityKeepsOneTabFragment() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Idled first so the initial tab fragment is committed before the state is saved. After
        // recreation, content_frame must hold exactly one fragment.
        shown(controller.get());
        MainActivity main = controller.recreate().get();
        shown(main);
        long inFrame = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.content_frame).count();
        assertEquals(1, inFrame);
    }
}
