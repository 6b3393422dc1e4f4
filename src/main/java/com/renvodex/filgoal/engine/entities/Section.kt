package com.renvodex.filgoal.engine.entities

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * The constructor parameters champ_id and champIds are not properties. They reach champId and
 * champIds (JSON keys ChampId and ChampIds) only through init.
 */
class Section(
    @JvmField var section_id: Int = 0,
    @JvmField var section_name: String? = "",
    var parent_id: Int = 0,
    champ_id: Int = 0,
    champIds: ArrayList<SectionChamp>? = null
) {
    /**
     * This is not set by the constructor and stays zero unless assigned later.
     */
    var MenuDisplayOrder = 0

    @SerializedName("ChampId")
    var champId = 0
    @SerializedName("ChampIds")
    var champIds: ArrayList<SectionChamp>? = null

    init {
        champId = champ_id
        this.champIds = champIds
    }
}
