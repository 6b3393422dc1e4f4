package com.renvodex.filgoal.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.activities.main.ItemsListingActivity;
import com.renvodex.filgoal.ui.utilities.DeepLinkHandler;
import com.renvodex.newfilgoal.ui.match_center_new.MatchDetailsActivity;
import com.renvodex.newfilgoal.ui.news.details.NewsDetailsActivity;
import com.renvodex.start.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The old layer's shell: CustomFragmentActivity's link and push routes, ItemsListingActivity's lists. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OldShellRoutesTest {
    @Rule public StubServerRule server = new StubServerRule();

    @Test
    public void siteLinksAndPushTypesOpenTheirScreens() {
        Context context = ApplicationProvider.getApplicationContext();
        // The custom scheme carries the site link in its "url" parameter. An articles link must
        // open the news details screen.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("FilGoal://?url=https://www.filgoal.com/articles/1"))
                .setClass(context, DeepLinkHandler.class);
        // setup() runs the handler through create and resume. The routing has already happened
        // when get() returns.
        DeepLinkHandler handler = Robolectric.buildActivity(DeepLinkHandler.class, link).setup().get();
        Intent news = shadowOf(handler).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), news.getComponent().getClassName());

        // Push type "3" with id "7" must open the match details screen.
        handler.handleNotification("3", "7", null, false);
        assertEquals(MatchDetailsActivity.class.getName(),
                shadowOf(handler).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void allNewsListShowsTheServersNews() throws Exception {
        // item_type 3 is the all-news list.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ItemsListingActivity.class)
                .putExtra("item_type", 3);
        ItemsListingActivity listing = Robolectric.buildActivity(ItemsListingActivity.class, intent).setup().get();
        RecyclerView list = listing.findViewById(R.id.rv_news);
        // The list fills only after the stub server answers, so the test waits for an adapter with
        // at least one row.
        StubServerRule.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }
}
