/*
 * Describes one featured menu entry by id, type, title, championship id, image base URL, an int
 * active value and a list of versions. Nothing here checks activity or version membership; callers
 * read the raw values and decide.
 */
package com.renvodex.filgoal.engine.entities;

import java.util.ArrayList;

public class FeaturedMenuItem {
    private int id;
    /**
     *Type
     */
    private int type;
    /**
     * Title of champ
     */
    private String title;
    /**
     * An int, so it is 0 when never set.
     */
    private int champ_id;
    /**
     * Image base URL
     */
    private String img_base_url;
    /**
     * Stored as an int rather than a boolean, and no method here says which values count as
     * active.
     */
    private int is_active;
    /**
     * Versions in which this item is active
     */
    private ArrayList<Integer> active_versions;

    public ArrayList<Integer> getActive_versions() {
        return active_versions;
    }

    public int getChamp_id() {
        return champ_id;
    }

    public int getId() {
        return id;
    }

    public String getImg_base_url() {
        return img_base_url;
    }

    public int getIs_active() {
        return is_active;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setActive_versions(ArrayList<Integer> active_versions) {
        this.active_versions = active_versions;
    }

    public void setChamp_id(int champ_id) {
        this.champ_id = champ_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg_base_url(String img_base_url) {
        this.img_base_url = img_base_url;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
