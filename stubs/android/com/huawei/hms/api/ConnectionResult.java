// Stand-in for HMS Core's base API (com.huawei.hms.api), which no registry here serves: the
// result codes of the HMS availability check.
package com.huawei.hms.api;

public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private ConnectionResult() {
    }
}
