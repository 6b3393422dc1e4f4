package com.renvodex.filgoal.engine.entities.ISection;

/**
 * The special section campaign of the app info: the section the home banner opens and the dates
 * the campaign runs between.
 */
public class ISectionInfo {

    public HomeFeaturedSection homeFeaturedSection;
    /**
     * Both dates are kept as the strings received. Nothing in this class parses or checks them.
     */
    public String startDate;
    public String endDate;

    public HomeFeaturedSection getHomeFeaturedSection() {
        return homeFeaturedSection;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
