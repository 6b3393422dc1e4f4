/*
 * Holds a share count from the JSON key count, defaulting to zero.
 */
package com.renvodex.newfilgoal.data.model.facebook

data class Shares(
    var count: Int? = 0
)
