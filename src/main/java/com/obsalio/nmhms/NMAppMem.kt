/*
 * Wrapper over the private "nmhms" SharedPreferences file that persists a single flag recording
 * whether a controller geofence exists. Writes use apply, so the in-memory value the getter reads
 * changes at once while the disk write happens in the background.
 */
package com.obsalio.nmhms

import android.content.Context
import android.content.SharedPreferences

class NMAppMem(context: Context) {

    var pref: SharedPreferences = context.getSharedPreferences("nmhms", Context.MODE_PRIVATE)

    private fun removeData(key: String) {
        val editor = pref.edit()
        editor.remove(key)
        editor.apply()
    }

    /**
     * Values of any other type, null included, match no branch, so apply commits an empty edit.
     */
    private fun saveData(key: String, value: Any?) {
        val editor = pref.edit()
        when (value) {
            is String -> {
                editor.putString(key, value)
            }
            is Boolean -> {
                editor.putBoolean(key, value)
            }
            is Int -> {
                editor.putInt(key, value)
            }
            is Long -> {
                editor.putLong(key, value)
            }
            is Float -> {
                editor.putFloat(key, value)
            }
        }
        editor.apply()
    }

    val hasControllerGeofence: Boolean
        get() = pref.getBoolean(KEY_HAS_CONTROLLER_GEOFENCE, false)

    /**
     * A false flag removes the key instead of storing false; because the getter defaults to false,
     * both give the same read.
     */
    fun putHasControllerGeofence(hasControllerGeofence: Boolean) {
        if (hasControllerGeofence) {
            saveData(KEY_HAS_CONTROLLER_GEOFENCE, true)
        } else {
            removeData(KEY_HAS_CONTROLLER_GEOFENCE)
        }
    }

    companion object {
        const val KEY_HAS_CONTROLLER_GEOFENCE = "a1"
    }
}
