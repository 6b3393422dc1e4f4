package com.renvodex.filgoal.engine.entities.ISection;

import com.renvodex.filgoal.engine.entities.Section;

/**
 * The section that the home page's special banner opens.
 */
public class HomeFeaturedSection {

    /**
     * Holds one section. Like every reference field here, it is null until set.
     */
    public Section section;

    public Section getSection() {
        return section;
    }
}
