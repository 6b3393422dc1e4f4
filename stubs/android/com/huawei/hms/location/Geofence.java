// Stand-in for HMS Core Location Kit (com.huawei.hms.location), which no registry here serves: a
// round area whose crossings are reported.
package com.huawei.hms.location;

public class Geofence {

    public static final int ENTER_GEOFENCE_CONVERSION = 1;
    public static final int EXIT_GEOFENCE_CONVERSION = 2;
    public static final int DWELL_GEOFENCE_CONVERSION = 4;
    public static final long GEOFENCE_NEVER_EXPIRE = -1L;

    private final String uniqueId;
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final long validContinueTime;
    private final int conversions;
    private final int notificationInterval;
    private final int dwellDelayTime;

    private Geofence(Builder builder) {
        this.uniqueId = builder.uniqueId;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.radius = builder.radius;
        this.validContinueTime = builder.validContinueTime;
        this.conversions = builder.conversions;
        this.notificationInterval = builder.notificationInterval;
        this.dwellDelayTime = builder.dwellDelayTime;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public static final class Builder {
        private String uniqueId;
        private double latitude;
        private double longitude;
        private float radius;
        private long validContinueTime;
        private int conversions;
        private int notificationInterval;
        private int dwellDelayTime;

        public Builder setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public Builder setRoundArea(double latitude, double longitude, float radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            return this;
        }

        public Builder setValidContinueTime(long validContinueTime) {
            this.validContinueTime = validContinueTime;
            return this;
        }

        public Builder setConversions(int conversions) {
            this.conversions = conversions;
            return this;
        }

        public Builder setNotificationInterval(int notificationInterval) {
            this.notificationInterval = notificationInterval;
            return this;
        }

        public Builder setDwellDelayTime(int dwellDelayTime) {
            this.dwellDelayTime = dwellDelayTime;
            return this;
        }

        public Geofence build() {
            return new Geofence(this);
        }
    }
}
