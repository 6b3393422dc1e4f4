/*
 * Static wrappers over android.util.Log that share one default tag; only the debug and verbose
 * methods check BuildConfig.DEBUG, and each method passes its message through String.valueOf, so a
 * null message is logged as the text "null".
 */
package com.renvodex.filgoal.ui.utilities;

import android.util.Log;

import com.renvodex.filgoal.BuildConfig;

/**
 * The app's log: debug and verbose lines only in debug builds, errors always.
 */
public class Logger {

    private static final String TAG = "FilGoal";

    public static void Log_D(String message) {
        if (BuildConfig.DEBUG) {
            Log.d(TAG, String.valueOf(message));
        }
    }

    public static void Log_D(String tag, String message) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void Log_V(String message) {
        if (BuildConfig.DEBUG) {
            Log.v(TAG, String.valueOf(message));
        }
    }

    public static void Log_E(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void Log_E(Throwable throwable) {
        // A null throwable is logged as the text "null" with no stack trace; otherwise its message
        // (which reads "null" when it has none) is logged together with the stack trace.
        Log.e(TAG, throwable == null ? "null" : String.valueOf(throwable.getMessage()), throwable);
    }
}
