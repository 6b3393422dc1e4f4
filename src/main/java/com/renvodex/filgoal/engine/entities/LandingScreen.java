package com.renvodex.filgoal.engine.entities;

/**
 * The landing page the app shows at start when active.
 */
public class LandingScreen {

    public int id;
    /**
     * type is a raw int. This class defines no values for it.
     */
    public int type;
    public String pageUrl;
    public boolean isActive;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public boolean isActive() {
        return isActive;
    }

}
