package com.obsalio

/**
 * Where the SDK keeps its state on the device.
 */
interface Storage {
    /**
     * Null when the key was never stored.
     */
    fun getString(key: String): String?
    fun putString(key: String, value: String?)
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun putBoolean(key: String, value: Boolean)
    /**
     * The default is returned when the key was never stored.
     */
    fun getInt(key: String, defaultValue: Int): Int
}
