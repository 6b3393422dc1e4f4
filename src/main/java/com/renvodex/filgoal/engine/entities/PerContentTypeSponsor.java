/*
 * Pairs each of five content types (news, videos, albums, matches, free opinions) with a switch
 * saying whether the main sponsor's spot is on and the URL that spot opens.
 */
package com.renvodex.filgoal.engine.entities;

/**
 * The main sponsor's spots per content type, each with the link it opens.
 */
public class PerContentTypeSponsor {

    /**
     * Each flag goes with the URL of the same content type below; this class does not check that a
     * URL exists when its flag is true.
     */
    public boolean isNewsActive;
    public boolean isVideosActive;
    public boolean isAlbumsActive;
    public boolean isMatchesActive;
    public boolean isFreeOpinionsActive;
    public String newsUrl;
    public String videosUrl;
    public String albumsUrl;
    public String matchesUrl;
    public String freeOpinionsUrl;

    public boolean isNewsActive() {
        return isNewsActive;
    }

    public boolean isVideosActive() {
        return isVideosActive;
    }

    public boolean isAlbumsActive() {
        return isAlbumsActive;
    }

    public boolean isMatchesActive() {
        return isMatchesActive;
    }

    public boolean isFreeOpinionsActive() {
        return isFreeOpinionsActive;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public String getVideosUrl() {
        return videosUrl;
    }

    public String getAlbumsUrl() {
        return albumsUrl;
    }

    public String getMatchesUrl() {
        return matchesUrl;
    }

    public String getFreeOpinionsUrl() {
        return freeOpinionsUrl;
    }

}
