// Stand-in for the HUAWEI PPS kit's AGDS service interface (com.huawei.android.hms.ppskit), which
// no registry here serves: the service's answer callback.
package com.huawei.android.hms.ppskit;

import com.huawei.appmarket.framework.coreservice.Status;

public interface AgdsCallbacks {

    interface ResultCallback {
        void onResult(int resultCode, Status result);
    }
}
