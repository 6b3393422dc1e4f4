package com.renvodex.filgoal.engine.entities;

/**
 * A sponsor link for one championship or section (id), optionally for one content category.
 */
public class SponsorUrl {

    public int id;
    public String url;
    /**
     * Null or empty when the link serves every category of that id.
     */
    public String category;

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getCategory() {
        return category;
    }

}
