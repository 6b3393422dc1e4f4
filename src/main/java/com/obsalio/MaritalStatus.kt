/*
 * Maps integer keys to marital statuses.
 */
package com.obsalio

enum class MaritalStatus(val key: Int) {
    SINGLE(0),
    MARRIED(1),
    NOT_SPECIFIED(2);

    companion object {
        @JvmStatic
        fun fromKey(key: Int): MaritalStatus {
            // Any key outside 0 to 2 returns NOT_SPECIFIED.
            return values().firstOrNull { it.key == key } ?: NOT_SPECIFIED
        }
    }
}
