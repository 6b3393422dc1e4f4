/*
 * Reads this app's version name and code from its own package info.
 */
package com.obsalio

import android.content.Context
import android.os.Build

/**
 * The app's version, as the push server is told it.
 */
internal object AppInfoUtil {

    fun versionName(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName

    @Suppress("DEPRECATION")
    fun versionCode(context: Context): Long {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // From Android P the long code is read; before it, the int code is widened.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
    }
}
