/*
 * Gson model of reference metadata: sections, types, championships, championship regions and
 * section groups, each a list with one getter and one setter.
 */
package com.renvodex.filgoal.engine.servicefactory.response;

import com.google.gson.annotations.SerializedName;
import com.renvodex.filgoal.engine.entities.Championship;
import com.renvodex.filgoal.engine.entities.ChampionshipRegion;
import com.renvodex.filgoal.engine.entities.Section;
import com.renvodex.filgoal.engine.entities.SectionGroup;
import com.renvodex.filgoal.engine.entities.Type;

import java.util.List;

public class MetaDataResponse {
    /**
     * These three fields are unannotated and capitalised, so they bind by field name to the keys
     * Sections, Types and Champions; getChampions returns Championship items despite the shorter
     * name.
     */
    private List<Section> Sections;
    private List<Type> Types;
    private List<Championship> Champions;
    /**
     * The annotated lists keep capitalised JSON keys while the fields use lower camel case, so
     * renaming a field does not change its key but editing the annotation does.
     */
    @SerializedName("ChampionshipRegions")
    private List<ChampionshipRegion> championshipRegions;
    @SerializedName("SectionGroups")
    private List<SectionGroup> sectionGroups;

    public List<Championship> getChampions() {
        return Champions;
    }

    public List<ChampionshipRegion> getChampionshipRegions() {
        return championshipRegions;
    }

    public List<SectionGroup> getSectionGroups() {
        return sectionGroups;
    }

    public List<Section> getSections() {
        return Sections;
    }

    public List<Type> getTypes() {
        return Types;
    }

    public void setChampions(List<Championship> champions) {
        Champions = champions;
    }

    public void setChampionshipRegions(List<ChampionshipRegion> championshipRegions) {
        this.championshipRegions = championshipRegions;
    }

    public void setSectionGroups(List<SectionGroup> sectionGroups) {
        this.sectionGroups = sectionGroups;
    }

    public void setSections(List<Section> sections) {
        Sections = sections;
    }

    public void setTypes(List<Type> types) {
        Types = types;
    }
}
