/*
 * Gives each list row kind a distinct integer, one through six.
 */
package com.renvodex.newfilgoal.ui.matches.helper.model

enum class ViewType(val type: Int) {
    MATCH_LIST(1),
    DATE(2),
    AD(3),
    NO_MATCHES(4),
    PAGER(5),
    LOADING_MORE(6)
}
