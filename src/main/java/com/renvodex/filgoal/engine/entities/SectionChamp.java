package com.renvodex.filgoal.engine.entities;

/**
 * A championship listed under a section; isFavourite is list state set by the app.
 */
public class SectionChamp {

    public int champID;
    public String champName;
    public boolean isFavourite;

    public int getChampID() {
        return champID;
    }

    public void setChampName(String champName) {
        this.champName = champName;
    }

    /**
     * Reads false on a newly built item until the app marks the championship as followed.
     */
    public boolean getFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }
}
