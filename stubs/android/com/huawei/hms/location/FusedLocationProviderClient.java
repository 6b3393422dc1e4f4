// Stand-in for HMS Core Location Kit (com.huawei.hms.location), which no registry here serves. As
// on a phone without HMS Core, every call's task fails with ApiException (SERVICE_MISSING).
package com.huawei.hms.location;

import android.location.Location;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;

public class FusedLocationProviderClient {

    FusedLocationProviderClient() {
    }

    public Task<Location> getLastLocation() {
        return LocationServices.unavailable();
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return LocationServices.unavailable();
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return LocationServices.unavailable();
    }
}
