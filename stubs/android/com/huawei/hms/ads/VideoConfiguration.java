// Stand-in for HUAWEI Ads Kit (com.huawei.hms.ads), which no registry here serves: video settings
// of a native ad request.
package com.huawei.hms.ads;

public final class VideoConfiguration {

    private final boolean startMuted;

    private VideoConfiguration(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public static final class Builder {
        private boolean startMuted = true;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoConfiguration build() {
            return new VideoConfiguration(startMuted);
        }
    }
}
