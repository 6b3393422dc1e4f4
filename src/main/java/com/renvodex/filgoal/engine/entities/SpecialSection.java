/*
 * Gathers the switches that decide where a special section's banners appear, together with the
 * banner list itself; the getters return the fields unchanged.
 */
package com.renvodex.filgoal.engine.entities;

import java.util.ArrayList;

/**
 * The special section campaign: its banners and where they show.
 */
public class SpecialSection {

    public int sectionId;
    /**
     * isActive is separate from the per-place flags below, and nothing here combines them, so
     * callers must check both.
     */
    public boolean isActive;
    public boolean isTabActive;
    public boolean isMainHomeBannersActive;
    public boolean isHomeSectionBannersActive;
    public boolean isNewsDetailsBannersActive;
    /**
     * getBanners returns this list itself, so it is null if it was never filled.
     */
    public ArrayList<SpecialSectionBanner> banners;

    public int getSectionId() {
        return sectionId;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isTabActive() {
        return isTabActive;
    }

    public boolean isMainHomeBannersActive() {
        return isMainHomeBannersActive;
    }

    public boolean isHomeSectionBannersActive() {
        return isHomeSectionBannersActive;
    }

    public boolean isNewsDetailsBannersActive() {
        return isNewsDetailsBannersActive;
    }

    public ArrayList<SpecialSectionBanner> getBanners() {
        return banners;
    }

}
