/*
 * Holds the web, media, sharing and comment-page URL prefixes the app builds links from, most of
 * them plain string literals. A few fields are built once, when the class is initialized, from
 * GApplication's base URL or from its Saudi time-zone check, so they keep the values seen at that
 * moment. editMediaBaseUrl repeats the time-zone check on every call instead. The special-section
 * tabs URL is the one field that can be replaced at run time, through updateSpecialSectionTabsUrl.
 */
package com.renvodex.filgoal.engine.constants;

import com.renvodex.filgoal.GApplication;

public final class AppConstantUrls {

    public static final String FILGOAL_WEBSITE = "http://www.filgoal.com/";
    public static final String MEDIA_BASE = "https://media.filgoal.com/";
    public static final String SMEDIA_BASE = "https://semedia.filgoal.com/";
    public static final String MEDIA_BASE_SA = "https://media.sportsengine.live/";
    public static final String SMEDIA_BASE_SA = "https://semedia.sportsengine.live/";
    public static final String ALBUM_SHARE_LINK = "https://www.filgoal.com/albums/";
    public static final String NEWS_SHARE_LINK = "https://www.filgoal.com/articles/";
    public static final String VIDEO_SHARE_LINK = "https://www.filgoal.com/videos/";
    public static final String MATCH_SHARE_LINK = "https://www.filgoal.com/matches/";
    public static final String MATCH_LINK = "https://www.filgoal.com/matches/";
    public static final String TEAM_SHARE_LINK = "https://www.filgoal.com/teams/";
    public static final String CHAMPIONSHIP_SHARE_LINK = "https://www.filgoal.com/championships/";
    public static final String PLAYER_SHARE_LINK = "https://www.filgoal.com/players/";
    public static final String WRITER_SHARE_LINK = "https://www.filgoal.com/authors/";
    public static final String SECTION_SHARE_LINK = "https://www.filgoal.com/section/";
    /**
     * Each comment-page prefix ends in "id=", so the item ID is appended straight after it; the
     * four differ only in their type value.
     */
    public static final String NEWS_DISQUS_LINK = "https://www.filgoal.com/home/views?name=comments&type=article&id=";
    public static final String MATCH_DISQUS_LINK = "https://www.filgoal.com/home/views?name=comments&type=match&id=";
    public static final String VIDEOS_DISQUS_LINK = "https://www.filgoal.com/home/views?name=comments&type=video&id=";
    public static final String ALBUMS_DISQUS_LINK = "https://www.filgoal.com/home/views?name=comments&type=album&id=";
    public static final String MEDIA_SEARCH_BASE = "https://media.filgoal.com/news/large/";
    public static final String VIDEO_SEARCH_BASE = "https://media.filgoal.com/video/medium/";
    /**
     * Computed once at class initialization, like EFFECTIVE_MEASURE, so a later change to
     * GApplication's base URL does not reach these fields.
     */
    public static final String ABOUT_URL = GApplication.getBaseUrl() + "MobileAppResources/android/about.html";
    public static final String EFFECTIVE_MEASURE = GApplication.getBaseUrl() + "mobileappresources/effectivemeasure.html?screen=";
    /**
     * Not final: readers see the last value passed to updateSpecialSectionTabsUrl.
     */
    public static String SPECIAL_SECTION_TABS_URL = "https://static.akhbarak.net/resources/mobile_apps/akhbarak/TestingApi/ramadan_section.json";
    public static String SpecialSectionServiceUrl = "http://static.akhbarak.net/resources/mobile_apps/akhbarak/special_section_files/";
    public static final String MERCATO_URL = "https://mercato.filgoal.com/";
    public static final String SMS_URL = "https://www.filgoal.com/home/smsapp";
    /**
     * Carries a %s placeholder for String.format; formatting it with "123" puts 123 right after
     * the matches path.
     */
    public static final String ShareLink = "https://www.filgoal.com/matches/%s";
    /**
     * getBaseMedia runs during class initialization here. It can already read the host fields
     * because they are constant literals. The host it picks stays fixed for the life of the class.
     */
    public static final String MEDIA_FEATURE_AREA_STATUS = getBaseMedia() + "Photos/Icons/NewsStatus/app/";
    public static final String MEDIA_PLAYER = getBaseMedia() + "Photos/Person/Medium/";
    public static final String MEDIA_TEAM = getBaseMedia() + "Photos/Team/Medium/";
    public static final String MEDIA_EVENT = getBaseMedia() + "Photos/Event/app/";
    public static final String MEDIA_TEAM_SQUAD = getBaseMedia() + "Photos/TeamSquad/";
    public static final String MEDIA_CHAMPIONSHIP_SQUAD = getBaseMedia() + "Photos/Championship/Medium/";

    /**
     * Rewrites a media URL to the Saudi Arabia media host when the device is in the Saudi time zone.
     *
     * @return the media URL to use
     */
    public static String editMediaBaseUrl(String oldUrl) {
        // Outside this time zone the argument is returned untouched, null included; inside it, a
        // null oldUrl throws NullPointerException.
        if (GApplication.isSaudiArabiaCountryTimeZone()) {
            return oldUrl.replaceAll("https://media.filgoal.com/", "https://media.sportsengine.live/");
        }
        return oldUrl;
    }

    /**
     * Returns the secondary SA media host in the Saudi time zone and the default one otherwise,
     * not the hosts that editMediaBaseUrl swaps.
     */
    private static String getBaseMedia() {
        if (GApplication.isSaudiArabiaCountryTimeZone()) {
            return SMEDIA_BASE_SA;
        }
        return SMEDIA_BASE;
    }


    /**
     * No check on the argument; fields that were computed earlier are not recomputed.
     */
    public static void updateSpecialSectionTabsUrl(String url) {
        SPECIAL_SECTION_TABS_URL = url;
    }

}
