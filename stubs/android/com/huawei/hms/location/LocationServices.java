// Stand-in for HMS Core Location Kit (com.huawei.hms.location), which no registry here serves:
// hands out the location clients, whose calls all fail as on a phone without HMS Core.
package com.huawei.hms.location;

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.common.ApiException;

public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient();
    }

    public static GeofenceService getGeofenceService(Context context) {
        return new GeofenceService();
    }

    static <T> Task<T> unavailable() {
        return Task.failed(new ApiException(ConnectionResult.SERVICE_MISSING, "HMS Core is not installed"));
    }
}
