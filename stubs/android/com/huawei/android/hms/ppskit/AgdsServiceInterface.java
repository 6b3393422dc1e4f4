// Stand-in for the HUAWEI PPS kit's AGDS service interface (com.huawei.android.hms.ppskit), which
// no registry here serves. A phone without HMS has no AGDS service behind any binder, so the
// interface got from a binder answers every call with a failure code and no status.
package com.huawei.android.hms.ppskit;

import android.os.IBinder;

public interface AgdsServiceInterface {

    void callResult(String params, AgdsCallbacks.ResultCallback callback);

    abstract class Stub {

        /** The result code given when no AGDS service answers. */
        private static final int SERVICE_UNAVAILABLE = -1;

        private Stub() {
        }

        /**
         * Ignores the binder, so even null gives an interface, where AIDL's asInterface returns
         * null.
         */
        public static AgdsServiceInterface asInterface(IBinder binder) {
            return new AgdsServiceInterface() {
                @Override
                public void callResult(String params, AgdsCallbacks.ResultCallback callback) {
                    callback.onResult(SERVICE_UNAVAILABLE, null);
                }
            };
        }
    }
}
