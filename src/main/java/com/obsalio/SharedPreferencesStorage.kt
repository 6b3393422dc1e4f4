/*
 * Stores string, boolean and int state under keys in a private preferences file named "obsalio".
 */
package com.obsalio

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps the SDK's state in its own preferences file.
 */
internal class SharedPreferencesStorage : Storage {

    /**
     * Lazy, so the application context is read only at the first get or put, not at construction.
     */
    private val preferences: SharedPreferences by lazy {
        NMMainModule.context.getSharedPreferences("obsalio", Context.MODE_PRIVATE)
    }

    override fun getString(key: String): String? = preferences.getString(key, null)

    override fun putString(key: String, value: String?) {
        // apply() updates memory at once and writes to disk in the background, and a null value
        // removes the key.
        preferences.edit().putString(key, value).apply()
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        preferences.getBoolean(key, defaultValue)

    override fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    override fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)
}
