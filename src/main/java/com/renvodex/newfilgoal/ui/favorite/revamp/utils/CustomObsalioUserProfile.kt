/*
 * Extends NMUserProfile with seven string-list attribute collections that Gson serializes under
 * the short keys given by @SerializedName. @Expose keeps these fields when Gson excludes
 * unannotated ones. ObsalioHelper fills the collections through set or unset, then passes the
 * profile to Obsalio.updateUserProfile.
 */
package com.renvodex.newfilgoal.ui.favorite.revamp.utils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.obsalio.NMProfileAttributeCollection
import com.obsalio.NMUserProfile

class CustomObsalioUserProfile : NMUserProfile() {

    @SerializedName("pcd")
    @Expose
    val matchFinalScore = NMProfileAttributeCollection<List<String>>()

    @SerializedName("jz")
    @Expose
    val player = NMProfileAttributeCollection<List<String>>()

    @SerializedName("pcc")
    @Expose
    val matchEvent = NMProfileAttributeCollection<List<String>>()

    @SerializedName("pce")
    @Expose
    val matchStatus = NMProfileAttributeCollection<List<String>>()

    /**
     * ObsalioHelper stores a single "True" or "False" string here rather than ids.
     */
    @SerializedName("hn")
    @Expose
    val filgoalSelections = NMProfileAttributeCollection<List<String>>()


    @SerializedName("qn")
    @Expose
    val champ = NMProfileAttributeCollection<List<String>>()

    @SerializedName("pcb")
    @Expose
    val matchTeamSquads = NMProfileAttributeCollection<List<String>>()

}
