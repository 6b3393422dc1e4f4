// Stand-in for HUAWEI Ads Kit's install referrer (com.huawei.hms.ads.installreferrer), which no
// registry here serves: told how connecting to the referrer service went.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
