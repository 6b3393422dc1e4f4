/*
 * Bundles nested settings objects with flat switches and counts. The getters return the stored
 * references, so lists from getTags or getWidgetTeamsList are the objects held here, and changes
 * made through them show up in this instance. Some switches are int and others boolean, so callers
 * must test each one the way it is typed. Only currentAppInfo has a setter.
 */
package com.renvodex.filgoal.engine.entities;

import com.renvodex.filgoal.engine.entities.ISection.ISectionInfo;
import java.util.ArrayList;

/**
 * The app info the app fetches at start: update rules, the in-app message, ad placement settings, the special section campaign and feature switches. currentAppInfo records the version code that fetched it.
 */
public class InAppNotification {

    public AppInfo app;
    public MessageInfo message;
    public ISectionInfo iSection;
    public MLItem mlItem;
    public InAppPurchaseConfig inAppPurchase;
    public ArrayList<String> tags;
    /**
     * Has no getter here; it is written only through setCurrentAppInfo.
     */
    public int currentAppInfo;
    public int egyptTimeZone;
    public boolean isNewsListingAdsEnabled;
    public int newsListingAdsRepeatCount;
    public boolean isVideoListingAdsEnables;
    public int videoListingAdsRepeatCount;
    public int fbfeedsListingAdsRepeatCount;
    /**
     * This switch is an int, unlike the boolean ad flags above, so it is compared as a number.
     */
    public int isHuaweiNewsListingNativeAdActive;
    public int isTopBannerAdHomeOutsideEgyptActive;
    public boolean isAdsWidgetInsideEgyptActive;
    public boolean isAdsWidgetOutsideEgyptActive;
    public int isSpeakolWidgetActive;
    public int speakolWidgetImpressionPercentage;
    public int isPostQuareActive;
    public boolean isGRPCEnabled;
    public boolean isGRPCBackgroundServiceEnabled;
    public boolean isShowFacebookTutorials;
    public boolean isShowFacebookFeedsWidgetInHome;
    public boolean isMatchesDefault;
    public String gamesUrl;
    public ArrayList<TeamDetails> widgetTeamsList;
    public ArrayList<SpecialSectionBanner> discoverBanners;

    public AppInfo getApp() {
        return app;
    }

    public MessageInfo getMessage() {
        return message;
    }

    public ISectionInfo getiSection() {
        return iSection;
    }

    public MLItem getMlItem() {
        return mlItem;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public void setCurrentAppInfo(int currentAppInfo) {
        this.currentAppInfo = currentAppInfo;
    }

    public int getEgyptTimeZone() {
        return egyptTimeZone;
    }

    public boolean isNewsListingAdsEnabled() {
        return isNewsListingAdsEnabled;
    }

    public int getNewsListingAdsRepeatCount() {
        return newsListingAdsRepeatCount;
    }

    public boolean isVideoListingAdsEnables() {
        return isVideoListingAdsEnables;
    }

    public int getVideoListingAdsRepeatCount() {
        return videoListingAdsRepeatCount;
    }

    public int getIsTopBannerAdHomeOutsideEgyptActive() {
        return isTopBannerAdHomeOutsideEgyptActive;
    }

    public int getIsSpeakolWidgetActive() {
        return isSpeakolWidgetActive;
    }

    public int getSpeakolWidgetImpressionPercentage() {
        return speakolWidgetImpressionPercentage;
    }

    /**
     * Keeps the is-prefix of a boolean accessor but returns the int field unchanged.
     */
    public int isHuaweiNewsListingNativeAdActive() {
        return isHuaweiNewsListingNativeAdActive;
    }

    public int getIsPostQuareActive() {
        return isPostQuareActive;
    }

    /**
     * Returns the live list, or null if it was never set.
     */
    public ArrayList<TeamDetails> getWidgetTeamsList() {
        return widgetTeamsList;
    }

}
