/*
 * Robolectric tests, run with a paused main looper, that open the app's video and album screens
 * and check the titles and media they show from the stub server's data. startServer starts one
 * stub server for the whole class, keeps its handle in a static field and puts its base URL in the
 * filgoal.server.url system property. Each test builds a screen in one of two ways. UIManager
 * calls and clicks start activities, which next() picks up from the shadow application's queue and
 * builds from the same intent. Fragments are placed into a fresh MainActivity by host(). Results
 * are read as the visible text of a view tree or window, and compared with the OWN_ and OTHER_
 * titles.
 */
package com.renvodex.newfilgoal.ui.videos;

import static com.renvodex.newfilgoal.ui.championships_sections.ScreenSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.Reel;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.albums.views.AlbumImageFragment;
import com.renvodex.newfilgoal.data.model.VideoDetails;
import com.renvodex.newfilgoal.ui.album.championship.ChampionshipAlbumFragment;
import com.renvodex.newfilgoal.ui.album.details.AlbumDetailsActivity;
import com.renvodex.newfilgoal.ui.album.details.GalleryViewActivity;
import com.renvodex.newfilgoal.ui.album.main.MainAlbumFragment;
import com.renvodex.newfilgoal.ui.album.player.PlayerAlbumFragment;
import com.renvodex.newfilgoal.ui.album.section.SectionAlbumFragment;
import com.renvodex.newfilgoal.ui.album.team.TeamAlbumFragment;
import com.renvodex.newfilgoal.ui.main.MainActivity;
import com.renvodex.newfilgoal.ui.video.details.VideoFullScreenFragment;
import com.renvodex.newfilgoal.ui.videos.videos_list.VideosListFragment;
import com.renvodex.newfilgoal.ui.videos.videos_pager.PagerVideosActivity;
import com.renvodex.newfilgoal.ui.videos.videos_pager.embed.EmbedFragment;
import com.renvodex.newfilgoal.ui.videos.videos_pager.exo_player.ExoPlayerFragment;
import com.renvodex.newfilgoal.ui.videos.videos_search.VideoSearchResultActivity;
import com.renvodex.newfilgoal.utils.custom_views_album.ScrollGalleryView;
import com.renvodex.newfilgoal.ui.championships_sections.ScreenSupport;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import stubs.server.StubServer;

/**
 * The Videos tab, a video and an album opened by id through UIManager (as links and pushes open
 * them: the videos pager's ExoPlayer page, album details and its gallery), the video search, and
 * the section/team/player/championship video and album lists, against the stub server's data
 * (video 306 and album 404 belong to section 4, team 3, player 106 and championship 20).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VideosAndAlbumsTest {

    /**
     * The OWN_ titles are what each filtered list must show, and the OTHER_ titles what it must
     * leave out. The unfiltered Videos tab and main album list show both.
     */
    private static final String OWN_VIDEO = "Delta United warm-up clip";
    private static final String OTHER_VIDEO = "Highlights: Cairo Eagles 2-1 Nile Stars";
    private static final String OWN_ALBUM = "Delta United in training";
    private static final String OTHER_ALBUM = "Cairo Eagles v Nile Stars";

    /**
     * Shared by every test. video() also reads its base URL to build video links.
     */
    private static StubServer.Handle server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The relative path resolves against the working directory of the test run.
        server = StubServer.start(0, Paths.get("stubs/data"), 0);
        // Set once for the class; stopServer does not clear it.
        System.setProperty("filgoal.server.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void videosTabListsTheReels() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches the main screen to the videos nav item, with an empty bundle as its arguments.
        main.startingProperFragment(main, R.id.nav_videos, new Bundle());
        // Needs both titles, so a tab filtered to one team or section would fail here.
        waitFor("the screen's data", () -> texts(main).contains(OWN_VIDEO) && texts(main).contains(OTHER_VIDEO));
    }

    @Test
    public void videoOpenedByIdPlaysInExoPlayer() throws Exception {
        UIManager.startVideoDetailsActivity(ApplicationProvider.getApplicationContext(), 306, false, false);
        // Fails unless the screen UIManager started was the videos pager, then builds that pager
        // from the started intent.
        PagerVideosActivity pager = next(PagerVideosActivity.class);
        // The player sits in a private field, so it is read by reflection. The field is looked up
        // once, outside the repeated condition.
        Field field = ExoPlayerFragment.class.getDeclaredField("exoPlayer");
        field.setAccessible(true);
        waitFor("the screen's data", () -> {
            // Only the first ExoPlayerFragment found is checked. With none attached yet the
            // condition is false and waitFor is called again.
            for (Fragment f : pager.getSupportFragmentManager().getFragments()) {
                if (f instanceof ExoPlayerFragment) {
                    try {
                        ExoPlayer player = (ExoPlayer) field.get(f);
                        // A null player, or one not yet in STATE_READY, counts as not done.
                        return player != null && player.getPlaybackState() == Player.STATE_READY;
                    } catch (IllegalAccessException e) {
                        // Rethrown unchecked, so a failed reflective read fails the test.
                        throw new AssertionError(e);
                    }
                }
            }
            return false;
        });
    }

    @Test
    public void reelWithoutVideoUrlOpensInTheEmbedPage() throws InterruptedException {
        VideosListFragment list = VideosListFragment.newInstance(5, 4, null, null);
        host(list);
        waitFor("the screen's data", () -> ScreenSupport.texts(list.requireView()).contains(OWN_VIDEO));
        // The reel is built from id 306 alone, and a click at position 0 has to start the pager.
        list.onReelClicked(new Reel(306), 0);
        PagerVideosActivity pager = next(PagerVideosActivity.class);
        // Passes once any fragment in the pager is an EmbedFragment.
        waitFor("the embed page", () -> pager.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof EmbedFragment));
    }

    /**
     * Two full-screen video fragments made one after the other, for videos 301 and 306: each, shown
     * in landscape, loads the page of its own video.
     */
    @Test
    @Config(qualifiers = "land")
    public void fullScreenVideoFragmentsPlayTheirOwnVideo() {
        // Both fragments are made before either is shown. For example, video(301) carries the link
        // base URL + "videos/301".
        VideoFullScreenFragment first = VideoFullScreenFragment.Companion.newInstance(video(301));
        VideoFullScreenFragment second = VideoFullScreenFragment.Companion.newInstance(video(306));
        host(first);
        idle();
        // The loaded URL must contain "/301/" with slashes on both sides, so a URL for 306 or
        // another id cannot pass.
        assertTrue(shadowOf((WebView) first.requireView().findViewById(R.id.main_video)).getLastLoadedUrl().contains("/301/"));
        host(second);
        idle();
        assertTrue(shadowOf((WebView) second.requireView().findViewById(R.id.main_video)).getLastLoadedUrl().contains("/306/"));
    }

    @Test
    public void videoSearchFindsByTitle() throws InterruptedException {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), VideoSearchResultActivity.class);
        // ACTION_SEARCH makes this the intent of a search screen, as the activity expects when
        // built.
        intent.setAction(Intent.ACTION_SEARCH);
        VideoSearchResultActivity search = Robolectric.buildActivity(VideoSearchResultActivity.class, intent).setup().get();
        EditText field = search.findViewById(R.id.idSV);
        field.setText("warm-up");
        // Typing alone does not search; the IME search action on the field does.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the screen's data", () -> texts(search).contains(OWN_VIDEO));
        // Checked only after the own title showed, so the results are already on screen.
        assertFalse(texts(search).contains(OTHER_VIDEO));
    }

    @Test
    public void albumDetailsShowTheAlbumAndItsCoverOpensTheGallery() throws InterruptedException {
        UIManager.startAlbumsDetailsActivity(ApplicationProvider.getApplicationContext(), 404, false, false);
        AlbumDetailsActivity details = next(AlbumDetailsActivity.class);
        waitFor("the screen's data", () -> texts(details).contains(OWN_ALBUM));
        // The album's cover image is what starts the gallery.
        details.findViewById(R.id.main_image).performClick();
        GalleryViewActivity gallery = next(GalleryViewActivity.class);
        ScrollGalleryView view = gallery.findViewById(R.id.scroll_gallery_view);
        // Album 404 has three pictures in the stub data, and the first is captioned "Warm-up".
        waitFor("the screen's data", () -> view.getmListOfMedia().size() == 3);
        assertEquals("Warm-up", view.getmListOfMedia().get(0).getPicCaption());
        gallery.findViewById(R.id.btnNext).performClick();
        idle();
        assertEquals(1, view.getViewPager().getCurrentItem());
        // The counter is 1-based: after one Next the pager is at index 1 and the label reads "2".
        assertEquals("2", ((TextView) gallery.findViewById(R.id.tvCurrentNumber)).getText().toString());
    }

    @Test
    public void galleryPageKeepsItsPictureAndCaptionWhenRestored() throws InterruptedException {
        // Built straight from an intent with albumId, without going through the album details
        // screen.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GalleryViewActivity.class).putExtra("albumId", 404);
        ActivityController<GalleryViewActivity> first = Robolectric.buildActivity(GalleryViewActivity.class, intent).setup();
        waitFor("the screen's data", () -> texts(first.get()).contains("Warm-up"));
        Bundle state = new Bundle();
        // Runs the normal lifecycle down to destroy, so state is saved the same way the system
        // saves it.
        first.pause().saveInstanceState(state).stop().destroy();
        // As after the process was ended in the background: the pages come back from the state,
        // which went through a parcel.
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(state);
        // Rewinds so readBundle reads from the start of what was written.
        parcel.setDataPosition(0);
        // The class loader lets the bundle unmarshal the app's own Parcelable classes kept in the
        // saved state.
        GalleryViewActivity gallery = Robolectric.buildActivity(GalleryViewActivity.class, intent)
                .setup(parcel.readBundle(GalleryViewActivity.class.getClassLoader())).get();
        // A restored page must show both the caption and a loaded picture in an
        // AlbumImageFragment's backgroundImage.
        waitFor("the first page's picture and caption", () -> texts(gallery).contains("Warm-up")
                && gallery.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AlbumImageFragment
                && ((ImageView) f.requireView().findViewById(R.id.backgroundImage)).getDrawable() != null));
    }

    @Test
    public void profileVideoListsShowTheirOwnVideos() throws InterruptedException {
        // Each call pairs a list number with one of the ids video 306 belongs to. The last two
        // arguments are a player or team name, or null.
        assertOwnItemsOnly(VideosListFragment.newInstance(5, 4, null, null), OWN_VIDEO, OTHER_VIDEO);
        assertOwnItemsOnly(VideosListFragment.newInstance(6, 20, null, null), OWN_VIDEO, OTHER_VIDEO);
        assertOwnItemsOnly(VideosListFragment.newInstance(7, 106, null, "Player"), OWN_VIDEO, OTHER_VIDEO);
        assertOwnItemsOnly(VideosListFragment.newInstance(8, 3, "Team", null), OWN_VIDEO, OTHER_VIDEO);
    }

    @Test
    public void albumListsShowTheirOwnAlbums() throws InterruptedException {
        // Each album fragment reads its filter id under its own argument key. A wrong key leaves
        // the list unfiltered, so OTHER_ALBUM would appear.
        assertOwnItemsOnly(withArgs(new SectionAlbumFragment(), "secId", 4), OWN_ALBUM, OTHER_ALBUM);
        assertOwnItemsOnly(withArgs(new TeamAlbumFragment(), "teamId", 3), OWN_ALBUM, OTHER_ALBUM);
        assertOwnItemsOnly(withArgs(new PlayerAlbumFragment(), "playerId", 106), OWN_ALBUM, OTHER_ALBUM);
        assertOwnItemsOnly(withArgs(new ChampionshipAlbumFragment(), "champ_id", 20), OWN_ALBUM, OTHER_ALBUM);
        FragmentActivity host = host(new MainAlbumFragment());
        // The main album list has no filter and must show both albums.
        waitFor("the screen's data", () -> texts(host).contains(OWN_ALBUM) && texts(host).contains(OTHER_ALBUM));
    }

    // ------------------------------------------------------------------ helpers

    private static Fragment withArgs(Fragment fragment, String key, int value) {
        Bundle args = new Bundle();
        // Replaces any arguments the fragment already had.
        args.putInt(key, value);
        fragment.setArguments(args);
        return fragment;
    }

    /** Video id as the details payload gives it, with its link on the stub server. */
    private static VideoDetails video(int id) {
        // The video_id and video_url keys are parsed as if the details endpoint sent them. The
        // link is the base URL followed directly by "videos/", so it has a slash there only if the
        // base URL ends in one.
        return new Gson().fromJson("{\"video_id\":" + id + ",\"video_url\":\"" + server.baseUrl() + "videos/" + id + "\"}", VideoDetails.class);
    }

    /** The screen the app started last, created from the intent it was started with. */
    private static <T extends FragmentActivity> T next(Class<T> screen) {
        // Takes the intent off Robolectric's queue of started activities, so each call sees the
        // next one. With nothing started it returns null and getComponent throws.
        Intent intent = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        // Compares class names, so a different screen fails before anything is built.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The app's main activity (a Hilt screen) as the host of one list fragment. */
    private static FragmentActivity host(Fragment fragment) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // commitNow runs the transaction at once, so the fragment's view exists when this returns.
        // The fragment covers the main layout in the content container.
        main.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        return main;
    }

    private static void assertOwnItemsOnly(Fragment fragment, String own, String other) throws InterruptedException {
        host(fragment);
        // The list's own view: the host's home tab, under it, shows albums of every kind.
        waitFor("the screen's data", () -> ScreenSupport.texts(fragment.requireView()).contains(own));
        // The message is the fragment's class name, so a failure says which list showed the other
        // item.
        assertFalse(fragment.getClass().getSimpleName(), ScreenSupport.texts(fragment.requireView()).contains(other));
    }

    private static void idle() {
        // With the looper paused, this moves the main looper's clock 20 ms ahead and runs the
        // tasks due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }


    private static List<String> texts(FragmentActivity activity) {
        // Reads the whole window, including a hosted fragment and whatever the main screen shows
        // under it.
        return ScreenSupport.texts(activity.getWindow().getDecorView());
    }
}
