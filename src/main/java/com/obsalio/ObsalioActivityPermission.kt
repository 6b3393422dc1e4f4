/*
 * Started by newIntent, it reads the permission kind, asks the system once, and starts
 * NMSDKModule.locationManager if anything was granted.
 */
package com.obsalio

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

/**
 * Asks the user for location (or, from Android 10, background location) permission and closes;
 * once it is given, the SDK starts its location work.
 */
class ObsalioActivityPermission : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NMMainModule.init(applicationContext)
        val permissions = when {
            // Any kind but BACKGROUND_LOCATION_PERMISSION, a missing extra included, asks for fine
            // and coarse location.
            intent.getIntExtra(EXTRA_PERMISSION_TYPE, LOCATION_PERMISSION) != BACKGROUND_LOCATION_PERMISSION ->
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            // Background location is its own permission only from API 29; earlier versions ask for
            // fine location instead.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            else -> arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        // After a recreation such as rotation the first request is still pending, so asking again
        // would show a second dialog.
        if (savedInstanceState == null) {
            requestPermissions(permissions, REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // One grant suffices: [DENIED, GRANTED] from a coarse-only answer starts location work; an
        // empty array from a cancelled request does not.
        if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            NMSDKModule.locationManager.start()
        }
        finish()
    }

    companion object {
        const val LOCATION_PERMISSION = 0
        const val BACKGROUND_LOCATION_PERMISSION = 1
        private const val EXTRA_PERMISSION_TYPE = "com.obsalio.extra.permission_type"
        private const val REQUEST_CODE = 313

        /**
         * The new-task flag lets the application context used by
         * Obsalio.requestPermissionsForLocation start this activity.
         */
        fun newIntent(context: Context, permissionType: Int): Intent =
            Intent(context, ObsalioActivityPermission::class.java)
                .putExtra(EXTRA_PERMISSION_TYPE, permissionType)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
