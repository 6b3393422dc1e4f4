/*
 * Holds a championship's id, name, two logo strings, type, round count, display order, group flag
 * and section id, and can be filled by a setter call per field or all at once through the
 * nine-argument constructor. Field names mix snake_case and PascalCase, and those exact names are
 * what reflective mapping such as Gson's default would look for.
 */
package com.renvodex.filgoal.engine.entities;

/**
 * Model class to hold a championship attributes
 */
public class Championship {

    private int champ_id;
    private String champ_name;
    private String champ_logo;
    private String champ_logo2;
    private int champ_type;
    /**
     * Capitalised, so the setter and the constructor assign it without this; isHasGroups and
     * setHasGroups reach HasGroups the same way.
     */
    private int NumRounds;
    private int displayorder;
    private boolean HasGroups;
    private int sectionid;

    public Championship() {
    }

    public int getChamp_id() {
        return champ_id;
    }

    public String getChamp_logo() {
        return champ_logo;
    }

    public String getChamp_logo2() {
        return champ_logo2;
    }

    public String getChamp_name() {
        return champ_name;
    }

    public int getChamp_type() {
        return champ_type;
    }

    public int getDisplayorder() {
        return displayorder;
    }

    public int getNumRounds() {
        return NumRounds;
    }

    public int getSectionid() {
        return sectionid;
    }

    public boolean isHasGroups() {
        return HasGroups;
    }

    public void setChamp_id(int champ_id) {
        this.champ_id = champ_id;
    }

    public void setChamp_logo(String champ_logo) {
        this.champ_logo = champ_logo;
    }

    public void setChamp_logo2(String champ_logo2) {
        this.champ_logo2 = champ_logo2;
    }

    public void setChamp_name(String champ_name) {
        this.champ_name = champ_name;
    }

    public void setChamp_type(int champ_type) {
        this.champ_type = champ_type;
    }

    public void setDisplayorder(int displayorder) {
        this.displayorder = displayorder;
    }

    public void setHasGroups(boolean hasGroups) {
        HasGroups = hasGroups;
    }

    public void setNumRounds(int numRounds) {
        NumRounds = numRounds;
    }

    public void setSectionid(int sectionid) {
        this.sectionid = sectionid;
    }


    /**
     * Arguments must follow field order; champ_type, numRounds, displayorder and sectionid are all
     * int, so swapping any two still compiles but stores the values in the wrong fields.
     */
    public Championship(int champ_id, String champ_name, String champ_logo, String champ_logo2, int champ_type, int numRounds, int displayorder, boolean hasGroups, int sectionid) {
        this.champ_id = champ_id;
        this.champ_name = champ_name;
        this.champ_logo = champ_logo;
        this.champ_logo2 = champ_logo2;
        this.champ_type = champ_type;
        NumRounds = numRounds;
        this.displayorder = displayorder;
        HasGroups = hasGroups;
        this.sectionid = sectionid;
    }
}
