/*
 * The start methods check the context, build an Intent with the extras the target screen reads,
 * and pass it to the private start helper, which decides the task flags. The newer screens are
 * started through their Kotlin companion starters instead, and this class passes them the same
 * new-task decision it computes for itself. Models travel as Gson JSON strings. Lists for the
 * list-driven pagers go straight to those starters. Section and championship checks read the
 * metadata through ChampsDataHelper and the special section from GApplication. Share, browser and
 * dialog helpers complete the class.
 */
package com.renvodex.filgoal.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.gson.Gson;
import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.billing.InAppPurchaseDetailsActivity;
import com.renvodex.filgoal.billing.InAppPurchaseDialogActivity;
import com.renvodex.filgoal.billing.ThankYouDialogActivity;
import com.renvodex.filgoal.engine.constants.AppConstantUrls;
import com.renvodex.filgoal.engine.constants.AppParametersConstants;
import com.renvodex.filgoal.engine.entities.AlbumItem;
import com.renvodex.filgoal.engine.entities.Championship;
import com.renvodex.filgoal.engine.entities.InAppNotification;
import com.renvodex.filgoal.engine.entities.NewsItem;
import com.renvodex.filgoal.engine.entities.SectionChamp;
import com.renvodex.filgoal.engine.entities.SpecialSection;
import com.renvodex.filgoal.engine.entities.VideoItem;
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper;
import com.renvodex.filgoal.ui.activities.albums.AlbumActivity;
import com.renvodex.filgoal.ui.activities.ar.AugmentedArStep1Activity;
import com.renvodex.filgoal.ui.activities.ar.AugmentedArStep3Activity;
import com.renvodex.filgoal.ui.activities.championships.ChampionShipStandingDetailsActivity;
import com.renvodex.filgoal.ui.activities.main.ItemsListingActivity;
import com.renvodex.filgoal.ui.activities.main.entities.DrawerRow;
import com.renvodex.filgoal.ui.activities.matchCenter.MatchInfoDialogActivity;
import com.renvodex.filgoal.ui.activities.videos.details.ExoPlayerActivity;
import com.renvodex.filgoal.ui.activities.videos.details.VideoFullScreenActivity;
import com.renvodex.filgoal.ui.activities.videos.details.YoutubePlayerActivity;
import com.renvodex.filgoal.ui.utilities.HandleDeepLinkAction;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.newfilgoal.ui.account.change_pass.ChangePasswordActivity;
import com.renvodex.newfilgoal.ui.account.forget_pass.ForgotPasswordActivity;
import com.renvodex.newfilgoal.ui.account.login.LoginActivity;
import com.renvodex.newfilgoal.ui.account.register.RegisterActivity;
import com.renvodex.newfilgoal.ui.account.user_profile.EditProfileActivity;
import com.renvodex.newfilgoal.ui.account.user_profile.UserProfileActivity;
import com.renvodex.newfilgoal.ui.album.details.AlbumDetailsActivity;
import com.renvodex.newfilgoal.ui.championships_sections.championships.champs_list.ChampionshipsListActivity;
import com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile.ChampionShipProfileActivity;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.filter_matches.ChampionShipFiltersMatchesActivity;
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.more_matches.ChampionShipMoreMatchesActivity;
import com.renvodex.newfilgoal.ui.championships_sections.sections.section_list.SectionsListActivity;
import com.renvodex.newfilgoal.ui.championships_sections.sections.section_profile.SectionProfileActivity;
import com.renvodex.newfilgoal.ui.favorite.selection.SelectionActivity;
import com.renvodex.newfilgoal.ui.freeopinions.FreeOpinionsActivity;
import com.renvodex.newfilgoal.ui.games.GamesActivity;
import com.renvodex.newfilgoal.ui.in_app_browser.InAppBrowserActivity;
import com.renvodex.newfilgoal.ui.main.MainActivity;
import com.renvodex.newfilgoal.ui.match_center_new.MatchDetailsActivity;
import com.renvodex.newfilgoal.ui.match_center_new.notif_reminder.NotificationReminderActivity;
import com.renvodex.newfilgoal.ui.match_center_new.predict_dialog.MatchStatisticsActivity;
import com.renvodex.newfilgoal.ui.matches.MatchesByDayActivity;
import com.renvodex.newfilgoal.ui.news.details.NewsDetailsActivity;
import com.renvodex.newfilgoal.ui.news.read_later_list.ReadLaterNewsListActivity;
import com.renvodex.newfilgoal.ui.player.PlayerActivity;
import com.renvodex.newfilgoal.ui.search.SearchActivity;
import com.renvodex.newfilgoal.ui.settings.SettingsMainActivity;
import com.renvodex.newfilgoal.ui.splash.SplashActivity;
import com.renvodex.newfilgoal.ui.team.TeamActivity;
import com.renvodex.newfilgoal.ui.video.details.VideoDetailsActivity;
import com.renvodex.newfilgoal.ui.videos.videos_pager.PagerVideosActivity;
import com.renvodex.newfilgoal.ui.writer_profile.WriterProfileActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The navigator between screens: each method starts the screen its name tells, with the extras
 * that screen reads. `isNewTaskFlag` starts it as a new task (from a push or any context that is
 * no screen); `isAllowReturnHomeScreen` makes back on it return to the main screen.
 * <p>
 * The list-details screens of the old layer hand their lists over here (set/get*List), and the
 * font size tables of the details screens live here.
 */
public class UIManager {

    /**
     * The extra that tells a screen whether back leads to the main screen; isReturnMainActivity
     * reads it with false as the default.
     */
    private static final String KEY_ALLOW_RETURN_HOME = AppParametersConstants.INTENT_KEY_IS_ALLOW_RETURN_HOME_SCREEN;
    /**
     * The match screen receives isNewTaskFlag under this key, so a match opened as a new task also
     * counts as opened from a push.
     */
    private static final String KEY_FROM_PUSH = "push_notification_key";

    /**
     * Text sizes (sp) of the details screens' titles and bodies, by the chosen font size.
     */
    public static final int[] TITLE_TEXT_FONT_SIZES = {18, 20, 22, 24};
    /**
     * Both tables are indexed by the same font-size choice, 0 to 3. The body is always 2 sp below
     * the title: choice 2 gives a 22 sp title over 20 sp text. A choice above 3 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] DETAILS_TEXT_FONT_SIZES = {16, 18, 20, 22};

    // Item types of the profile lists that open a details pager.
    private static final int ITEM_TYPE_SECTION = 1;
    private static final int ITEM_TYPE_CHAMPIONSHIP = 2;
    private static final int ITEM_TYPE_TEAM = 3;
    /**
     * Values 1 to 4 pick the profile pager in the three FromProfile switches; any other value
     * falls to the default branch and opens the main pager.
     */
    private static final int ITEM_TYPE_PLAYER = 4;

    /**
     * Hand-over slots: a caller sets a list and the opened screen reads it back. They are static,
     * so the whole process holds one list of each kind. Each is null until first set and is
     * replaced by every later set.
     */
    private static ArrayList<VideoItem> videosList;
    private static ArrayList<AlbumItem> albumsList;

    /**
     * Core launcher for most start methods; a null context does nothing. An Activity can start a
     * screen in its own task, but any other context, such as the application, must add
     * FLAG_ACTIVITY_NEW_TASK. That flag is therefore forced in that case as well as when asked
     * for, and CLEAR_TOP closes any screens above an existing copy of the target in that task.
     */
    private static void start(Context context, Intent intent, boolean isNewTaskFlag) {
        if (context == null) {
            return;
        }
        if (isNewTaskFlag || !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        // A missing handler, for example no app for an ACTION_VIEW link, is logged and swallowed,
        // so callers never see ActivityNotFoundException.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.Log_E(e);
        }
    }

    /**
     * Shortcut for screens that need no extras; the screen opens in the caller's task unless the
     * context is not an Activity.
     */
    private static void start(Context context, Class<?> screen) {
        if (context == null) {
            return;
        }
        start(context, new Intent(context, screen), false);
    }

    // ---------------------------------------------------------------- main and start

    public static void startSplashScreen(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SplashActivity.class);
        start(context, intent, true);
        // The caller is finished after the start so it does not stay behind the splash screen; a
        // context that is not an Activity has nothing to finish.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Back to the main screen, closing the screens above it.
     */
    public static void startGoingToMainActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MainActivity.class);
        start(context, intent, true);
        // Unlike startGoingToMainActivityByTab, this also finishes the calling screen.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Opens the main screen as a new task on the given tab, without checking the index, and leaves
     * the caller running.
     */
    public static void startGoingToMainActivityByTab(Context context, int tabPosition) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(AppParametersConstants.INTENT_SELECTED_TAB, tabPosition);
        start(context, intent, true);
    }

    /**
     * True when the screen was opened with back leading to the main screen (from a push or a
     * link).
     */
    public static boolean isReturnMainActivity(Intent intent) {
        // A null intent, or one without the extra, reads as false.
        return intent != null && intent.getBooleanExtra(KEY_ALLOW_RETURN_HOME, false);
    }

    /**
     * This and the following simple screens carry no extras and go through start(Context, Class).
     */
    public static void startSettingsActivity(Context context) {
        start(context, SettingsMainActivity.class);
    }

    public static void startSearchActivity(Context context) {
        start(context, SearchActivity.class);
    }

    public static void startGamesActivity(Context context) {
        start(context, GamesActivity.class);
    }

    public static void startFreeOpinionsScreen(Context context) {
        start(context, FreeOpinionsActivity.class);
    }

    public static void startSelectionActivity(Context context) {
        start(context, SelectionActivity.class);
    }

    public static void startReadLaterNewsListActivity(Context context) {
        start(context, ReadLaterNewsListActivity.class);
    }

    /**
     * The old layer's lists: type 0 news, 1 albums, 3 the page feed, 4 videos, 5 albums of the
     * player; with a player, its items.
     */
    public static void startItemsListingScreenActivity(Context context, int itemType) {
        // -1 and null mean no player.
        startItemsListingScreenActivity(context, itemType, -1, null);
    }

    /**
     * The player id and name are always put, even the -1 and null defaults, so the listing finds
     * both keys on every open.
     */
    public static void startItemsListingScreenActivity(Context context, int itemType, int playerId, String playerName) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ItemsListingActivity.class);
        intent.putExtra(AppParametersConstants.INTENT_KEY_ITEM_TYPE, itemType);
        intent.putExtra(AppParametersConstants.INTENT_KEY_PLAYER_ID, playerId);
        intent.putExtra(AppParametersConstants.INTENT_KEY_PLAYER_NAME, playerName);
        start(context, intent, false);
    }

    /**
     * The side menu's rows: the main tabs.
     */
    public static List<DrawerRow> prepareMainMenu(Context context) {
        // Returns five rows in a fixed order: home, news, matches, videos, albums. A null context
        // gives an empty list that can still be added to.
        List<DrawerRow> rows = new ArrayList<>();
        if (context == null) {
            return rows;
        }
        // Each row gets its selector twice, once as a loaded Drawable and once as its resource id,
        // and every tab gets the same trailing values 1, false and null.
        rows.add(new DrawerRow(context.getString(R.string.home_tab), ContextCompat.getDrawable(context, R.drawable.home_tab_selector), R.drawable.home_tab_selector, 1, false, null));
        rows.add(new DrawerRow(context.getString(R.string.news_tab), ContextCompat.getDrawable(context, R.drawable.news_tab_selector), R.drawable.news_tab_selector, 1, false, null));
        rows.add(new DrawerRow(context.getString(R.string.matches_tab), ContextCompat.getDrawable(context, R.drawable.matches_tab_selector), R.drawable.matches_tab_selector, 1, false, null));
        rows.add(new DrawerRow(context.getString(R.string.videos_tab), ContextCompat.getDrawable(context, R.drawable.viedos_tab_selector), R.drawable.viedos_tab_selector, 1, false, null));
        rows.add(new DrawerRow(context.getString(R.string.albums_tab), ContextCompat.getDrawable(context, R.drawable.albums_tab_selector), R.drawable.albums_tab_selector, 1, false, null));
        return rows;
    }

    // ---------------------------------------------------------------- news

    public static void startNewsDetailsActivity(Context context, int newsId, boolean isNewTaskFlag, boolean isAllowReturnHomeScreen) {
        // This overload marks the open as not from a push.
        startNewsDetailsActivity(context, newsId, isNewTaskFlag, isAllowReturnHomeScreen, false);
    }

    public static void startNewsDetailsActivity(Context context, int newsId, boolean isNewTaskFlag, boolean isAllowReturnHomeScreen, boolean isFromPush) {
        if (context == null) {
            return;
        }
        // This path bypasses start(), so it works out the new-task need itself: true when asked
        // for, or forced by a context that is not an Activity.
        NewsDetailsActivity.Companion.startActivityForIndividualNew(context, newsId, isNewTaskFlag || !(context instanceof Activity), isAllowReturnHomeScreen, isFromPush);
    }

    /**
     * Opens the news pager on a list: the search results' pager when from a search, a section's
     * when a section is given, else the main one.
     */
    public static void startNewsDetailsActivity(Context context, int selectedPosition, ArrayList<NewsItem> newsList,
                                                boolean hasNewsObject, boolean isFromList, int sectionId,
                                                boolean isFromSearch, String searchKeyword, boolean isFromPush, int categoryId) {
        // A null list opens nothing. Search comes before section: with isFromSearch set, a
        // sectionId of 12 still goes to the search pager. Without search, a sectionId above 0
        // picks the section pager, and 0 or -1 picks the main one.
        if (context == null || newsList == null) {
            return;
        }
        if (isFromSearch) {
            // A null keyword is passed as an empty string.
            NewsDetailsActivity.Companion.startSearchDetails(context, newsList, selectedPosition, sectionId, searchKeyword == null ? "" : searchKeyword);
        } else if (sectionId > 0) {
            NewsDetailsActivity.Companion.startSectionDetails(context, newsList, selectedPosition, sectionId);
        } else {
            NewsDetailsActivity.Companion.startMainDetails(context, newsList, selectedPosition);
        }
    }

    /**
     * Opens the news pager on a profile's list (section, championship, team or player).
     */
    public static void startNewsDetailsFromProfileActivity(Context context, int selectedPosition, ArrayList<NewsItem> newsList, int id, int itemType) {
        if (context == null || newsList == null) {
            return;
        }
        // Each branch passes id as the id of the profile named by itemType, so the pager opens in
        // that profile's context; the section branch uses the same section starter as the list
        // method.
        switch (itemType) {
            case ITEM_TYPE_PLAYER:
                NewsDetailsActivity.Companion.startPlayerDetails(context, newsList, selectedPosition, id);
                break;
            case ITEM_TYPE_TEAM:
                NewsDetailsActivity.Companion.startTeamDetails(context, newsList, selectedPosition, id);
                break;
            case ITEM_TYPE_CHAMPIONSHIP:
                NewsDetailsActivity.Companion.startChampionshipDetails(context, newsList, selectedPosition, id);
                break;
            case ITEM_TYPE_SECTION:
                NewsDetailsActivity.Companion.startSectionDetails(context, newsList, selectedPosition, id);
                break;
            default:
                NewsDetailsActivity.Companion.startMainDetails(context, newsList, selectedPosition);
                break;
        }
    }

    // ---------------------------------------------------------------- videos

    /**
     * A video opened by id (links, push inbox, match centre) plays in the videos pager: the app's
     * Hilt component has no view model for the older details pager's single-video mode.
     */
    public static void startVideoDetailsActivity(Context context, int videoId, boolean isNewTaskFlag, boolean isAllowReturnHomeScreen) {
        startPagerReelDetailsActivity(context, videoId, isNewTaskFlag, isAllowReturnHomeScreen);
    }

    public static void startVideoDetailsActivity(Context context, ArrayList<VideoItem> videos, int selectedPosition, boolean hasVideoObject,
                                                 int sectionId, boolean isFromSearch, String searchKeyword, boolean isFromPush) {
        // The same order of checks as the news pager: search first, then a sectionId above 0, then
        // the main pager. A null list opens nothing.
        if (context == null || videos == null) {
            return;
        }
        if (isFromSearch) {
            VideoDetailsActivity.Companion.startSearchDetails(context, videos, selectedPosition, sectionId, searchKeyword == null ? "" : searchKeyword);
        } else if (sectionId > 0) {
            VideoDetailsActivity.Companion.startSectionDetails(context, videos, selectedPosition, sectionId);
        } else {
            VideoDetailsActivity.Companion.startMainDetails(context, videos, selectedPosition);
        }
    }

    public static void startVideoDetailsFromProfileActivity(Context context, int selectedPosition, ArrayList<VideoItem> videos, int id, int itemType) {
        if (context == null || videos == null) {
            return;
        }
        // The same itemType mapping as startNewsDetailsFromProfileActivity, applied to the video
        // pager.
        switch (itemType) {
            case ITEM_TYPE_PLAYER:
                VideoDetailsActivity.Companion.startPlayerDetails(context, videos, selectedPosition, id);
                break;
            case ITEM_TYPE_TEAM:
                VideoDetailsActivity.Companion.startTeamDetails(context, videos, selectedPosition, id);
                break;
            case ITEM_TYPE_CHAMPIONSHIP:
                VideoDetailsActivity.Companion.startChampionshipDetails(context, videos, selectedPosition, id);
                break;
            case ITEM_TYPE_SECTION:
                VideoDetailsActivity.Companion.startSectionDetails(context, videos, selectedPosition, id);
                break;
            default:
                VideoDetailsActivity.Companion.startMainDetails(context, videos, selectedPosition);
                break;
        }
    }

    /**
     * A video (reel) opened by id in the videos pager.
     */
    public static void startPagerReelDetailsActivity(Context context, int videoId, boolean isNewTaskFlag, boolean isAllowReturnHomeScreen) {
        if (context == null) {
            return;
        }
        // The third argument is the computed new-task need and the last is the caller's raw
        // isNewTaskFlag, so the pager receives both.
        PagerVideosActivity.Companion.startReelsPagerForIndividualVideo(context, videoId, isNewTaskFlag || !(context instanceof Activity), isAllowReturnHomeScreen, isNewTaskFlag);
    }

    public static void startPagerReelDetailsActivityForSearch(Context context, int videoId, boolean isNewTaskFlag, boolean isAllowReturnHomeScreen) {
        if (context == null) {
            return;
        }
        // The search variant uses the same new-task rule but does not pass on the raw flag.
        PagerVideosActivity.Companion.startReelsPagerForIndividualVideoForSearch(context, videoId, isNewTaskFlag || !(context instanceof Activity), isAllowReturnHomeScreen);
    }

    public static void startVideoFullScreenActivity(Context context, int videoId, VideoItem video) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, VideoFullScreenActivity.class);
        intent.putExtra(AppParametersConstants.INTENT_KEY_VIDEO_ID, videoId);
        // The video travels as Gson JSON under INTENT_KEY_VIDEO_DATE next to its id; Gson writes a
        // null video as the text null.
        intent.putExtra(AppParametersConstants.INTENT_KEY_VIDEO_DATE, new Gson().toJson(video));
        start(context, intent, false);
    }

    public static void startVideoExoPlayerFullScreenActivity(Context context, String videoUrl, int videoId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ExoPlayerActivity.class);
        // The stream URL goes under the generic data key, beside the video id.
        intent.putExtra(AppParametersConstants.INTENT_KEY_DATA, videoUrl);
        intent.putExtra(AppParametersConstants.INTENT_KEY_VIDEO_ID, videoId);
        start(context, intent, false);
    }

    public static void openYoutubePlayer(Context context, String youtubeKey) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, YoutubePlayerActivity.class);
        // The YouTube key travels under the in-app browser's URL key, so the player reads it from
        // that key.
        intent.putExtra(InAppBrowserActivity.IN_APP_BROWSER_INTENT_KEY, youtubeKey);
        start(context, intent, false);
    }

    public static ArrayList<VideoItem> getVideosList() {
        // Returns whatever list was set last, null before any set; it is not copied.
        return videosList;
    }

    public static void setVideosList(ArrayList<VideoItem> videos) {
        // Stores the caller's list itself, so later changes made by the caller are seen by the
        // reader.
        videosList = videos;
    }

    // ---------------------------------------------------------------- albums

    public static void startAlbumsDetailsActivity(Context context, int albumId, boolean isNewTaskFlag, boolean isAllowReturnHomeScreen) {
        if (context == null) {
            return;
        }
        // The same new-task rule as the news starter: true when asked for, or when the context is
        // not an Activity.
        AlbumDetailsActivity.Companion.startActivityForIndividualAlbum(context, albumId, isNewTaskFlag || !(context instanceof Activity), isAllowReturnHomeScreen);
    }

    public static void startAlbumsDetailsActivity(Context context, int selectedPosition, ArrayList<AlbumItem> albums, boolean hasAlbumObject,
                                                  boolean isFromList, int sectionId, boolean isFromSearch, String searchKeyword, boolean isFromPush) {
        if (context == null || albums == null) {
            return;
        }
        // Only sectionId chooses the pager here: above 0 opens the section pager, and 0 or -1
        // opens the main one.
        if (sectionId > 0) {
            AlbumDetailsActivity.Companion.startSectionDetails(context, albums, selectedPosition, sectionId);
        } else {
            AlbumDetailsActivity.Companion.startMainDetails(context, albums, selectedPosition);
        }
    }

    public static void startAlbumsDetailsFromProfileActivity(Context context, int selectedPosition, ArrayList<AlbumItem> albums, int id, int itemType) {
        if (context == null || albums == null) {
            return;
        }
        // The same itemType mapping as the news and video profile pagers, applied to albums.
        switch (itemType) {
            case ITEM_TYPE_PLAYER:
                AlbumDetailsActivity.Companion.startPlayerDetails(context, albums, selectedPosition, id);
                break;
            case ITEM_TYPE_TEAM:
                AlbumDetailsActivity.Companion.startTeamDetails(context, albums, selectedPosition, id);
                break;
            case ITEM_TYPE_CHAMPIONSHIP:
                AlbumDetailsActivity.Companion.startChampionshipDetails(context, albums, selectedPosition, id);
                break;
            case ITEM_TYPE_SECTION:
                AlbumDetailsActivity.Companion.startSectionDetails(context, albums, selectedPosition, id);
                break;
            default:
                AlbumDetailsActivity.Companion.startMainDetails(context, albums, selectedPosition);
                break;
        }
    }

    /**
     * The album's gallery, opened on the given picture.
     */
    public static void startAlbumsActivity(Context context, AlbumItem album, int picturePosition) {
        // A null album opens nothing. The album travels as Gson JSON, and the picture index goes
        // as given, without a range check here.
        if (context == null || album == null) {
            return;
        }
        Intent intent = new Intent(context, AlbumActivity.class);
        intent.putExtra(AppParametersConstants.INTENT_KEY_ALBUM_STRING_JSON, new Gson().toJson(album));
        intent.putExtra(AppParametersConstants.INTENT_KEY_SELECTED_PICTURE_POS, picturePosition);
        start(context, intent, false);
    }

    public static ArrayList<AlbumItem> getAlbumsList() {
        return albumsList;
    }

    public static void setAlbumsList(ArrayList<AlbumItem> albums) {
        // Like setVideosList, this keeps the caller's list itself and replaces any earlier one.
        albumsList = albums;
    }

    // ---------------------------------------------------------------- matches

    public static void startMatchesDetailsActivity(Context context, int matchId, int tabPosition) {
        // Opens in the caller's task, with back not leading to the main screen.
        startMatchesDetailsActivity(context, matchId, false, false);
    }

    public static void startMatchesDetailsActivity(Context context, int matchId, boolean isNewTaskFlag, boolean isAllowReturnHomeScreen) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MatchDetailsActivity.class);
        intent.putExtra(AppParametersConstants.INTENT_KEY_MATCH_ID, matchId);
        intent.putExtra(KEY_FROM_PUSH, isNewTaskFlag);
        intent.putExtra(KEY_ALLOW_RETURN_HOME, isAllowReturnHomeScreen);
        // start() adds the new-task flags when isNewTaskFlag is set or when the context is not an
        // Activity.
        start(context, intent, isNewTaskFlag);
    }

    /**
     * The matches of the picked day.
     */
    public static void startMatchesPickerActivity(Context context, int year, int month, int day) {
        if (context == null) {
            return;
        }
        // Year, month and day go as three separate ints, exactly as the caller passes them.
        Intent intent = new Intent(context, MatchesByDayActivity.class);
        intent.putExtra(AppParametersConstants.INTENT_KEY_YEAR, year);
        intent.putExtra(AppParametersConstants.INTENT_KEY_MONTH, month);
        intent.putExtra(AppParametersConstants.INTENT_KEY_DAY, day);
        start(context, intent, false);
    }

    /**
     * The predictions statistics of a match (any match model; it travels as JSON).
     */
    public static void startShowMatchPredictionsStatisticsActivity(Context context, Object match) {
        if (context == null || match == null) {
            return;
        }
        Intent intent = new Intent(context, MatchStatisticsActivity.class);
        // Gson writes the match using its runtime class, so whichever match model the caller holds
        // is sent with its own fields.
        intent.putExtra(AppParametersConstants.INTENT_KEY_DATA, new Gson().toJson(match));
        start(context, intent, false);
    }

    public static void startMatchInfoDialogActivity(Context context, Object match) {
        if (context == null || match == null) {
            return;
        }
        Intent intent = new Intent(context, MatchInfoDialogActivity.class);
        // The same JSON hand-over as the statistics screen, under the generic data key.
        intent.putExtra(AppParametersConstants.INTENT_KEY_DATA, new Gson().toJson(match));
        start(context, intent, false);
    }

    /**
     * Lets the user pick when to be reminded of the match.
     */
    public static void showNotificationReminder(Context context, Object match) {
        if (context == null || match == null) {
            return;
        }
        Intent intent = new Intent(context, NotificationReminderActivity.class);
        // The match goes under INTENT_KEY_MATCH_OBJECT, not the data key that the other match
        // screens use.
        intent.putExtra(AppParametersConstants.INTENT_KEY_MATCH_OBJECT, new Gson().toJson(match));
        start(context, intent, false);
    }

    // ---------------------------------------------------------------- teams, players, writers

    public static void startTeamProfileActivity(Context context, int teamId) {
        // The defaults keep the caller's task, and back does not lead to the main screen.
        startTeamProfileActivity(context, teamId, false, false);
    }

    public static void startTeamProfileActivity(Context context, int teamId, boolean isAllowReturnHomeScreen, boolean isNewTaskFlag) {
        if (context == null) {
            return;
        }
        // The argument order here is return-home before new-task, unlike the news and album
        // starters; the companion starter receives the computed new-task need.
        TeamActivity.Companion.startActivity(context, teamId, isAllowReturnHomeScreen, isNewTaskFlag || !(context instanceof Activity));
    }

    public static void startPlayerProfileActivity(Context context, int playerId) {
        startPlayerProfileActivity(context, playerId, false, false);
    }

    public static void startPlayerProfileActivity(Context context, int playerId, boolean isAllowReturnHomeScreen, boolean isNewTaskFlag) {
        if (context == null) {
            return;
        }
        // The same argument order and new-task rule as the team profile.
        PlayerActivity.Companion.startActivity(context, playerId, isAllowReturnHomeScreen, isNewTaskFlag || !(context instanceof Activity));
    }

    public static void startWriterFreeOpinionsProfileScreen(Context context, int writerId) {
        startWriterFreeOpinionsProfileScreen(context, writerId, false, false);
    }

    public static void startWriterFreeOpinionsProfileScreen(Context context, int writerId, boolean isNewTaskFlag, boolean isAllowReturnHomeScreen) {
        if (context == null) {
            return;
        }
        // The writer id goes under the generic INTENT_KEY_ID, and the return-home extra goes
        // beside it.
        Intent intent = new Intent(context, WriterProfileActivity.class);
        intent.putExtra(AppParametersConstants.INTENT_KEY_ID, writerId);
        intent.putExtra(KEY_ALLOW_RETURN_HOME, isAllowReturnHomeScreen);
        start(context, intent, isNewTaskFlag);
    }

    // ---------------------------------------------------------------- championships and sections

    public static void startChampionShipProfileActivity(Context context, int champId, boolean isNewTaskFlag, boolean isAllowReturnHomeScreen) {
        // A sectionId of -1 means no section is given.
        startChampionShipProfileActivity(context, champId, -1, isNewTaskFlag, isAllowReturnHomeScreen);
    }

    public static void startChampionShipProfileActivity(Context context, int champId, int sectionId, boolean isNewTaskFlag, boolean isAllowReturnHomeScreen) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ChampionShipProfileActivity.class);
        intent.putExtra(AppParametersConstants.INTENT_KEY_CHAMP_ID, champId);
        intent.putExtra(AppParametersConstants.INTENT_KEY_SEC_ID, sectionId);
        intent.putExtra(KEY_ALLOW_RETURN_HOME, isAllowReturnHomeScreen);
        start(context, intent, isNewTaskFlag);
    }

    public static void startChampionshipDetailsTabsActivity(Context context, Championship championship) {
        // A null championship opens nothing; only its id is passed on, and the open stays in the
        // caller's task.
        if (championship == null) {
            return;
        }
        startChampionShipProfileActivity(context, championship.getChamp_id(), false, false);
    }

    public static void startChampionshipsListActivity(Context context, int regionId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ChampionshipsListActivity.class);
        // The region id goes through unchecked for the list screen to filter by.
        intent.putExtra(AppParametersConstants.INTENT_KEY_REGION_ID, regionId);
        start(context, intent, false);
    }

    public static void startChampionShipFullStandingActivity(Context context, int champId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ChampionShipStandingDetailsActivity.class);
        // Only the championship id travels; the screen opens in the caller's task.
        intent.putExtra(AppParametersConstants.INTENT_KEY_CHAMP_ID, champId);
        start(context, intent, false);
    }

    /**
     * More matches of a championship: type 1 results, 2 fixtures.
     */
    public static void startChampionShipMoreMatchesActivity(Context context, int champId, int matchesType) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ChampionShipMoreMatchesActivity.class);
        intent.putExtra(AppParametersConstants.INTENT_KEY_CHAMP_ID, champId);
        // The matches type is put exactly as the caller passes it.
        intent.putExtra(AppParametersConstants.INTENT_KEY_MATCHES_TYPE, matchesType);
        start(context, intent, false);
    }

    /**
     * The matches of one round of a championship played by rounds.
     */
    public static void startChampionShipFilterMatchesActivity(Context context, int champId, int roundId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ChampionShipFiltersMatchesActivity.class);
        intent.putExtra(AppParametersConstants.INTENT_KEY_CHAMP_ID, champId);
        // Type 3 marks the by-rounds layout, with the round id; the week overload below sends type
        // 1 instead.
        intent.putExtra(AppParametersConstants.INTENT_KEY_CHAMP_TYPE, 3);
        intent.putExtra(AppParametersConstants.INTENT_KEY_ROUND, roundId);
        start(context, intent, false);
    }

    /**
     * The matches of one week of a championship played by weeks.
     */
    public static void startChampionShipFilterMatchesActivity(Context context, int champId, int week, int weeksCount) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ChampionShipFiltersMatchesActivity.class);
        intent.putExtra(AppParametersConstants.INTENT_KEY_CHAMP_ID, champId);
        // Type 1 goes with the week and the total number of weeks, for example week 5 of 34.
        intent.putExtra(AppParametersConstants.INTENT_KEY_CHAMP_TYPE, 1);
        intent.putExtra(AppParametersConstants.INTENT_KEY_WEEK, week);
        intent.putExtra(AppParametersConstants.INTENT_KEY_CHAMP_WEEKS, weeksCount);
        start(context, intent, false);
    }

    public static void startSectionsGroupsListActivity(Context context) {
        // Opened this way, the list gets no INTENT_KEY_GROUP_ID extra.
        start(context, SectionsListActivity.class);
    }

    public static void startSectionsListActivity(Context context, int groupId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SectionsListActivity.class);
        intent.putExtra(AppParametersConstants.INTENT_KEY_GROUP_ID, groupId);
        start(context, intent, false);
    }

    /**
     * A section's screen by id.
     */
    public static void startSectionScreen(Context context, int sectionId, boolean isNewTaskFlag, boolean isAllowReturnHomeScreen) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SectionProfileActivity.class);
        // Only the section id travels here, so the has-object extra is false.
        intent.putExtra(AppParametersConstants.INTENT_KEY_HAS_SEC_OBJECT, false);
        intent.putExtra(AppParametersConstants.INTENT_KEY_SEC_ID, sectionId);
        // isOneToOneRelation has just checked that the list holds exactly one championship, so
        // get(0) is in range. For example, section 7 listing only championship 100 adds CHAMP_ID
        // 100, while a section with two championships or none adds no championship id.
        if (isOneToOneRelation(sectionId)) {
            intent.putExtra(AppParametersConstants.INTENT_KEY_CHAMP_ID, ChampsDataHelper.getSectionChamps(sectionId).get(0).getChampID());
        }
        intent.putExtra(KEY_ALLOW_RETURN_HOME, isAllowReturnHomeScreen);
        start(context, intent, isNewTaskFlag);
    }

    /**
     * A section's screen, with the section itself when the caller has it.
     */
    public static void startSectionMainScreen(Context context, boolean hasSectionObject, int sectionId, String sectionName, Object section,
                                              int champId, boolean isNewTaskFlag, boolean isAllowReturnHomeScreen) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SectionProfileActivity.class);
        // The has-object extra is true only when the caller says it has the section and actually
        // passes one; the JSON is still added whenever a section is given.
        intent.putExtra(AppParametersConstants.INTENT_KEY_HAS_SEC_OBJECT, hasSectionObject && section != null);
        if (section != null) {
            intent.putExtra(AppParametersConstants.INTENT_KEY_SEC_OBJECT, new Gson().toJson(section));
        }
        intent.putExtra(AppParametersConstants.INTENT_KEY_SEC_ID, sectionId);
        intent.putExtra(AppParametersConstants.INTENT_KEY_SEC_NAME, sectionName);
        intent.putExtra(AppParametersConstants.INTENT_KEY_CHAMP_ID, champId);
        intent.putExtra(KEY_ALLOW_RETURN_HOME, isAllowReturnHomeScreen);
        start(context, intent, isNewTaskFlag);
    }

    /**
     * The special section's screen, for its dates.
     */
    public static void startSpecialSection(Context context, Object section, String startDate, String endDate, boolean isAllowReturnHomeScreen) {
        if (context == null) {
            return;
        }
        // The special section is read from GApplication; when none is set, no section id extra is
        // put.
        SpecialSection specialSection = GApplication.getSpecialSection();
        Intent intent = new Intent(context, SectionProfileActivity.class);
        intent.putExtra(AppParametersConstants.INTENT_KEY_HAS_SEC_OBJECT, section != null);
        if (section != null) {
            intent.putExtra(AppParametersConstants.INTENT_KEY_SEC_OBJECT, new Gson().toJson(section));
        }
        if (specialSection != null) {
            intent.putExtra(AppParametersConstants.INTENT_KEY_SEC_ID, specialSection.getSectionId());
        }
        intent.putExtra(AppParametersConstants.INTENT_KEY_SEC_START_DATE, startDate);
        intent.putExtra(AppParametersConstants.INTENT_KEY_SEC_END_DATE, endDate);
        intent.putExtra(KEY_ALLOW_RETURN_HOME, isAllowReturnHomeScreen);
        // Always opens in the caller's task, whatever the context.
        start(context, intent, false);
    }

    /**
     * The special section of the app's settings.
     */
    public static void startISectionScreen(Context context, boolean isAllowReturnHomeScreen) {
        SpecialSection specialSection = GApplication.getSpecialSection();
        // Without a special section, this falls back to the main screen.
        if (specialSection == null) {
            startGoingToMainActivity(context);
            return;
        }
        startSectionScreen(context, specialSection.getSectionId(), false, isAllowReturnHomeScreen);
    }

    /**
     * True when the section's only championship makes the section and the championship one.
     */
    public static boolean isOneToOneRelation(int sectionId) {
        // getSectionChamps returns an empty list for an unknown section, which reads as false
        // here. True needs exactly one championship; two or more give false.
        ArrayList<SectionChamp> champs = ChampsDataHelper.getSectionChamps(sectionId);
        return champs != null && champs.size() == 1;
    }

    /**
     * The section of a championship that is its section's only one, else -1.
     */
    public static int checkChampSectionIDIfOneToOne(int champId) {
        Championship championship = ChampsDataHelper.getChampByChampId(champId);
        // Example: championship 100 in section 7, where section 7 lists one championship, gives 7.
        // A section id of 0 or below, an unknown championship, or a section with several
        // championships gives -1.
        if (championship != null && championship.getSectionid() > 0 && isOneToOneRelation(championship.getSectionid())) {
            return championship.getSectionid();
        }
        return -1;
    }

    /**
     * True when the section is the running special section, which shows its own sponsor.
     */
    public static boolean isACNFragmentLandscape(Context context, int sectionId, int champId) {
        SpecialSection specialSection = GApplication.getSpecialSection();
        // An inactive special section, or a sectionId of -1, gives false even when the special
        // section's own id is -1.
        return specialSection != null && specialSection.isActive() && sectionId != -1 && sectionId == specialSection.getSectionId();
    }

    /**
     * Shows the home banner of the featured special section while there is one.
     */
    public static void checkSpecialSectionBanner(Context context, ImageView bannerImage) {
        // A null view does nothing.
        if (bannerImage == null) {
            return;
        }
        InAppNotification appInfo = GApplication.getAppInfo();
        boolean hasBanner = appInfo != null && appInfo.getiSection() != null && appInfo.getiSection().getHomeFeaturedSection() != null;
        // GONE, not INVISIBLE, so a hidden banner takes no space in the layout.
        bannerImage.setVisibility(hasBanner ? View.VISIBLE : View.GONE);
    }

    /**
     * These four checks return true with no condition.
     */
    public static boolean isNewHomeScreensActive() {
        return true;
    }

    public static boolean isNewNewsScreensActive() {
        return true;
    }

    public static boolean isNewVideosScreensActive() {
        return true;
    }

    public static boolean isNewAlbumsScreensActive() {
        return true;
    }

    // ---------------------------------------------------------------- account

    public static void startLoginActivity(Context context, boolean isNewTaskFlag) {
        if (context == null) {
            return;
        }
        // The login screen opens with no extras; a new task is used only when asked for or when
        // the context is not an Activity.
        start(context, new Intent(context, LoginActivity.class), isNewTaskFlag);
    }

    /**
     * Sign-in, then the favourites.
     */
    public static void startLoginActivityThenRedirectToFavorites(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(AppParametersConstants.INTENT_KEY_IS_REDIRECT_TO_FAVORITES, true);
        start(context, intent, false);
    }

    public static void startRegisterActivity(Context context) {
        start(context, RegisterActivity.class);
    }

    public static void startForgotPasswordActivity(Context context) {
        start(context, ForgotPasswordActivity.class);
    }

    public static void startChangePasswordActivity(Context context) {
        start(context, ChangePasswordActivity.class);
    }

    public static void startUserProfileActivity(Context context) {
        start(context, UserProfileActivity.class);
    }

    public static void startEditProfileActivity(Context context) {
        start(context, EditProfileActivity.class);
    }

    // ---------------------------------------------------------------- purchases and AR

    public static void startInAppPurchaseScreen(Context context, String adType, String templateId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, InAppPurchaseDetailsActivity.class);
        // The ad type and template id go as strings, exactly as given, null included.
        intent.putExtra(AppParametersConstants.INTENT_KEY_AD_TYPE, adType);
        intent.putExtra(AppParametersConstants.INTENT_KEY_TEMPLATE_ID, templateId);
        start(context, intent, false);
    }

    /**
     * The purchase offer of a pop-up ad: its template id and picture.
     */
    public static void startInAppPurchaseDialog(Context context, NativeCustomFormatAd ad) {
        if (context == null || ad == null) {
            return;
        }
        Intent intent = new Intent(context, InAppPurchaseDialogActivity.class);
        // The template id comes from the ad's ID text asset and the picture from its image asset.
        // The picture extra is left out when the ad has no image or the image has no URI.
        intent.putExtra(AppParametersConstants.INTENT_KEY_TEMPLATE_ID, String.valueOf(ad.getText("ID")));
        if (ad.getImage("image") != null && ad.getImage("image").getUri() != null) {
            intent.putExtra(AppParametersConstants.INTENT_KEY_TEMPLATE_IMAGE, ad.getImage("image").getUri().toString());
        }
        start(context, intent, false);
    }

    public static void startThankYouDialog(Context context) {
        start(context, ThankYouDialogActivity.class);
    }

    public static void startArStep1Screen(Context context, boolean isAllowReturnHomeScreen, boolean isNewTaskFlag) {
        startArScreen(context, AugmentedArStep1Activity.class, isAllowReturnHomeScreen, isNewTaskFlag);
    }

    public static void startArScannerScreen(Context context, boolean isAllowReturnHomeScreen, boolean isNewTaskFlag) {
        startArScreen(context, AugmentedArStep3Activity.class, isAllowReturnHomeScreen, isNewTaskFlag);
    }

    /**
     * Shared by both AR steps: it adds only the return-home extra, then calls start() with the
     * new-task choice.
     */
    private static void startArScreen(Context context, Class<?> screen, boolean isAllowReturnHomeScreen, boolean isNewTaskFlag) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, screen);
        intent.putExtra(KEY_ALLOW_RETURN_HOME, isAllowReturnHomeScreen);
        start(context, intent, isNewTaskFlag);
    }

    // ---------------------------------------------------------------- browsers

    public static void startInAppBrowserScreenActivity(Context context, String url, boolean isNewTaskFlag, boolean isAllowReturnHomeScreen) {
        // All three overloads feed openInAppBrowser. The five-argument one sets the Facebook video
        // flag to false, the one led by that boolean sets the Disqus flag to false, and this one
        // sets both to false.
        startInAppBrowserScreenActivity(context, url, isNewTaskFlag, isAllowReturnHomeScreen, false);
    }

    public static void startInAppBrowserScreenActivity(Context context, String url, boolean isNewTaskFlag, boolean isAllowReturnHomeScreen, boolean isFromDisqus) {
        openInAppBrowser(context, url, isNewTaskFlag, isAllowReturnHomeScreen, isFromDisqus, false);
    }

    public static void startInAppBrowserScreenActivity(boolean isAFacebookVideo, Context context, String url, boolean isNewTaskFlag, boolean isAllowReturnHomeScreen) {
        openInAppBrowser(context, url, isNewTaskFlag, isAllowReturnHomeScreen, false, isAFacebookVideo);
    }

    private static void openInAppBrowser(Context context, String url, boolean isNewTaskFlag, boolean isAllowReturnHomeScreen,
                                         boolean isFromDisqus, boolean isAFacebookVideo) {
        // A null URL opens nothing. Both flags and the return-home choice go as extras beside the
        // URL, which sits under the browser's own key.
        if (context == null || url == null) {
            return;
        }
        Intent intent = new Intent(context, InAppBrowserActivity.class);
        intent.putExtra(InAppBrowserActivity.IN_APP_BROWSER_INTENT_KEY, url);
        intent.putExtra(AppParametersConstants.INTENT_KEY_IS_FROM_DISQUS, isFromDisqus);
        intent.putExtra(AppParametersConstants.INTENT_KEY_IS_A_FACEBOOK_VIDEO, isAFacebookVideo);
        intent.putExtra(KEY_ALLOW_RETURN_HOME, isAllowReturnHomeScreen);
        start(context, intent, isNewTaskFlag);
    }

    public static void startExternalBrowser(Context context, String url) {
        // A null or empty URL does nothing; a URL that no installed app can open is logged by
        // start().
        if (context == null || url == null || url.isEmpty()) {
            return;
        }
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)), false);
    }

    // ---------------------------------------------------------------- sharing

    private static void share(Context context, String subject, String text) {
        // The subject is set as EXTRA_SUBJECT and as the chooser title when given, otherwise the
        // chooser has no title. The chooser goes through start(), so a context that is not an
        // Activity gets a new task.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, subject == null ? "" : subject);
        start(context, chooser, false);
    }

    /**
     * Example: the title Derby and the link L give Derby, a line break, then L; a null or empty
     * title gives L alone.
     */
    private static String join(String title, String link) {
        return title == null || title.isEmpty() ? link : title + "\n" + link;
    }

    public static void shareVideos(Context context, int videoId, String title) {
        share(context, title, join(title, AppConstantUrls.VIDEO_SHARE_LINK + videoId));
    }

    public static void shareTeam(Context context, int teamId, String teamName) {
        share(context, teamName, join(teamName, AppConstantUrls.TEAM_SHARE_LINK + teamId));
    }

    /**
     * The championship name serves both as the subject and as the first line of the text.
     */
    public static void shareMatch(Context context, int matchId, String championshipName) {
        share(context, championshipName, join(championshipName, AppConstantUrls.MATCH_SHARE_LINK + matchId));
    }

    public static void shareChampionShip(Context context, int champId, String champName) {
        share(context, champName, join(champName, AppConstantUrls.CHAMPIONSHIP_SHARE_LINK + champId));
    }

    /**
     * No subject is set, and the text is the bare link.
     */
    public static void shareSection(Context context, int sectionId) {
        share(context, null, AppConstantUrls.SECTION_SHARE_LINK + sectionId);
    }

    public static void shareWriterProfile(Context context, int writerId) {
        share(context, null, AppConstantUrls.WRITER_SHARE_LINK + writerId);
    }

    public static void shareRenvodexApp(Context context) {
        if (context == null) {
            return;
        }
        // The store listing link is built from this app's package name, and the app name is the
        // subject.
        share(context, context.getString(R.string.app_name),
                "https://play.google.com/store/apps/details?id=" + context.getPackageName());
    }

    // ---------------------------------------------------------------- dialogs

    /**
     * Asks for an update from the store; a forced update can't be put off.
     */
    public static void showUpdateDialog(final Context context, final String storeUrl, boolean isForceUpdate, String message) {
        // A dialog needs the window of a live Activity, so any other context, or a finishing
        // screen, shows nothing.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        // A forced update can't be dismissed with back or a touch outside, and it has no cancel
        // button; OK opens storeUrl through startExternalBrowser.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(!isForceUpdate)
                .setPositiveButton(R.string.ok, (dialog, which) -> startExternalBrowser(context, storeUrl));
        if (!isForceUpdate) {
            builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        }
        builder.show();
    }

    /**
     * The app's message: its link, when it has one, opens where the link leads.
     */
    public static void showInAppNotificationDialog(final Context context, String okText, String cancelText, String message,
                                                   final String url, boolean isCancelable) {
        // The same guard as the update dialog: only a live Activity shows it.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(isCancelable)
                .setPositiveButton(okText, (dialog, which) -> {
                    // Only a non-empty link goes to the deep-link handler; the dialog is closed
                    // either way.
                    if (url != null && !url.isEmpty()) {
                        HandleDeepLinkAction.handleDeepLinkAction(context, url, false, false, false);
                    }
                    dialog.dismiss();
                });
        // A null cancelText leaves the dialog with the OK button only.
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, (dialog, which) -> dialog.dismiss());
        }
        builder.show();
    }

    /**
     * An error message: a dialog over a screen, else a toast.
     */
    public static void showErrorDialog(Context context, String message) {
        if (context == null) {
            return;
        }
        // The dialog needs a live screen. A finishing screen or a context that is not an Activity
        // gets a long toast instead.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            new AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.ok, null).show();
        } else {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }
}
