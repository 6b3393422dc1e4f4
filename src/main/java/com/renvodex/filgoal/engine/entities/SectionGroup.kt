/*
 * Gson maps JSON keys GroupID, GroupName and Sections onto a group's id, name and list of
 * sections.
 */
package com.renvodex.filgoal.engine.entities

import com.google.gson.annotations.SerializedName

data class SectionGroup(@SerializedName(value = "GroupID") val groupId: Int,
                        @SerializedName(value = "GroupName") val groupName: String,
                        @SerializedName(value = "Sections") val sections: List<Section>
)
