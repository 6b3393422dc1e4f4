package com.renvodex.newfilgoal.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

/**
 * Runtime permissions of the app.
 */
object PermissionsUtils {

    /**
     * On Android 13 and later asks for the notifications permission when it is not granted yet:
     * after an earlier refusal a snack bar on `view` explains why and asks again on its action,
     * otherwise the system asks at once. With `openSettingsIfDenied` a refused permission is
     * changed in the app's notification settings instead.
     */
    @JvmStatic
    fun requestNotificationsPermissionAPI33(
        activity: Activity,
        context: Context,
        view: View,
        launcher: ActivityResultLauncher<String>,
        openSettingsIfDenied: Boolean
    ) {
        // Before Android 13, posting notifications needs no runtime permission, so nothing
        // happens.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        val permission = Manifest.permission.POST_NOTIFICATIONS
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) return

        // True after an earlier refusal when the system still allows asking again.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            Snackbar.make(view, "فعّل الإشعارات لتصلك أهم الأخبار ونتائج المباريات", Snackbar.LENGTH_LONG)
                .setAction("تفعيل") {
                    // The snack bar's action either opens the app's notification settings or asks
                    // the system once more.
                    if (openSettingsIfDenied) openNotificationSettings(context) else launcher.launch(permission)
                }
                .show()
        } else {
            // A first request, or one after the system stopped asking. In the latter case the
            // launcher reports the refusal without a dialog.
            launcher.launch(permission)
        }
    }

    private fun openNotificationSettings(context: Context) {
        // NEW_TASK lets a non-activity context open the settings screen.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
