/*
 * Holds one match-center event as a plain data record, with every field nullable, linking a team,
 * two player slots (A and B) and the match status.
 */
package com.renvodex.newfilgoal.data.model.match_center

/**
 * As a data class, equality, hashing, copy and toString all use every constructor property, and
 * since none has a default, each constructor call must pass all of them, null included.
 */
data class Event(
    val id: Int?,
    val matchId: Int?,
    val matchEventTypeId: Int?,
    val matchEventTypeName: String?,
    val teamId: Int?,
    val teamName: String?,
    val teamSlug: String?,
    val playerAId: Int?,
    val playerAName: String?,
    val playerASlug: String?,
    val playerBId: Int?,
    val playerBName: String?,
    val playerBSlug: String?,
    val time: Int?,
    val matchStatusId: Int?,
    val matchStatusName: String?,
    val matchStatusMaxTime: Int?,
    val matchStatusTypeId: Int?,
    val numberOfComments: Int?,
    val playerALogoUrl: String?,
    val playerBLogoUrl: String?,
    val playerARoleName: String?,
    val playerBRoleName: String?
)
