// Stand-in for HMS Core Location Kit (com.huawei.hms.location), which no registry here serves:
// told of new locations.
package com.huawei.hms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult locationResult) {
    }
}
