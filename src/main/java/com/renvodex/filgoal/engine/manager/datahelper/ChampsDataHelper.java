package com.renvodex.filgoal.engine.manager.datahelper;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.engine.entities.Championship;
import com.renvodex.filgoal.engine.entities.Section;
import com.renvodex.filgoal.engine.entities.SectionChamp;
import com.renvodex.filgoal.engine.servicefactory.response.MetaDataResponse;

import java.util.ArrayList;

/**
 * Looks championships up in the app's metadata (GApplication.getAppMetaData()).
 */
public class ChampsDataHelper {

    /**
     * Null when the metadata is not loaded or holds no championship of that id.
     */
    public static Championship getChampByChampId(int champId) {
        MetaDataResponse metaData = GApplication.getAppMetaData();
        if (metaData == null || metaData.getChampions() == null)
            return null;
        // The first championship with the id wins if the metadata holds it twice.
        for (Championship championship : metaData.getChampions()) {
            if (championship.getChamp_id() == champId)
                return championship;
        }
        return null;
    }

    /**
     * An empty name when the championship is not known.
     */
    public static String getChampNameByChampId(int champId) {
        Championship championship = getChampByChampId(champId);
        // Never null, so the result can go straight into a text view.
        return championship != null && championship.getChamp_name() != null ? championship.getChamp_name() : "";
    }

    /**
     * The championships listed under a section; an empty list when the section is not known.
     */
    public static ArrayList<SectionChamp> getSectionChamps(int sectionId) {
        MetaDataResponse metaData = GApplication.getAppMetaData();
        if (metaData != null && metaData.getSections() != null) {
            for (Section section : metaData.getSections()) {
                // A section with that id but no list is passed over, so the loop goes on and may
                // end in the empty fallback.
                if (section.section_id == sectionId && section.getChampIds() != null)
                    return section.getChampIds();
            }
        }
        return new ArrayList<>();
    }
}
