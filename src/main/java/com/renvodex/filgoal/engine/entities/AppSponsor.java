/*
 * Plain holder for a sponsor's image URL, app-bar URL, an overall active flag, three placement
 * flags and an integer type, with one getter and setter each. No code links the flags, so a false
 * isActive does not change what the placement getters return.
 */
package com.renvodex.filgoal.engine.entities;

public class AppSponsor {

    private String imageUrl;
    private String appBarUrl;

    private boolean isActive;
    private boolean isSplashActive;
    private boolean isAppBarActive;
    private boolean isFullScreenActive;
    /**
     * This class gives the value no meaning and does not check its range; it is 0 until set.
     */
    private int type;

    public String getAppBarUrl() {
        return appBarUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getType() {
        return type;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isAppBarActive() {
        return isAppBarActive;
    }

    public boolean isFullScreenActive() {
        return isFullScreenActive;
    }

    public boolean isSplashActive() {
        return isSplashActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setAppBarActive(boolean appBarActive) {
        isAppBarActive = appBarActive;
    }

    public void setAppBarUrl(String appBarUrl) {
        this.appBarUrl = appBarUrl;
    }

    public void setFullScreenActive(boolean fullScreenActive) {
        isFullScreenActive = fullScreenActive;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSplashActive(boolean splashActive) {
        isSplashActive = splashActive;
    }

    public void setType(int type) {
        this.type = type;
    }
}
