// Stand-in for HUAWEI Ads Kit (com.huawei.hms.ads.nativead), which no registry here serves: told
// of a loaded native ad.
package com.huawei.hms.ads.nativead;

public interface NativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd ad);
}
