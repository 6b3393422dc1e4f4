/*
 * Describes one top-level drawer row: title, id, a type from the TYPE_ constants, an untyped
 * payload and a list of child rows. The two constructors differ only in how the icon is given. One
 * takes a URL string and leaves the Drawable null. The other takes a Drawable and sets the URL to
 * an empty string. Child rows are added through the list returned by getDrawerRowSubSections.
 */
package com.renvodex.filgoal.ui.activities.main.entities;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * entity to hold drawer row
 */
public class DrawerRow {

    /**
     * Values stored in the type field to tell drawer row kinds apart.
     */
    public static final int TYPE_STATIC_MENU = 0;
    public static final int TYPE_SECTION_MENU = 1;
    public static final int TYPE_CHAMPS_MENU = 2;
    public static final int TYPE_MORE_MENU = 3;
    public static final int TYPE_CHAMP_MAIN_MENU = 4;

    public static final int TYPE_SECTION_MAIN_MENU = 6;

    public static final int TYPE_FEATURED_MENU = 7;
    public static final int TYPE_SETTINGS_MENU = 8;

    public static final int TYPE_SPECIAL_FEATURE_MENU = 9;

    private int id;
    private int type;
    private String drawerRowTitle;
    private String drawerIconUrl;
    private Drawable drawerRowIcon;
    /**
     * Created empty in both constructors and never replaced, so it is never null.
     */
    private List<DrawerChildRow> drawerRowSubSections;
    private Object rowObject;

    public DrawerRow(String drawerRowTitle, String drawerIconUrl, int id, int type, boolean expanded, Object rowObject) {
        this.drawerRowTitle = drawerRowTitle;
        // In the URL form, getDrawerRowIcon returns null.
        drawerRowIcon = null;
        this.drawerIconUrl = drawerIconUrl;
        this.id = id;
        this.type = type;
        this.rowObject = rowObject;
        this.drawerRowSubSections = new ArrayList<>();
    }

    public DrawerRow(String drawerRowTitle, Drawable drawerRowIcon, int id, int type,
                     boolean expanded, Object rowObject) {
        this.drawerRowTitle = drawerRowTitle;
        this.drawerRowIcon = drawerRowIcon;
        // In the Drawable form, the URL is an empty string rather than null.
        drawerIconUrl = "";
        this.id = id;
        this.type = type;
        this.rowObject = rowObject;
        this.drawerRowSubSections = new ArrayList<>();
    }

    public String getDrawerIconUrl() {
        return drawerIconUrl;
    }

    public Drawable getDrawerRowIcon() {
        return drawerRowIcon;
    }

    /**
     * Returns the live list itself, so adding or removing entries changes this row's children.
     */
    public List<DrawerChildRow> getDrawerRowSubSections() {
        return drawerRowSubSections;
    }

    public String getDrawerRowTitle() {
        return drawerRowTitle;
    }

    public int getId() {
        return id;
    }

    public Object getRowObject() {
        return rowObject;
    }

    public int getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
