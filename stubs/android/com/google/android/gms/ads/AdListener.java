// Stand-in for Google Mobile Ads (play-services-ads), which the Maven registry here does not
// serve whole: the listener an ad request reports to. No ad service is reached, so requests end
// in onAdFailedToLoad (no fill).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
