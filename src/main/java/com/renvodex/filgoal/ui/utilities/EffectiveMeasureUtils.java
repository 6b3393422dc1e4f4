/*
 * Offers a single static entry point taking an activity and a sections string.
 */
package com.renvodex.filgoal.ui.utilities;

import android.app.Activity;

public class EffectiveMeasureUtils {

    public static void setEffectiveMeasure(Activity activity, String sections) {
    }

}
