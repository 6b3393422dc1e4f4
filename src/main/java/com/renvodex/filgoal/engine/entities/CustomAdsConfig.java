/*
 * Holds four independent on/off flags for custom ads on different screens. Each defaults to false
 * until its setter runs, and no method combines them.
 */
package com.renvodex.filgoal.engine.entities;

public class CustomAdsConfig {

    /**
     * Read through isNewsListingPos2Active; like the others, it is false when never set.
     */
    private boolean isNewsListingPos2Active;
    private boolean isWeekMatchesActive;
    private boolean isNewsDetailsActive;
    private boolean isHomeActive;

    public boolean isHomeActive() {
        return isHomeActive;
    }

    public boolean isNewsDetailsActive() {
        return isNewsDetailsActive;
    }

    public boolean isNewsListingPos2Active() {
        return isNewsListingPos2Active;
    }

    public boolean isWeekMatchesActive() {
        return isWeekMatchesActive;
    }

    public void setHomeActive(boolean homeActive) {
        isHomeActive = homeActive;
    }

    public void setNewsDetailsActive(boolean newsDetailsActive) {
        isNewsDetailsActive = newsDetailsActive;
    }

    public void setNewsListingPos2Active(boolean newsListingPos2Active) {
        isNewsListingPos2Active = newsListingPos2Active;
    }

    public void setWeekMatchesActive(boolean weekMatchesActive) {
        isWeekMatchesActive = weekMatchesActive;
    }
}
