/*
 * Declares a broadcast receiver along with shared constants: two intent extra key strings and
 * seven integer type codes, numbered 1 to 7, that name kinds of pushed content.
 */
package com.renvodex.filgoal.engine.manager.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CustomPushReceiver extends BroadcastReceiver {

    private final String TAG = CustomPushReceiver.class.getSimpleName();

    public static final String PUSH_NOTIFICATION_KEY = "push_notification_key";

    public static final String NOTIFICATION_VIDEO_ID = "notification_video_id";

    /**
     * The type codes run consecutively from 1, so a new kind stays distinct by taking the next
     * unused value, 8.
     */
    public static final int TYPE_NEWS = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_MATCH = 3;
    public static final int TYPE_SECTION = 4;
    public static final int TYPE_WEBVIEW = 5;
    public static final int TYPE_ALBUM = 6;
    public static final int TYPE_ISECTION = 7;

    @Override
    public void onReceive(final Context context, Intent intent) {


    }

}
