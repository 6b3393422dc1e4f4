package com.renvodex.filgoal.engine.entities;

import java.util.ArrayList;

/**
 * The championships and sections a sponsor covers, with the link to open for each.
 */
public class SponsorTargets {

    /**
     * The id lists say where the sponsor shows; the Url lists give the link for each, matched
     * through SponsorUrl.id.
     */
    public ArrayList<Integer> sectionIds;
    public ArrayList<Integer> champIds;
    public ArrayList<SponsorUrl> sectionsUrl;
    public ArrayList<SponsorUrl> champsUrl;

    public ArrayList<Integer> getSectionIds() {
        return sectionIds;
    }

    public ArrayList<Integer> getChampIds() {
        return champIds;
    }

    public ArrayList<SponsorUrl> getSectionsUrl() {
        return sectionsUrl;
    }

    public ArrayList<SponsorUrl> getChampsUrl() {
        return champsUrl;
    }

}
