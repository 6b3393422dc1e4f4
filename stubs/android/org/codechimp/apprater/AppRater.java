// Stand-in for AndroidAppRater (org.codechimp.apprater), which the Maven registry here does not
// serve. It keeps the launch count and the first launch time in the app's preferences and shows
// no rating dialog.
package org.codechimp.apprater;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppRater {

    private static final String PREFS = "apprater";
    private static final String KEY_LAUNCH_COUNT = "launch_count";
    private static final String KEY_FIRST_LAUNCH = "date_firstlaunch";

    private static boolean lightTheme;

    private AppRater() {
    }

    public static void setLightTheme() {
        // The flag is only stored, since no dialog is ever built here. In the library it picks the
        // rating dialog's theme.
        lightTheme = true;
    }

    public static void app_launched(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(KEY_LAUNCH_COUNT, prefs.getLong(KEY_LAUNCH_COUNT, 0) + 1);
        if (prefs.getLong(KEY_FIRST_LAUNCH, 0) == 0) {
            editor.putLong(KEY_FIRST_LAUNCH, System.currentTimeMillis());
        }
        editor.apply();
    }
}
