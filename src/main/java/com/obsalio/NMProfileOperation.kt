/*
 * Four profile operations, each keyed by an exact raw string.
 */
package com.obsalio

enum class NMProfileOperation(val rawName: String) {
    ADD("ADD"),
    REMOVE("REMOVE"),
    SET("SET"),
    UNSET("UNSET");

    companion object {
        @JvmStatic
        fun fromRawName(rawName: String): NMProfileOperation? {
            // Case-sensitive match; an unknown name gives null.
            return entries.firstOrNull { it.rawName == rawName }
        }
    }
}
