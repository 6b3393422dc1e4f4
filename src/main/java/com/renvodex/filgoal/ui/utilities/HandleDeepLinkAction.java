package com.renvodex.filgoal.ui.utilities;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.renvodex.filgoal.ui.UIManager;

import java.util.List;

/**
 * Opens the screen a link points at: links to the site's articles, videos, albums, matches,
 * teams, players, championships, writers and sections open their screens in the app; any other
 * link opens in the in-app browser, or (for a news item that redirects) in the outside browser.
 */
public class HandleDeepLinkAction {

    private static final String SITE_HOST = "filgoal.com";

    /**
     * @param isFromOutside  the link came from outside the app (a push or another app): the screen
     *                       starts as a new task and back returns to the main screen
     * @param isFromPush     the link came with a push message
     * @param isRedirect     a link outside the site opens in the outside browser
     */
    public static void handleDeepLinkAction(Context context, String url, boolean isFromOutside, boolean isFromPush, boolean isRedirect) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        // trim keeps surrounding spaces from spoiling the host and path parsing.
        Uri uri = Uri.parse(url.trim());
        String host = uri.getHost();
        List<String> segments = uri.getPathSegments();
        // The host is compared as given, so an uppercase host isn't taken as a site link.
        boolean isSiteLink = host != null && (host.equals(SITE_HOST) || host.endsWith("." + SITE_HOST));

        // Needs a section and an id segment: /news/123-title gives section news and id 123.
        if (isSiteLink && segments.size() >= 2) {
            int id = parseId(segments.get(1));
            // A segment without a leading number, or with id 0, falls through to the browser.
            if (id > 0) {
                switch (segments.get(0).toLowerCase()) {
                    case "articles":
                    case "news":
                        // Only news also passes isFromPush.
                        UIManager.startNewsDetailsActivity(context, id, isFromOutside, isFromOutside, isFromPush);
                        return;
                    case "videos":
                        UIManager.startVideoDetailsActivity(context, id, isFromOutside, isFromOutside);
                        return;
                    case "albums":
                        UIManager.startAlbumsDetailsActivity(context, id, isFromOutside, isFromOutside);
                        return;
                    case "matches":
                        UIManager.startMatchesDetailsActivity(context, id, isFromOutside, isFromOutside);
                        return;
                    case "teams":
                        UIManager.startTeamProfileActivity(context, id, isFromOutside, isFromOutside);
                        return;
                    case "players":
                        UIManager.startPlayerProfileActivity(context, id, isFromOutside, isFromOutside);
                        return;
                    case "championships":
                        UIManager.startChampionShipProfileActivity(context, id, isFromOutside, isFromOutside);
                        return;
                    case "authors":
                        UIManager.startWriterFreeOpinionsProfileScreen(context, id, isFromOutside, isFromOutside);
                        return;
                    case "section":
                        UIManager.startSectionScreen(context, id, isFromOutside, isFromOutside);
                        return;
                    default:
                        break;
                }
            }
        }

        // The bare site host opens the main screen.
        if (isSiteLink && segments.isEmpty()) {
            UIManager.startGoingToMainActivity(context);
        } else if (isRedirect && !isSiteLink) {
            UIManager.startExternalBrowser(context, url);
        } else {
            UIManager.startInAppBrowserScreenActivity(context, url, isFromOutside, isFromOutside);
        }
    }

    /**
     * The id at the start of a path segment ("123" or "123-title"), or -1.
     */
    private static int parseId(String segment) {
        int end = 0;
        while (end < segment.length() && Character.isDigit(segment.charAt(end))) {
            end++;
        }
        // Over 9 digits could overflow int (max 2147483647), so such ids are rejected: 1234567890
        // gives -1, while 999999999 fits.
        if (end == 0 || end > 9) {
            return -1;
        }
        return Integer.parseInt(segment.substring(0, end));
    }
}
