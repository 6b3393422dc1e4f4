/*
 * Holds one championship entry with its season, slug, week count and type, plus a selection flag
 * that can be toggled after loading. Apart from toString, each method only reads or writes a
 * single field.
 */
package com.renvodex.filgoal.engine.entities;

public class ChampionItem {

    private int id;
    private int seasonId;
    private String seasonName;
    private String name;
    private String slug;
    private int weeks;
    /**
     * Defaults to false; setSelected is its only writer here, and no code in this class enforces
     * that just one item is selected.
     */
    private boolean isSelected;
    private int championshipTypeId;
    private String championshipTypeName;

    public int getChampionshipTypeId() {
        return championshipTypeId;
    }

    public String getChampionshipTypeName() {
        return championshipTypeName;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public String getSlug() {
        return slug;
    }

    public int getWeeks() {
        return weeks;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setChampionshipTypeId(int championshipTypeId) {
        this.championshipTypeId = championshipTypeId;
    }

    public void setChampionshipTypeName(String championshipTypeName) {
        this.championshipTypeName = championshipTypeName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setWeeks(int weeks) {
        this.weeks = weeks;
    }

    /**
     * Returns name unchanged, so any code that turns this item into text shows only the name, or
     * null when no name was set.
     */
    @Override
    public String toString() {
        return name;
    }
}
