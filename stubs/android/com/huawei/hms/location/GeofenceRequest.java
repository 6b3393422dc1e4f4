// Stand-in for HMS Core Location Kit (com.huawei.hms.location), which no registry here serves:
// the areas to watch and the crossing reported at once for areas already entered.
package com.huawei.hms.location;

import java.util.ArrayList;
import java.util.List;

public class GeofenceRequest {

    public static final int DWELL_INIT_CONVERSION = 4;

    private final List<Geofence> geofences;
    private final int initConversions;

    private GeofenceRequest(Builder builder) {
        this.geofences = new ArrayList<>(builder.geofences);
        this.initConversions = builder.initConversions;
    }

    public static final class Builder {
        private final List<Geofence> geofences = new ArrayList<>();
        private int initConversions;

        public Builder setInitConversions(int initConversions) {
            this.initConversions = initConversions;
            return this;
        }

        public Builder createGeofence(Geofence geofence) {
            geofences.add(geofence);
            return this;
        }

        public Builder createGeofenceList(List<Geofence> geofenceList) {
            geofences.addAll(geofenceList);
            return this;
        }

        public GeofenceRequest build() {
            return new GeofenceRequest(this);
        }
    }
}
