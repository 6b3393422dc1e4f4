/*
 * Reads the device brand, manufacturer with model, and OS release from Build as display strings.
 */
package com.renvodex.newfilgoal.utils

import android.os.Build

object DeviceInfoUtil {
    fun deviceBrand(): String {
        return Build.BRAND // e.g., "Google", "Samsung", etc.
    }

    fun deviceModel(): String {
        return Build.MANUFACTURER + " " + Build.MODEL
    }

    fun osVersion(): String {
        // Pairs the release name with the numeric API level.
        return "Android " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")"
    }
}
