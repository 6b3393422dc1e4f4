/*
 * Maps integer keys to genders.
 */
package com.obsalio

enum class Gender(val key: Int) {
    MALE(0),
    FEMALE(1),
    NOT_SPECIFIED(2);

    companion object {
        @JvmStatic
        fun fromKey(key: Int): Gender {
            // Unknown keys such as 7 return NOT_SPECIFIED rather than throwing.
            return values().firstOrNull { it.key == key } ?: NOT_SPECIFIED
        }
    }
}
