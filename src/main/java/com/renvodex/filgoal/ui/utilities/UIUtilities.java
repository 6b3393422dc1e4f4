/*
 * Static helpers used across the screens, plus three nested helper classes. Match lists are
 * filtered by a status id, taken from a match's current status or else its last history entry, and
 * split into upcoming, live and ended ranges by two bounds. Date checks shift both the match time
 * and now through DateManipulationHelper, so they compare the same kind of time. Predictions
 * depend on the active championships cached in GApplication. AdsHelper builds keyword lists, reads
 * the custom-ad switches from saved preferences and interleaves ad items into pager lists;
 * FontHelper caches typefaces by asset path; ImageHelper reads placeholder sizes from drawables.
 */
package com.renvodex.filgoal.ui.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.MetricAffectingSpan;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.constants.AppParametersConstants;
import com.renvodex.filgoal.engine.entities.AlbumItem;
import com.renvodex.filgoal.engine.entities.ChampionPredict;
import com.renvodex.filgoal.engine.entities.CustomAdsConfig;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.engine.entities.NewsItem;
import com.renvodex.filgoal.engine.entities.RelatedFeedsData;
import com.renvodex.filgoal.engine.entities.RelatedSubItem;
import com.renvodex.filgoal.engine.entities.VideoItem;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchStatusHistory;
import com.renvodex.filgoal.engine.manager.sharedpreference.SavePrefs;
import com.renvodex.filgoal.engine.servicefactory.modules.AccessToken;
import com.renvodex.filgoal.engine.servicefactory.modules.PredictAccessToken;
import com.renvodex.filgoal.engine.servicefactory.response.GetActiveChampionsPredictResponse;
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse;
import com.renvodex.filgoal.engine.servicefactory.utils.Utils;
import com.renvodex.newfilgoal.utils.DateManipulationHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Shared helpers of the screens: timing, language, toasts and keyboard, match lists (live,
 * fixtures, results, today), input checks, and the nested ad, font and placeholder helpers.
 */
public class UIUtilities {

    // Match status ids as the match screens read them: 1-2 not started, 3-8 playing, 9 and up
    // ended, stopped, postponed, cancelled or withdrawn.
    private static final int STATUS_LAST_UPCOMING = 2;
    /**
     * The two bounds make three ranges: status ≤ 2 is upcoming, 3 to 8 is live and above 8 is
     * ended. A match whose status is unknown (0) therefore counts as upcoming.
     */
    private static final int STATUS_LAST_LIVE = 8;

    /**
     * The first placeholder is filled with the match id and the second with the championship id;
     * match 123 of championship 45 gives ".../matches/123?championshipId=45".
     */
    private static final String PREDICTIONS_URL = "https://predict.filgoal.com/matches/%s?championshipId=%s";

    /**
     * Wall-clock time; getTimeInterval measures against the same clock.
     */
    public static long getCurrentSystemMillisecond() {
        return System.currentTimeMillis();
    }

    /**
     * Milliseconds passed since the given start time.
     */
    public static long getTimeInterval(long startTimeMillis) {
        // Start 1,000 with now at 4,000 gives 3,000. A start time in the future gives a negative
        // result.
        return getCurrentSystemMillisecond() - startTimeMillis;
    }

    /**
     * Applies the language to the context's resources, so formatting and text follow it.
     */
    public static void updateLanguage(Context context, String language) {
        // With a null context or an empty language, the resources and the default locale are left
        // as they are.
        if (context == null || TextUtils.isEmpty(language)) {
            return;
        }
        Locale locale = new Locale(language);
        // Locale.setDefault is process-wide, so String.format and other locale-dependent calls
        // without an explicit locale also follow the new language from here on.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // The current configuration is copied and then changed, and the copy is applied to this
        // context's resources with their own display metrics.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static void showToast(Context context, int messageResId) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        // With nothing focused, the decor view still supplies the window token that
        // hideSoftInputFromWindow needs.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, in which case nothing is hidden.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void setSwipeRefreshLayoutColorSchema(Context context, SwipeRefreshLayout swipeRefreshLayout) {
        if (context == null || swipeRefreshLayout == null) {
            return;
        }
        // The refresh spinner cycles through these two colours in the order given.
        swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(context, R.color.yellow_sea),
                ContextCompat.getColor(context, R.color.black_bg));
    }

    /**
     * Opens the predictions site on the given match of the given championship.
     */
    public static void openPredictionsApp(Context context, int matchId, int championshipId) {
        if (context == null) {
            return;
        }
        // ACTION_VIEW lets whatever app handles the https URL open it, a browser or an installed
        // app that claims the link.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.ENGLISH, PREDICTIONS_URL, matchId, championshipId)));
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, and the context here may be of any kind.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            Logger.Log_E(e);
        }
    }

    /**
     * The Facebook and Twitter launchers behave identically; both go through launchUrl.
     */
    public static void launchFacebookUrl(Context context, String url) {
        launchUrl(context, url);
    }

    public static void launchTwitterUrl(Context context, String url) {
        launchUrl(context, url);
    }

    private static void launchUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "https://" + url;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            Logger.Log_E(e);
        }
    }

    public static String getAppVersion(Context context) {
        try {
            // A failure, including a null context, is caught below and gives "" instead of a
            // version.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            Logger.Log_E(e);
            return "";
        }
    }

    /**
     * An image field may hold several URLs separated by commas; returns them in order, trimmed.
     */
    public static ArrayList<String> getSplittedString(String value) {
        ArrayList<String> parts = new ArrayList<>();
        // A null value gives an empty list, while "" gives a list with one empty string.
        if (value == null) {
            return parts;
        }
        // String.split drops trailing empty strings, so "a.jpg, b.jpg," gives ["a.jpg", "b.jpg"].
        for (String part : value.split(",")) {
            parts.add(part.trim());
        }
        return parts;
    }

    /**
     * Asks the image server for the picture that fits the screen density.
     */
    public static String appendDenistyToURL(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return url;
        }
        // The density goes in as a query parameter: "x.jpg" becomes "x.jpg?density=xhdpi" and
        // "x.jpg?w=1" becomes "x.jpg?w=1&density=xhdpi". A null context or empty URL returns the
        // URL unchanged.
        return url + (url.contains("?") ? "&" : "?") + "density=" + getDensityName(context);
    }

    private static String getDensityName(Context context) {
        // Each bucket is the smallest one whose standard dpi (160, 240, 320, 480) is at least the
        // screen's, so 213 dpi gives "hdpi", 420 gives "xxhdpi" and 560 gives "xxxhdpi".
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        if (dpi <= DisplayMetrics.DENSITY_MEDIUM) {
            return "mdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_HIGH) {
            return "hdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_XHIGH) {
            return "xhdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_XXHIGH) {
            return "xxhdpi";
        }
        return "xxxhdpi";
    }

    public static boolean isEmailValid(String email) {
        // Android's EMAIL_ADDRESS pattern has to match the whole string; null or empty is invalid.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * A password has at least six characters.
     */
    public static boolean isPasswordValid(String password) {
        // Length is counted in Java chars, so "12345" fails and "123456" passes; null fails.
        return password != null && password.length() >= 6;
    }

    public static boolean isNumeric(String value) {
        // Null or empty is not numeric, and neither is a sign or a decimal point.
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        for (int i = 0; i < value.length(); i++) {
            // Character.isDigit also accepts non-ASCII digits such as Arabic-Indic ones, so those
            // strings count as numeric too.
            if (!Character.isDigit(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEven(int number) {
        // Java's remainder keeps the sign, so -4 gives 0 (even) and -3 gives -1 (not even).
        return number % 2 == 0;
    }

    /**
     * Signs the user out: the account and the access tokens saved at sign-in are removed.
     */
    public static void clearLoggedInUser(Context context) {
        if (context == null) {
            return;
        }
        // The SSO account is cleared first, and then both token types are saved as null through
        // SavePrefs.
        Utils.clearSsoAccount(context);
        new SavePrefs<>(context, AccessToken.class).save(null);
        new SavePrefs<>(context, PredictAccessToken.class).save(null);
    }

    /**
     * Gives a list view inside a scrolling parent the full height of its rows.
     */
    public static void setTotalHeightofListView(ListView listView) {
        if (listView == null) {
            return;
        }
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        // Each row is measured with no height limit, so it reports its full wrapped height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh view for each row; these views
            // are used only to measure and are then dropped.
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows: three rows of 100 px with a 2 px divider give 304. An
        // empty adapter gives 0, because the divider count is clamped at 0.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    public static ArrayList<Integer> getTutorialScreens() {
        ArrayList<Integer> screens = new ArrayList<>();
        // The pictures are listed in the order the tutorial shows them.
        screens.add(R.drawable.tutorial_screen_1);
        screens.add(R.drawable.tutorial_screen_2);
        screens.add(R.drawable.tutorial_screen_3);
        screens.add(R.drawable.tutorial_screen_4);
        return screens;
    }

    public static ArrayList<Integer> getTutorialReadLaterScreens() {
        ArrayList<Integer> screens = new ArrayList<>();
        screens.add(R.drawable.tutorial_read_later_1);
        screens.add(R.drawable.tutorial_read_later_2);
        return screens;
    }

    // ---------------------------------------------------------------- matches

    /**
     * The match's status id: the current status when the match has one, else the last of its
     * history, else 0 (unknown).
     */
    private static int getStatusId(MatchItemOfMatchCenter match) {
        // The current status wins over the history whenever both are present.
        if (match.currentMatchStatus != null) {
            return match.currentMatchStatus.matchStatusId;
        }
        ArrayList<MatchStatusHistory> history = match.getMatchStatusHistory();
        if (history != null && !history.isEmpty()) {
            // The last entry of the history is taken as the latest status.
            return history.get(history.size() - 1).matchStatusId;
        }
        // 0 falls in the upcoming range, so a match with no status information is treated as not
        // started.
        return 0;
    }

    private static boolean isUpcoming(MatchItemOfMatchCenter match) {
        return getStatusId(match) <= STATUS_LAST_UPCOMING;
    }

    private static boolean isLive(MatchItemOfMatchCenter match) {
        int status = getStatusId(match);
        // Status 5 is live; 2 and 9 are not.
        return status > STATUS_LAST_UPCOMING && status <= STATUS_LAST_LIVE;
    }

    private static boolean isEnded(MatchItemOfMatchCenter match) {
        return getStatusId(match) > STATUS_LAST_LIVE;
    }

    /**
     * Adds the ended matches of the response to the list.
     */
    public static void fillPreviousMatches(MatchesPickerResponse response, ArrayList<MatchItemOfMatchCenter> matches) {
        // Matches are appended to the given list, so entries already there are kept, and calling
        // twice adds the same matches twice. Any null argument leaves the list unchanged.
        if (response == null || response.getMatchesList() == null || matches == null) {
            return;
        }
        for (MatchItemOfMatchCenter match : response.getMatchesList()) {
            if (match != null && isEnded(match)) {
                matches.add(match);
            }
        }
    }

    /**
     * Adds the matches of the response that have not started to the list.
     */
    public static void fillNextMatches(MatchesPickerResponse response, ArrayList<MatchItemOfMatchCenter> matches) {
        if (response == null || response.getMatchesList() == null || matches == null) {
            return;
        }
        for (MatchItemOfMatchCenter match : response.getMatchesList()) {
            // Statuses [1, 5, 10] add only the first match here; fillNextMatchesIncludeLive below
            // adds the first two.
            if (match != null && isUpcoming(match)) {
                matches.add(match);
            }
        }
    }

    /**
     * Adds the matches of the response that have not ended (upcoming and live) to the list.
     */
    public static void fillNextMatchesIncludeLive(MatchesPickerResponse response, ArrayList<MatchItemOfMatchCenter> matches) {
        if (response == null || response.getMatchesList() == null || matches == null) {
            return;
        }
        for (MatchItemOfMatchCenter match : response.getMatchesList()) {
            if (match != null && !isEnded(match)) {
                matches.add(match);
            }
        }
    }

    /**
     * The matches of the list that have not started.
     */
    public static ArrayList<MatchItemOfMatchCenter> fillFixturesMatches(List<MatchItemOfMatchCenter> matches) {
        // The result is always a new list, empty when the input is null; null entries are skipped.
        ArrayList<MatchItemOfMatchCenter> fixtures = new ArrayList<>();
        if (matches != null) {
            for (MatchItemOfMatchCenter match : matches) {
                if (match != null && isUpcoming(match)) {
                    fixtures.add(match);
                }
            }
        }
        return fixtures;
    }

    /**
     * The matches of the list being played now.
     */
    public static ArrayList<MatchItemOfMatchCenter> getLiveMatches(List<MatchItemOfMatchCenter> matches) {
        ArrayList<MatchItemOfMatchCenter> live = new ArrayList<>();
        if (matches != null) {
            for (MatchItemOfMatchCenter match : matches) {
                if (match != null && isLive(match)) {
                    live.add(match);
                }
            }
        }
        return live;
    }

    /**
     * The main matches are those of the list's current week (the week of its first match):
     * with type 1 (previous matches) the ended ones, with type 2 (next matches) the ones not
     * ended yet.
     */
    public static ArrayList<MatchItemOfMatchCenter> getMainMatches(List<MatchItemOfMatchCenter> matches, int type) {
        ArrayList<MatchItemOfMatchCenter> main = new ArrayList<>();
        // The week comes from the first element, so a null first element gives an empty result
        // even when later matches are valid.
        if (matches == null || matches.isEmpty() || matches.get(0) == null) {
            return main;
        }
        int week = matches.get(0).getWeek();
        for (MatchItemOfMatchCenter match : matches) {
            if (match == null || match.getWeek() != week) {
                continue;
            }
            // Any type other than 1 selects the matches that have not ended. Example: weeks [7, 7,
            // 8] with statuses [9, 3, 1] give only the first match for type 1 and only the second
            // for type 2, because the third is in week 8.
            if (type == 1 ? isEnded(match) : !isEnded(match)) {
                main.add(match);
            }
        }
        return main;
    }

    /**
     * The first match of the response played today, or null.
     */
    public static MatchItemOfMatchCenter getTodayMatch(MatchesPickerResponse response) {
        if (response == null || response.getMatchesList() == null) {
            return null;
        }
        // The response's order decides which match is returned when several are played today.
        for (MatchItemOfMatchCenter match : response.getMatchesList()) {
            if (match != null && isMatchToday(match)) {
                return match;
            }
        }
        return null;
    }

    /**
     * The match's kick-off in the selected country's time (see DateManipulationHelper.toCalendar).
     */
    private static Calendar getMatchCalendar(String date) {
        try {
            // Any failure while parsing the date gives null, which the callers treat as not on
            // that day, or as 0 ms to kick-off.
            return DateManipulationHelper.toCalendar(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Now in the selected country's time, shifted the same way as the match dates.
     */
    private static Calendar getCountryNow() {
        Calendar now = Calendar.getInstance();
        // The offset is added in milliseconds, so with 3,600,000 a device clock at 23:30 gives
        // calendar fields reading 00:30 of the next day.
        now.setTimeInMillis(now.getTimeInMillis() + DateManipulationHelper.getCurrentCountryTimeOffset());
        return now;
    }

    /**
     * True when the match is played on today's date in the selected country.
     */
    public static boolean isMatchToday(MatchItemOfMatchCenter match) {
        if (match == null || match.getDate() == null) {
            return false;
        }
        Calendar matchDay = getMatchCalendar(match.getDate());
        // An unparsable date is never today.
        return matchDay != null && DateManipulationHelper.isDateSame(matchDay, getCountryNow());
    }

    /**
     * True when the match is played on the given day.
     */
    public static boolean isMatchInDay(MatchItemOfMatchCenter match, Calendar day) {
        if (match == null || match.getDate() == null || day == null) {
            return false;
        }
        Calendar matchDay = getMatchCalendar(match.getDate());
        return matchDay != null && DateManipulationHelper.isDateSame(matchDay, day);
    }

    /**
     * Milliseconds from now until kick-off, measured as the countdowns of the match screens do.
     */
    private static long getMillisToKickOff(MatchItemOfMatchCenter match) {
        Calendar kickOff = getMatchCalendar(match.getDate());
        if (kickOff == null) {
            return 0;
        }
        // The result is negative once kick-off has passed, and 0 when the date can't be parsed.
        return kickOff.getTimeInMillis() - DateManipulationHelper.getTimeZoneCalendarForCustomCalendar().getTimeInMillis();
    }

    /**
     * True when kick-off is less than a day away (or has passed).
     */
    public static boolean isLessThan24Hours(MatchItemOfMatchCenter match) {
        if (match == null || match.getDate() == null) {
            return false;
        }
        // 23 hours ahead gives true and 25 hours gives false; a past kick-off or an unparsable
        // date (both ≤ 0) also gives true.
        return getMillisToKickOff(match) < TimeUnit.DAYS.toMillis(1);
    }

    /**
     * Whole days left until kick-off.
     */
    public static int getNumberOfDays(MatchItemOfMatchCenter match) {
        if (match == null || match.getDate() == null) {
            return 0;
        }
        // toDays truncates, so 47 hours left gives 1; negative values, from a passed kick-off, are
        // clamped to 0.
        return (int) Math.max(0, TimeUnit.MILLISECONDS.toDays(getMillisToKickOff(match)));
    }

    /**
     * The active prediction championship of the match's championship and round, or null.
     */
    private static ChampionPredict findActivePrediction(int championshipId, int roundId) {
        // The active championships are read from the app-wide cache in GApplication; while that
        // cache is empty, no match is open for predictions.
        GetActiveChampionsPredictResponse active = GApplication.getPredictionsActiveChampions();
        if (active == null || active.getData() == null) {
            return null;
        }
        for (ChampionPredict champion : active.getData()) {
            // A null round list opens every round of the championship; otherwise the match's round
            // has to be listed. The first matching entry is returned.
            if (champion != null && champion.getChampId() == championshipId
                    && (champion.getRoundIds() == null || champion.getRoundIds().contains(roundId))) {
                return champion;
            }
        }
        return null;
    }

    /**
     * Sets on each match whether it can be predicted (its championship and round are open for
     * predictions and it has not started) and whether its predictions statistics can be shown
     * (open for predictions at all).
     */
    public static void checkPredictions(List<MatchItemOfMatchCenter> matches) {
        if (matches == null) {
            return;
        }
        for (MatchItemOfMatchCenter match : matches) {
            if (match == null) {
                continue;
            }
            boolean open = findActivePrediction(match.getChampionshipId(), match.getRoundId()) != null;
            match.isStatisticsActive = open;
            // Statistics follow only the championship check, while predicting also needs the match
            // to be upcoming, which includes status 0.
            match.isPredictionActive = open && isUpcoming(match);
        }
    }

    /**
     * The same rule as checkPredictions, for the match model of the revamped screens.
     */
    public static void checkPrediction(List<com.renvodex.newfilgoal.data.model.MatchItemOfMatchCenter> matches) {
        if (matches == null) {
            return;
        }
        for (com.renvodex.newfilgoal.data.model.MatchItemOfMatchCenter match : matches) {
            if (match == null) {
                continue;
            }
            boolean open = findActivePrediction(match.getChampionshipId(), match.getRoundId()) != null;
            // This model's status comes only from its history; an empty or null history leaves 0,
            // which counts as upcoming.
            int status = 0;
            if (match.getMatchStatusHistory() != null && !match.getMatchStatusHistory().isEmpty()) {
                status = match.getMatchStatusHistory().get(match.getMatchStatusHistory().size() - 1).getMatchStatusId();
            }
            match.setStatisticsActive(open);
            match.setPredictionActive(open && status <= STATUS_LAST_UPCOMING);
        }
    }

    // ---------------------------------------------------------------- ads

    /**
     * Ad keywords and placements. The ad network itself is not part of this build: a placement
     * keeps its container empty (a plain stand-in), while the keywords, the custom-ad switches and
     * the ad pages mixed into the details pagers are the app's own rules.
     */
    public static class AdsHelper {

        /**
         * Set when the home screen is rebuilt, so its ads are requested again.
         */
        public static boolean isDestroyed = false;

        private static ArrayList<String> keywords(String... values) {
            // Null and empty values are dropped and the order is kept, so keywords("Team", null)
            // gives ["Team"].
            ArrayList<String> list = new ArrayList<>();
            for (String value : values) {
                if (!TextUtils.isEmpty(value)) {
                    list.add(value);
                }
            }
            return list;
        }

        public static ArrayList<String> getPositionsMRKeywords(int position) {
            // Position 2 gives ["pos2"].
            return keywords("pos" + position);
        }

        public static ArrayList<String> getHomeMRKeywords() {
            return keywords("Home");
        }

        public static ArrayList<String> getInnerMRKeywords() {
            return keywords("Inner");
        }

        public static ArrayList<String> getInnersKeywords() {
            return keywords("Inners");
        }

        public static ArrayList<String> getInnerSideMenuMRKeywords(String menuName) {
            // A null or empty menu name leaves just ["Inner"].
            return keywords("Inner", menuName);
        }

        public static ArrayList<String> getFacebookMRKeywords() {
            return keywords("Facebook");
        }

        public static ArrayList<String> getMatchMRByDayKeywords() {
            return keywords("Matches");
        }

        public static ArrayList<String> getHomeMatchMRByDayKeywords() {
            return keywords("Home", "Matches");
        }

        public static ArrayList<String> getMatchMRKeywords(String firstTeamName, String secondTeamName, String championshipName) {
            return keywords("Match", firstTeamName, secondTeamName, championshipName);
        }

        public static ArrayList<String> getSectionMRKeywords(String sectionName) {
            return keywords("Section", sectionName);
        }

        public static ArrayList<String> getSectionHomeMRKeywords(String sectionName) {
            return keywords("Section Home", sectionName);
        }

        public static String getSingleSectionKeyword(String sectionName) {
            // Unlike the list builders, this returns "" for a null name instead of dropping it.
            return sectionName == null ? "" : sectionName;
        }

        public static ArrayList<String> getTeamMRKeywords(String teamName) {
            return keywords("Team", teamName);
        }

        public static ArrayList<String> getPlayerMRKeywords(String playerName) {
            return keywords("Player", playerName);
        }

        public static ArrayList<String> getChampionShipMRKeywords(String championshipName) {
            return keywords("Championship", championshipName);
        }

        public static ArrayList<String> getChampionShipHomeMRKeywords(String championshipName) {
            return keywords("Championship Home", championshipName);
        }

        public static ArrayList<String> getDetailsMRKeywordsUsingChampName(String type, String championshipName) {
            return keywords(type, championshipName);
        }

        /**
         * The content type, its section and the names of the championships, teams and people it
         * is related to.
         */
        public static ArrayList<String> getDetailsMRKeywords(String type, String sectionName, RelatedFeedsData relatedData) {
            // The list runs in order: type, section, then the championship, team and people names;
            // null or empty names are skipped.
            ArrayList<String> list = keywords(type, sectionName);
            if (relatedData != null) {
                addNames(list, relatedData.getChampionships());
                addNames(list, relatedData.getTeams());
                addNames(list, relatedData.getPeople());
            }
            return list;
        }

        private static void addNames(ArrayList<String> list, List<RelatedSubItem> items) {
            if (items == null) {
                return;
            }
            for (RelatedSubItem item : items) {
                if (item != null && !TextUtils.isEmpty(item.getName())) {
                    list.add(item.getName());
                }
            }
        }

        private static CustomAdsConfig getCustomAds() {
            // The config is loaded from saved preferences through the application context on every
            // check, so a newly saved config applies to the next check.
            return new SavePrefs<CustomAdsConfig>(GApplication.getAppContext(), CustomAdsConfig.class).load();
        }

        public static boolean isCustomAdsEnabledForHome(Context context) {
            CustomAdsConfig config = getCustomAds();
            // With no saved config, every custom-ad switch reads false.
            return config != null && config.isHomeActive();
        }

        public static boolean isCustomAdsEnabledForWeekMatches(Context context) {
            CustomAdsConfig config = getCustomAds();
            return config != null && config.isWeekMatchesActive();
        }

        public static boolean isCustomAdsEnabledForNewsDetails(Context context) {
            CustomAdsConfig config = getCustomAds();
            return config != null && config.isNewsDetailsActive();
        }

        public static boolean isCustomAdsEnabledForNewsListingPos2(Context context) {
            CustomAdsConfig config = getCustomAds();
            return config != null && config.isNewsListingPos2Active();
        }

        /**
         * The ad request of a placement, as it would go to the ad network.
         */
        private static void placeAd(ViewGroup container, String kind, List<String> keywords, List<String> positions, String contentUrl) {
            if (container == null) {
                return;
            }
            // Any earlier views in the container are removed before the request is logged; a null
            // container does nothing.
            container.removeAllViews();
            Logger.Log_D("AdRequest : " + kind + " keywords=" + keywords + " positions=" + positions + " url=" + contentUrl);
        }

        public static void addMPU(ViewGroup container, Context context, ArrayList<String> keywords, ArrayList<String> positions, String contentUrl) {
            placeAd(container, "MPU", keywords, positions, contentUrl);
        }

        public static void addMPUFromCustomProvider(ViewGroup container, Context context, ArrayList<String> keywords, ArrayList<String> positions, boolean isCustomProviderEnabled, String contentUrl) {
            // The custom-provider flag only changes the kind written to the log.
            placeAd(container, isCustomProviderEnabled ? "MPU custom" : "MPU", keywords, positions, contentUrl);
        }

        public static void addSmallBanner(ViewGroup container, Context context, ArrayList<String> keywords, ArrayList<String> positions, String contentUrl) {
            placeAd(container, "Banner", keywords, positions, contentUrl);
        }

        public static void addSmallBannerDFP(ViewGroup container, Context context, ArrayList<String> keywords, ArrayList<String> positions, String contentUrl) {
            placeAd(container, "Banner DFP", keywords, positions, contentUrl);
        }

        public static void addSmallBannerAdx(ViewGroup container, Context context, String contentUrl) {
            placeAd(container, "Banner ADX", null, null, contentUrl);
        }

        /**
         * The ad page of the details pagers.
         */
        public static void createAdPagerView(ViewGroup container, Activity activity) {
            // The pager ad always uses the inner keyword and position 1, giving ["Inner"] and
            // ["pos1"].
            placeAd(container, "Pager", getInnerMRKeywords(), getPositionsMRKeywords(1), null);
        }

        /**
         * Puts an ad item after every `repeatCount` items and moves the selected position to
         * where its item ends up.
         */
        static <T> int insertAds(List<T> items, List<T> result, int selectedPos, int repeatCount, AdItemFactory<T> factory) {
            // With no positive repeat count, no ads are added and the position is returned
            // unchanged; returning here also keeps the division below from running with a zero
            // divisor.
            if (repeatCount <= 0) {
                result.addAll(items);
                return selectedPos;
            }
            int count = 0;
            for (T item : items) {
                result.add(item);
                count++;
                // An ad follows each full group of items, including the last group: 6 items with a
                // repeat of 3 give 8 entries, with ads at indexes 3 and 7.
                if (count == repeatCount) {
                    result.add(factory.create());
                    count = 0;
                }
            }
            // Each full group before the selected item adds one ad before it: with a repeat of 3,
            // item 4 moves to 4 + 4/3 = 5 and item 3 moves to 4. Negative positions pass through
            // unchanged.
            return selectedPos < 0 ? selectedPos : selectedPos + selectedPos / repeatCount;
        }

        interface AdItemFactory<T> {
            T create();
        }

        public static AppendVideosAdsReturnObject appendVideosAds(ArrayList<VideoItem> videos, int selectedPos) {
            ArrayList<VideoItem> result = new ArrayList<>();
            if (videos == null) {
                return new AppendVideosAdsReturnObject(result, selectedPos);
            }
            // The repeat count is read from GApplication on each call, and each ad entry is a
            // VideoItem whose id is DUMMY_ADS_ID.
            int newPos = insertAds(videos, result, selectedPos, GApplication.getAdsRepeatCount(),
                    () -> new VideoItem(AppParametersConstants.DUMMY_ADS_ID));
            return new AppendVideosAdsReturnObject(result, newPos);
        }

        public static ArrayList<VideoItem> appendVideosAds(ArrayList<VideoItem> videos) {
            // This overload selects position 0 and returns only the list.
            return appendVideosAds(videos, 0).getVideosList();
        }

        public static AppendAlbumsAdsReturnObject appendAlbumsAds(ArrayList<AlbumItem> albums, int selectedPos) {
            ArrayList<AlbumItem> result = new ArrayList<>();
            if (albums == null) {
                return new AppendAlbumsAdsReturnObject(result, selectedPos);
            }
            // Album ads are built empty and then given DUMMY_ADS_ID through the setter.
            int newPos = insertAds(albums, result, selectedPos, GApplication.getAdsRepeatCount(), () -> {
                AlbumItem ad = new AlbumItem();
                ad.setAlbumId(AppParametersConstants.DUMMY_ADS_ID);
                return ad;
            });
            return new AppendAlbumsAdsReturnObject(result, newPos);
        }

        public static AppendNewsAdsReturnObject appendNewsAds(ArrayList<NewsItem> news, int selectedPos) {
            ArrayList<NewsItem> result = new ArrayList<>();
            if (news == null) {
                return new AppendNewsAdsReturnObject(result, selectedPos);
            }
            int newPos = insertAds(news, result, selectedPos, GApplication.getAdsRepeatCount(),
                    () -> new NewsItem(AppParametersConstants.DUMMY_ADS_ID));
            return new AppendNewsAdsReturnObject(result, newPos);
        }

        /**
         * Pairs the list with ads inserted and the selected position moved to match; the album and
         * news objects below do the same for their item types.
         */
        public static class AppendVideosAdsReturnObject {
            private final ArrayList<VideoItem> videosList;
            private final int newPos;

            public AppendVideosAdsReturnObject(ArrayList<VideoItem> videosList, int newPos) {
                this.videosList = videosList;
                this.newPos = newPos;
            }

            public ArrayList<VideoItem> getVideosList() {
                return videosList;
            }

            public int getNewPos() {
                return newPos;
            }
        }

        public static class AppendAlbumsAdsReturnObject {
            private final ArrayList<AlbumItem> albumsList;
            private final int albumPos;

            public AppendAlbumsAdsReturnObject(ArrayList<AlbumItem> albumsList, int albumPos) {
                this.albumsList = albumsList;
                this.albumPos = albumPos;
            }

            public ArrayList<AlbumItem> getAlbumsList() {
                return albumsList;
            }

            public int getAlbumPos() {
                return albumPos;
            }
        }

        public static class AppendNewsAdsReturnObject {
            private final ArrayList<NewsItem> newsList;
            private final int newPos;

            public AppendNewsAdsReturnObject(ArrayList<NewsItem> newsList, int newPos) {
                this.newsList = newsList;
                this.newPos = newPos;
            }

            public ArrayList<NewsItem> getNewsList() {
                return newsList;
            }

            public int getNewPos() {
                return newPos;
            }
        }
    }

    // ---------------------------------------------------------------- fonts

    /**
     * The app's fonts, read once from assets/fonts. A font file that is missing leaves the
     * view's own typeface.
     */
    public static class FontHelper {

        private static final String FONT_REGULAR = "fonts/CairoRegular.ttf";
        private static final String FONT_MEDIUM = "fonts/CairoMedium.ttf";
        private static final String FONT_SEMI_BOLD = "fonts/CairoSemiBold.ttf";
        private static final String FONT_BOLD = "fonts/CairoBold.ttf";
        private static final String FONT_TIMER = "fonts/DinNextMedium.ttf";

        /**
         * Typefaces are cached by asset path. A missing font is cached as null, so its asset
         * lookup runs only once per process.
         */
        private static final Map<String, Typeface> cache = new HashMap<>();

        static synchronized Typeface getFont(Context context, String path) {
            if (cache.containsKey(path)) {
                // containsKey is checked rather than get() != null, so a cached null returns here
                // without another load attempt.
                return cache.get(path);
            }
            Typeface typeface = null;
            try {
                // The application context's assets are used, so the cached typefaces don't depend
                // on the calling activity.
                typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), path);
            } catch (RuntimeException e) {
                Logger.Log_D("Font not found: " + path);
            }
            cache.put(path, typeface);
            return typeface;
        }

        private static void setFont(TextView textView, Context context, String path) {
            if (textView == null || context == null) {
                return;
            }
            Typeface typeface = getFont(context, path);
            // A null typeface leaves the view's current font in place.
            if (typeface != null) {
                textView.setTypeface(typeface);
            }
        }

        public static void setRegularTextFont(TextView textView, Context context) {
            setFont(textView, context, FONT_REGULAR);
        }

        public static void setMediumTextFont(TextView textView, Context context) {
            setFont(textView, context, FONT_MEDIUM);
        }

        public static void setSemiBoldTextFont(TextView textView, Context context) {
            setFont(textView, context, FONT_SEMI_BOLD);
        }

        public static void setBoldTextFont(TextView textView, Context context) {
            setFont(textView, context, FONT_BOLD);
        }

        public static void setTimerTextFont(TextView textView, Context context) {
            setFont(textView, context, FONT_TIMER);
        }

        /**
         * Sets the font of every tab title: the regular font when `isRegular`, else the medium one.
         */
        public static void changeTabsFont(Context context, TabLayout tabLayout, boolean isRegular) {
            if (context == null || tabLayout == null || tabLayout.getChildCount() == 0) {
                return;
            }
            // This expects the TabLayout's first child to be the strip holding the tab views; only
            // TextViews that are direct children of each tab are changed, so tabs added later keep
            // their old font.
            ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                View tab = tabStrip.getChildAt(i);
                if (!(tab instanceof ViewGroup)) {
                    continue;
                }
                ViewGroup tabGroup = (ViewGroup) tab;
                for (int j = 0; j < tabGroup.getChildCount(); j++) {
                    View child = tabGroup.getChildAt(j);
                    if (child instanceof TextView) {
                        setFont((TextView) child, context, isRegular ? FONT_REGULAR : FONT_MEDIUM);
                    }
                }
            }
        }

        public static void setPreferenceFont(Preference preference, Context context) {
            setPreferenceTitleFont(preference, context, FONT_REGULAR);
        }

        public static void setPreferenceCategoryFont(PreferenceCategory preferenceCategory, Context context) {
            setPreferenceTitleFont(preferenceCategory, context, FONT_BOLD);
        }

        private static void setPreferenceTitleFont(Preference preference, Context context, String path) {
            // A null preference, a null context or a null title leaves the preference unchanged.
            if (preference == null || context == null || preference.getTitle() == null) {
                return;
            }
            Typeface typeface = getFont(context, path);
            if (typeface == null) {
                return;
            }
            // The font is applied as a span over the whole title, because a preference has no
            // typeface setter of its own.
            SpannableString title = new SpannableString(preference.getTitle());
            title.setSpan(new TypefaceSpan(typeface), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            preference.setTitle(title);
        }

        /**
         * Both hooks set the typeface, so the text is measured with the same font it is drawn with
         * and its width matches what appears.
         */
        private static class TypefaceSpan extends MetricAffectingSpan {
            private final Typeface typeface;

            TypefaceSpan(Typeface typeface) {
                this.typeface = typeface;
            }

            @Override
            public void updateMeasureState(TextPaint paint) {
                paint.setTypeface(typeface);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setTypeface(typeface);
            }
        }
    }

    // ---------------------------------------------------------------- placeholders

    /**
     * Sizes ({width, height} in pixels) of the placeholder pictures, which images loaded in their
     * place are resized to.
     */
    public static class ImageHelper {

        private static int[] getSize(Context context, int drawableResId) {
            Drawable drawable = ContextCompat.getDrawable(context, drawableResId);
            // A missing drawable, or one with no intrinsic size (reported as -1), leads to the
            // fallback below.
            int width = drawable != null ? drawable.getIntrinsicWidth() : -1;
            int height = drawable != null ? drawable.getIntrinsicHeight() : -1;
            if (width <= 0 || height <= 0) {
                // The fallback is a 48 dp square in pixels; at density 3.0 it is {144, 144}.
                int side = Math.round(48 * context.getResources().getDisplayMetrics().density);
                return new int[]{side, side};
            }
            return new int[]{width, height};
        }

        public static int[] getMatchesLogoPlaceHolder(Context context) {
            return getSize(context, R.drawable.match_holder);
        }

        public static int[] getChampionLogoPlaceHolder(Context context) {
            return getSize(context, R.drawable.champion_list_holder);
        }

        public static int[] getLargePlaceHolder(Context context) {
            return getSize(context, R.drawable.place_holder_main_article_img);
        }
    }
}
