package com.renvodex.filgoal.engine.entities

import kotlin.jvm.JvmField

/**
 * The constructor parameters champ_id and champIds are not properties. They reach ChampId and
 * ChampIds only through init.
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

    var ChampId = 0
    var ChampIds: ArrayList<SectionChamp>? = null

    init {
        ChampId = champ_id
        ChampIds = champIds
    }
}
