// Stand-in for HUAWEI Ads Kit (com.huawei.hms.ads.nativead), which no registry here serves. As on
// a phone without HMS, every load ends later, on the main thread, in the ad listener's onAdFailed
// with the no-ad code, and no native ad is handed out.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;

public class NativeAdLoader {

    /** The error code of a request that was answered with no ad. */
    private static final int NO_AD = 3;

    private final String adUnitId;
    private final AdListener adListener;

    private NativeAdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdParam adParam) {
        if (adListener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adListener.onAdFailed(NO_AD);
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAdLoadedListener loadedListener;
        private AdListener adListener;
        private NativeAdConfiguration options;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder setNativeAdLoadedListener(NativeAdLoadedListener listener) {
            this.loadedListener = listener;
            return this;
        }

        public Builder setAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public Builder setNativeAdOptions(NativeAdConfiguration options) {
            this.options = options;
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(this);
        }
    }
}
