// Stand-in for HUAWEI Ads Kit's install referrer (com.huawei.hms.ads.installreferrer), which no
// registry here serves. As on a phone without HMS, the referrer service is unavailable: a
// connection attempt reports SERVICE_UNAVAILABLE and the client never becomes ready.
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;

public class InstallReferrerClient {

    private InstallReferrerClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        // The listener is told before startConnection returns. The Ads Kit client answers later,
        // once its service connection is done.
        listener.onInstallReferrerSetupFinished(InstallReferrerResponse.SERVICE_UNAVAILABLE);
    }

    public boolean isReady() {
        return false;
    }

    public ReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("Install referrer service is not connected");
    }

    public void endConnection() {
    }

    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    public static final class InstallReferrerResponse {
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;

        private InstallReferrerResponse() {
        }
    }
}
