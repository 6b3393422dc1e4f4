// Stand-in for HUAWEI Ads Kit (com.huawei.hms.ads.nativead), which no registry here serves: told
// when the user closes a native ad.
package com.huawei.hms.ads.nativead;

public interface DislikeAdListener {
    void onAdDisliked();
}
