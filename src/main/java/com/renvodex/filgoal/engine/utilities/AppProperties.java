package com.renvodex.filgoal.engine.utilities;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Facts about the installed app and the device it runs on.
 */
public class AppProperties {

    /**
     * The version code of the installed app, 0 when the package manager does not know it.
     */
    @SuppressWarnings("deprecation")
    public static int getAppVersionCode(Context context) {
        // Never throws; a package the manager can't find gives 0. versionCode is deprecated in
        // favour of getLongVersionCode, hence the suppression.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * The screen's density bucket as picture files name it: mdpi, hdpi, xhdpi, xxhdpi or xxxhdpi.
     */
    public static String getDeviceDensity() {
        // System resources need no Context. The value read is the device screen's density.
        int dpi = Resources.getSystem().getDisplayMetrics().densityDpi;
        // Each bucket takes every dpi up to its limit, so the order of the checks matters. For
        // example, 240 dpi gives hdpi and 241 gives xhdpi.
        if (dpi <= DisplayMetrics.DENSITY_MEDIUM)
            return "mdpi";
        if (dpi <= DisplayMetrics.DENSITY_HIGH)
            return "hdpi";
        if (dpi <= DisplayMetrics.DENSITY_XHIGH)
            return "xhdpi";
        if (dpi <= DisplayMetrics.DENSITY_XXHIGH)
            return "xxhdpi";
        // Everything above 480 dpi lands here, 560 and 640 included.
        return "xxxhdpi";
    }
}
