/*
 * Runs the app's community screens under Robolectric against a local stub server that serves the
 * data under stubs/data. Each screen is reached through the same calls the app makes, and each
 * test checks what it shows. The server starts once for the class, and its address and gRPC port
 * go into system properties before any test runs. The main looper is paused, so idle runs queued
 * work for a short window and ScreenSupport's waitFor waits, under a label, until a condition
 * holds. started catches the intent an action starts, open also builds and shows that activity,
 * and texts collects the text shown in a window. Tests that need the main screen and the sponsor
 * settings loaded call startApp first.
 */
package com.renvodex.community;

import static com.renvodex.newfilgoal.ui.championships_sections.ScreenSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.huawei.hms.push.RemoteMessage;
import com.obsalio.NMMainModule;
import com.squareup.picasso.PicassoProvider;
import com.obsalio.Obsalio;
import com.obsalio.ObsalioActivityPush;
import com.obsalio.callbacks.NMProviderRegistrationCallback;
import com.obsalio.nmhms.NMHMSProviderImpl;
import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.billing.InAppPurchaseDetailsActivity;
import com.renvodex.filgoal.engine.manager.ObsalioManager;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.pushinbox.PushInboxListActivity;
import com.renvodex.filgoal.ui.activities.pushinbox.module.PushInboxModel;
import com.renvodex.filgoal.ui.constants.WidgetConstants;
import com.renvodex.filgoal.ui.widget.WidgetJobIntentService;
import com.renvodex.filgoal.ui.widget.WidgetProvider;
import com.renvodex.filgoal.ui.widget.WidgetReceiver;
import com.renvodex.filgoal.ui.widget.adapters.WidgetViewsFactory;
import com.renvodex.newfilgoal.data.model.search.Document;
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager;
import com.renvodex.newfilgoal.ui.fbfeeds.SubFeedActivity;
import com.renvodex.newfilgoal.ui.main.MainActivity;
import com.renvodex.newfilgoal.ui.search.SearchAdapter;
import com.renvodex.newfilgoal.ui.writer_profile.WriterProfileActivity;
import com.renvodex.newfilgoal.ui.championships_sections.ScreenSupport;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.server.StubServer;

/**
 * The community jobs from the app's own entry points against the stub server (stubs/data): search,
 * the page's feed, games, free opinions, the in-app browser, a push naming a writer, the purchase
 * screen (Play Billing has no Play Store here), the home-screen widget, a team's transfer cards and
 * the push inbox.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CommunityJobsTest {

    /**
     * Static, because the static class hooks start and stop it and every test shares it.
     */
    private static StubServer.Handle server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Serves the stub data directory; the handle gives the address and gRPC port the app
        // needs.
        server = StubServer.start(0, Paths.get("stubs/data"), 0);
        // Set before any test starts a screen, so app code that reads these properties reaches the
        // stub server.
        System.setProperty("filgoal.server.url", server.baseUrl());
        System.setProperty("filgoal.grpc.port", String.valueOf(server.grpcPort()));
    }

    @AfterClass
    public static void stopServer() {
        // Stopped once, after the last test.
        server.stop();
    }

    @Test
    public void searchFindsEachKindByAWordAndSaysWhenNothingMatches() throws InterruptedException {
        startApp();
        Activity search = open(() -> UIManager.startSearchActivity(app()));
        TabLayout tabs = search.findViewById(R.id.tabs);
        // Each row holds a tab index, the word to search and a text that must appear on that tab.
        String[][] expected = {{"0", "Nile", "Cairo Eagles beat Nile Stars in the opener"},
                {"2", "Nile", "Nile Stars"}, {"3", "Omar", "Omar Khaled"}, {"4", "Nile", "Nile Premier League"}};
        for (String[] e : expected) {
            // The word first: a tab's page searches the word in the field as it opens (onResume), and a
            // search typed while that runs races it.
            searchFor(search, e[1]);
            tabs.getTabAt(Integer.parseInt(e[0])).select();
            // Passes as soon as the text appears anywhere on the search screen.
            waitFor("the screen's data", () -> texts(search).contains(e[2]));
        }
        // A word that matches nothing must bring up the no-result view.
        searchFor(search, "Zzyzx");
        waitFor("the screen's data", () -> search.findViewById(R.id.tv_no_result).isShown());
    }

    @Test
    public void searchResultsTakeTheNextPageBehindTheirAdSlot() throws InterruptedException {
        startApp();
        Activity search = open(() -> UIManager.startSearchActivity(app()));
        searchFor(search, "the");
        // Six news hold "the": rows 0-4, the ad slot at 5 (one after every five) and the sixth at 6.
        waitFor("the screen's data", () -> texts(search).contains("Cairo Eagles beat Nile Stars in the opener"));
        // The first page's fragment, found by its tag "f0", holds the results list.
        RecyclerView results = ((FragmentActivity) search).getSupportFragmentManager().findFragmentByTag("f0")
                .requireView().findViewById(R.id.recyclerViewSearch);
        SearchAdapter adapter = (SearchAdapter) results.getAdapter();
        // Six documents plus one ad slot make seven items, which confirms the slot after the
        // fifth.
        waitFor("the six news", () -> adapter.getCurrentList().size() == 6 && adapter.getItemCount() == 7);
        // The next page, added as the news tab adds it.
        List<Document> pages = new ArrayList<>(adapter.getCurrentList());
        // One more document is appended to the six, as a next page would add it.
        pages.add(new Document(0, 900, "The next page's news", "News", "", "", "", ""));
        adapter.submitList(pages);
        // Position 7 is the appended document: rows 0 to 4 are documents, 5 is the slot and 6 is
        // the sixth document.
        results.scrollToPosition(7);
        waitFor("the next page's news", () -> texts(search).contains("The next page's news"));
    }

    @Test
    public void feedsGamesOpinionsAndAWritersProfileListTheirItems() throws InterruptedException {
        // The feed listing screen, opened as the app opens it with the argument 5.
        Activity feeds = open(() -> UIManager.startItemsListingScreenActivity(app(), 5));
        waitFor("the screen's data", () -> texts(feeds).contains("Match day! Cairo Eagles v Delta United tonight."));
        // The first post's picture fills the window: the album post (two pictures) is scrolled to.
        ((RecyclerView) feeds.findViewById(R.id.rv_feeds)).scrollToPosition(1);
        waitFor("the screen's data", () -> texts(feeds).contains("Week two in numbers: 7 goals, 2 away wins."));
        // Tapping the album's first picture opens its posts screen, which must show the same post
        // text.
        Activity album = open(() -> feeds.findViewById(R.id.img_feed_first).performClick());
        waitFor("the screen's data", () -> texts(album).contains("Week two in numbers: 7 goals, 2 away wins."));
        Activity games = open(() -> UIManager.startGamesActivity(app()));
        // Both game titles must be on the screen.
        waitFor("the screen's data", () -> texts(games).contains("Penalty shoot-out") && texts(games).contains("Guess the player"));
        Activity opinions = open(() -> UIManager.startFreeOpinionsScreen(app()));
        waitFor("the screen's data", () -> texts(opinions).contains("A season of young goalscorers"));
        // Writer 2's profile must show the writer and their opinion.
        Activity writer = open(() -> UIManager.startWriterFreeOpinionsProfileScreen(app(), 2));
        waitFor("the screen's data", () -> texts(writer).contains("Mona Fathi") && texts(writer).contains("A season of young goalscorers"));
        // The test also fails if the profile lists this other title, so a profile that shows every
        // opinion would not pass.
        assertFalse(texts(writer).contains("Why the league race is wide open"));
    }

    @Test
    public void anAlbumPostsScreenShowsItsPostAgainWhenRecreatedInANewProcess() throws InterruptedException {
        Activity feeds = open(() -> UIManager.startItemsListingScreenActivity(app(), 5));
        waitFor("the screen's data", () -> texts(feeds).contains("Match day! Cairo Eagles v Delta United tonight."));
        ((RecyclerView) feeds.findViewById(R.id.rv_feeds)).scrollToPosition(1);
        waitFor("the screen's data", () -> texts(feeds).contains("Week two in numbers: 7 goals, 2 away wins."));
        Activity album = open(() -> feeds.findViewById(R.id.img_feed_first).performClick());
        // The process is killed behind the screen: a new one starts with an empty static list and
        // recreates the screen from its intent.
        SubFeedActivity.Companion.setFacebookFeedList(new ArrayList<>());
        // The screen is rebuilt from the album's own intent, so with the static list emptied the
        // post can only come from what the intent carries or what the screen loads.
        Activity recreated = Robolectric.buildActivity(SubFeedActivity.class, album.getIntent()).setup().get();
        waitFor("the screen's data", () -> texts(recreated).contains("Week two in numbers: 7 goals, 2 away wins."));
    }

    @Test
    public void inAppBrowserLoadsAPageOfTheServer() throws InterruptedException {
        // A page the stub server serves, under its base address.
        String page = server.baseUrl() + "about.html";
        Activity browser = open(() -> UIManager.startInAppBrowserScreenActivity(app(), page, false, false));
        WebView web = browser.findViewById(R.id.main_browser);
        // Passes when the web view's last loaded address is that page.
        waitFor("the screen's data", () -> page.equals(shadowOf(web).getLastLoadedUrl()));
    }

    @Test
    public void aPushNamingAWriterPostsItsNotificationAndTheTapOpensTheWriter() throws InterruptedException {
        // The manager is set up before the push provider is registered.
        ObsalioManager.getInstance(app());
        // The registration callbacks do nothing; the test relies on the posted notification
        // instead.
        Obsalio.registerProviderComponent(new NMHMSProviderImpl(app()), new NMProviderRegistrationCallback() {
            @Override public void onSuccess() { }
            @Override public void onSuccessBySwitch() { }
            @Override public void onFailure(String error) { }
        });
        // The payload's pid, 71, is the id under which the notification is looked up below.
        Obsalio.onObsalioPushMessageReceived(new RemoteMessage("filgoal", Collections.singletonMap("_nm",
                "{\"pid\":\"71\",\"pt\":1,\"ps\":{\"ctext\":\"Nader Salem: the race is open\"},"
                        + "\"act\":{\"at\":2,\"dl\":\"FilGoal://?url=https://www.filgoal.com/authors/1\"}}")));
        NotificationManager nm = (NotificationManager) NMMainModule.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(nm).getNotification(71);
        assertNotNull(notification);
        // Replaying the notification's tap intent into the push library's activity yields the
        // deep-link intent it starts.
        Intent link = started(() -> Robolectric.buildActivity(ObsalioActivityPush.class,
                shadowOf(notification.contentIntent).getSavedIntent()).create());
        // The activity that the package manager resolves for the link must in turn start the
        // writer profile.
        Intent screen = started(() -> Robolectric.buildActivity(deepLinkClass(link), link).create());
        assertEquals(WriterProfileActivity.class.getName(), screen.getComponent().getClassName());
        // The writer screen built from that intent must show the writer's name once it has loaded.
        Activity writer = Robolectric.buildActivity(WriterProfileActivity.class, screen).setup().get();
        waitFor("the screen's data", () -> texts(writer).contains("Nader Salem"));
    }

    @Test
    public void thePurchaseScreenShowsUnpaidWithNoPlayStore() {
        Activity purchase = open(() -> UIManager.startInAppPurchaseScreen(app(), "test", "1"));
        // Lets the billing setup's queued work run.
        idle();
        // The user must not be premium: the button is not labelled for managing a subscription,
        // and the current-package line is not visible.
        assertFalse(GApplication.isPremiumUser());
        TextView subscribe = purchase.findViewById(R.id.bt_subscribe_now);
        assertNotEquals(purchase.getString(R.string.manage_subscription), subscribe.getText().toString());
        assertNotEquals(View.VISIBLE, purchase.findViewById(R.id.txt_current_package).getVisibility());
        // The application must still hold a billing lifecycle object.
        assertNotNull(((GApplication) app()).getBillingClientLifecycle());
    }

    @Test
    public void sponsorSettingsComeFromTheServerAndTheAdStandInsShowNothing() throws InterruptedException {
        // startApp brings in the sponsor settings from the server.
        startApp();
        Activity games = open(() -> UIManager.startGamesActivity(app()));
        ViewGroup ads = games.findViewById(R.id.ad_view_expanded_dfp);
        List<String> shown = ScreenSupport.texts(ads);
        // The ad container on the games screen must show no text at all.
        assertTrue(shown.isEmpty());
    }

    @Test
    public void theWidgetListsTodaysMatchesAndATapOpensOne() throws InterruptedException {
        // A widget instance of the matches layout is created on the shadow widget manager, and its
        // id drives the work and the list below.
        int widgetId = shadowOf(AppWidgetManager.getInstance(app())).createWidget(WidgetProvider.class, R.layout.widget_matches);
        Intent work = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // The job service's work runs directly on the test thread.
        Robolectric.buildService(WidgetJobIntentService.class).create().get().onHandleWork(work);
        // Waits until key 1 of the receiver's match map holds at least one match.
        waitFor("the screen's data", () -> WidgetReceiver.mWeekMatchesMap.get(1) != null && !WidgetReceiver.mWeekMatchesMap.get(1).getMatchesList().isEmpty());
        // A views factory for day key 1, the same key waited on above.
        WidgetViewsFactory today = new WidgetViewsFactory(app(), new Intent().putExtra(WidgetConstants.INTENT_KEY_DAY_KEY, 1));
        today.onCreate();
        today.onDataSetChanged();
        assertTrue(today.getCount() > 0);
        RemoteViews row = today.getViewAt(0);
        View shown = row.apply(app(), null);
        String home = ((TextView) shown.findViewById(R.id.tv_team1)).getText().toString();
        // The first row's home-team text must match the home team of the first match in the map.
        assertEquals(WidgetReceiver.mWeekMatchesMap.get(1).getMatchesList().get(0).homeTeamName, home);

        // A tap on the row: its fill-in intent goes through the list's template PendingIntent. The row
        // is applied and listed under the widget's list as the launcher does with a collection's rows.
        ListView list = shadowOf(AppWidgetManager.getInstance(app())).getViewFor(widgetId).findViewById(R.id.matches_list);
        row.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD);
        View tapped = row.apply(app(), list);
        // A one-item adapter that returns the applied row, so the click lands on that row.
        list.setAdapter(new ArrayAdapter<Object>(app(), 0, new Object[]{home}) {
            @Override public View getView(int position, View convertView, ViewGroup parent) { return tapped; }
        });
        // The list is measured and laid out at 1080 by 2340 pixels so that it places its row
        // before the click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2340);
        // The item id comes from the factory, as a launcher would pass it.
        Activity match = open(() -> list.performItemClick(tapped, 0, today.getItemId(0)));
        waitFor("the screen's data", () -> texts(match).contains(home));
    }

    @Test
    public void aTeamsOverviewShowsItsTransferCardWhoseTapOpensTheTransfer() throws InterruptedException {
        Activity team = open(() -> UIManager.startTeamProfileActivity(app(), 1));
        waitFor("the screen's data", () -> texts(team).contains("Reda Bennani"));
        ViewGroup cards = team.findViewById(R.id.mercatoPager);
        // Tapping the first transfer card must start an activity whose data is the transfer page
        // address.
        Intent page = started(() -> cards.getChildAt(0).performClick());
        assertEquals("https://transfers.example/people/110", page.getDataString());
    }

    @Test
    public void thePushInboxListsAStoredPushAndItsTapOpensTheArticle() throws InterruptedException {
        Bundle push = new Bundle();
        push.putString("id", "1");
        push.putString("type", "1");
        push.putString("obsalio_push_data", "Omar Khaled scores twice");
        // The push is stored before the inbox opens, so the screen finds it when it loads.
        new PushInboxModel(push).save();
        // The settings' inbox preference opens this screen by its class.
        Activity inbox = Robolectric.buildActivity(PushInboxListActivity.class).setup().get();
        waitFor("the screen's data", () -> texts(inbox).contains("Omar Khaled scores twice"));
        RecyclerView list = inbox.findViewById(R.id.pushInboxList);
        Activity article = open(() -> {
            // A down event at 0 ms and an up event at 50 ms, both at (10, 10), make a tap on the
            // first row.
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
        });
        // The tap must open a screen showing the article's text.
        waitFor("the screen's data", () -> texts(article).contains("Cairo Eagles beat Nile Stars in the opener"));
    }

    // ------------------------------------------------------------------ helpers

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** The app as its user finds it: the main screen up, the server's app info and sponsor settings in. */
    private static void startApp() throws InterruptedException {
        // A phone starts the providers that the manifest names as the app starts; Robolectric
        // starts them only when asked.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.renvodex.filgoal.com.squareup.picasso");
        // The main activity is created, started and resumed.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until a new sponsorship manager reports a landing screen.
        waitFor("the screen's data", () -> new NewSponsorshipManager().hasLandingScreen());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> deepLinkClass(Intent link) {
        try {
            // Resolves the activity that handles the link through the package manager; a class
            // that cannot be loaded fails the test with an AssertionError.
            return (Class<? extends Activity>) Class.forName(app().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The intent that the action starts. */
    private static Intent started(Runnable action) {
        // Cleared first so that an activity started by earlier steps is not mistaken for this
        // action's.
        shadowOf(app()).clearNextStartedActivities();
        action.run();
        // Lets the work that the action queued on the paused main looper run.
        idle();
        Intent intent = shadowOf(app()).getNextStartedActivity();
        // The test fails if the action started no activity.
        assertNotNull("nothing started", intent);
        return intent;
    }

    /** The screen that the app's own call starts, created and shown. */
    @SuppressWarnings("unchecked")
    private static Activity open(Runnable action) {
        Intent intent = started(action);
        try {
            // The class named by the intent's component is built with that intent and taken
            // through create, start and resume.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void searchFor(Activity search, String word) {
        EditText field = search.findViewById(R.id.searchEditText);
        field.setText(word);
        // Sends the search action, as the keyboard's search button would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static void idle() {
        // Runs the main-looper tasks that fall due within the next 20 ms of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }


    private static List<String> texts(Activity activity) {
        // Collects all texts under the window's root view.
        return ScreenSupport.texts(activity.getWindow().getDecorView());
    }
}
