package com.renvodex.filgoal.engine.manager.datahelper;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.engine.entities.Section;
import com.renvodex.filgoal.engine.servicefactory.response.MetaDataResponse;

/**
 * Looks sections up in the app's metadata (GApplication.getAppMetaData()).
 */
public class SectionsDataHelper {

    /**
     * An empty name when the metadata is not loaded or the section is not known (callers pass -1
     * for an item with no section).
     */
    public static String getSectionName(int sectionId) {
        MetaDataResponse metaData = GApplication.getAppMetaData();
        if (metaData != null && metaData.getSections() != null) {
            for (Section section : metaData.getSections()) {
                // The first section with the id wins; a known section with no name still gives an
                // empty string, not null.
                if (section.section_id == sectionId)
                    return section.section_name != null ? section.section_name : "";
            }
        }
        return "";
    }
}
