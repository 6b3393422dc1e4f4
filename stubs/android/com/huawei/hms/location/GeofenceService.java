// Stand-in for HMS Core Location Kit (com.huawei.hms.location), which no registry here serves. As
// on a phone without HMS Core, every call's task fails with ApiException (SERVICE_MISSING).
package com.huawei.hms.location;

import android.app.PendingIntent;

import com.huawei.hmf.tasks.Task;

public class GeofenceService {

    GeofenceService() {
    }

    public Task<Void> createGeofenceList(GeofenceRequest request, PendingIntent pendingIntent) {
        return LocationServices.unavailable();
    }

    public Task<Void> deleteGeofenceList(PendingIntent pendingIntent) {
        return LocationServices.unavailable();
    }
}
