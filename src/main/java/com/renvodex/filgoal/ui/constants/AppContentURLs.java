/*
 * Collects the site page addresses as constant templates for String.format. Templates with one %s
 * take a single path value. Templates with two take a first value and then a second path segment,
 * filled in argument order. Passing fewer arguments than placeholders throws
 * MissingFormatArgumentException, and extra arguments are ignored.
 */
package com.renvodex.filgoal.ui.constants;

public class AppContentURLs {

    public final static String HOME_PAGE = "https://www.filgoal.com/";

    public final static String NEWS_LIST_PAGE = "https://www.filgoal.com/articles";

    public final static String NEWS_DETAILS_PAGE = "https://www.filgoal.com/articles/%s";

    public final static String MATCHES_LIST_PAGE = "https://www.filgoal.com/matches";

    /**
     * For example, formatting this with "123" appends "/123" to the matches path.
     */
    public final static String MATCH_PAGE = "https://www.filgoal.com/matches/%s";

    public final static String TEAM_PAGE = "https://www.filgoal.com/teams/%s";

    public final static String PLAYER_PROFILE_PAGE = "https://www.filgoal.com/players/%s";

    public final static String ALBUMS_LIST_PAGE = "https://www.filgoal.com/albums";

    public final static String ALBUM_DETAILS_PAGE = "https://www.filgoal.com/albums/%s";

    public final static String VIDEOS_LIST_PAGE = "https://www.filgoal.com/videos";

    public final static String VIDEOS_DETAILS_PAGE = "https://www.filgoal.com/videos/%s";

    public final static String SECTION_HOME_PAGE = "https://www.filgoal.com/section/%s";

    /**
     * Holds the same string as CHAMP_NEWS_PAGE. SECTION_VIDEOS_PAGE with CHAMP_VIDEOS_PAGE and
     * SECTION_ALBUMS_PAGE with CHAMP_ALBUMS_PAGE are also identical pairs, so each pair yields the
     * same address for the same arguments.
     */
    public final static String SECTION_NEWS_PAGE = "https://www.filgoal.com/section/%s/articles/%s";

    public final static String TEAM_NEWS_LIST_PAGE = "https://www.filgoal.com/teams/%s/articles/%s";

    public final static String PLAYER_NEWS_LIST_PAGE = "https://www.filgoal.com/players/%s/articles/%s";

    public final static String CHAMP_NEWS_PAGE = "https://www.filgoal.com/section/%s/articles/%s";

    public final static String SECTION_VIDEOS_PAGE = "https://www.filgoal.com/section/%s/videos/%s";

    public final static String TEAM_VIDEOS_LIST_PAGE = "https://www.filgoal.com/teams/%s/videos/%s";

    public final static String PLAYER_VIDEOS_LIST_PAGE = "https://www.filgoal.com/players/%s/videos/%s";

    public final static String CHAMP_VIDEOS_PAGE = "https://www.filgoal.com/section/%s/videos/%s";

    public final static String SECTION_ALBUMS_PAGE = "https://www.filgoal.com/section/%s/albums/%s";

    public final static String TEAM_ALBUM_LIST_PAGE = "https://www.filgoal.com/teams/%s/albums/%s";

    public final static String PLAYER_ALBUM_LIST_PAGE = "https://www.filgoal.com/players/%s/albums/%s";

    public final static String CHAMP_ALBUMS_PAGE = "https://www.filgoal.com/section/%s/albums/%s";

    /**
     * The championship matches, standings and scorers templates use the championships path, while
     * the CHAMP_ news, videos and albums templates use the section path.
     */
    public final static String CHAMP_MATCHES_PAGE = "https://www.filgoal.com/championships/%s/matches/%s";

    public final static String CHAMP_STANDING_PAGE = "https://www.filgoal.com/championships/%s/standings/%s";

    public final static String CHAMP_SCORERS_PAGE = "https://www.filgoal.com/championships/%s/scorers/%s";

    /**
     * Its first value goes after the scorers segment and its second after players, which is the
     * reverse nesting of TEAM_PLAYERS_PAGE.
     */
    public final static String TEAM_SCORERS_PAGE = "https://www.filgoal.com/scorers/%s/players/%s";

    public final static String TEAM_PLAYERS_PAGE = "https://www.filgoal.com/teams/%s/players/%s";

    public final static String FREE_OPINIONS_AUTHORS_PAGE = "https://www.filgoal.com/authors";

    public final static String FREE_OPINIONS_AUTHORS_PROFILE_PAGE = "https://www.filgoal.com/authors/%s";
}
