package com.renvodex.filgoal.engine.entities;

/**
 * The sponsorship in force for the user's country; isSponsorAvailable is false where the country has none.
 */
public class SponsorManagerModel {

    /**
     * The two fields are set separately; check isSponsorAvailable before reading sponsorItem,
     * which may be null.
     */
    public SponsorItem sponsorItem;
    public boolean isSponsorAvailable;

    public SponsorItem getSponsorItem() {
        return sponsorItem;
    }

    public void setSponsorItem(SponsorItem sponsorItem) {
        this.sponsorItem = sponsorItem;
    }

    public boolean isSponsorAvailable() {
        return isSponsorAvailable;
    }

    public void setSponsorAvailable(boolean isSponsorAvailable) {
        this.isSponsorAvailable = isSponsorAvailable;
    }

}
