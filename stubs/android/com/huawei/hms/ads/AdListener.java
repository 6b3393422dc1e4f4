// Stand-in for HUAWEI Ads Kit (com.huawei.hms.ads), which no registry here serves: the listener
// an ad request reports to. As on a phone without HMS, requests end in onAdFailed.
package com.huawei.hms.ads;

public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailed(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void onAdLeave() {
    }
}
