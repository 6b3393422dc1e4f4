// Stand-in for Google Mobile Ads (play-services-ads): the error an ad request ends with.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError {

    /** The code of a request that was answered with no ad. */
    static final int NO_FILL = 3;

    private final int code;
    private final String message;
    private final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + ", domain=" + domain + "}";
    }

    /**
     * Tells the listener, later on the main thread as an ad request would, that no ad came.
     */
    public static void postNoFill(final AdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(new LoadAdError(NO_FILL, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }
}
