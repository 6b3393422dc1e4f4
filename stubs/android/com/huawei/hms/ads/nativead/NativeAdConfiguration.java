// Stand-in for HUAWEI Ads Kit (com.huawei.hms.ads.nativead), which no registry here serves:
// options of a native ad request.
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.VideoConfiguration;

public final class NativeAdConfiguration {

    private final int choicesPosition;
    private final VideoConfiguration videoConfiguration;
    private final boolean requestMultiImages;

    private NativeAdConfiguration(Builder builder) {
        this.choicesPosition = builder.choicesPosition;
        this.videoConfiguration = builder.videoConfiguration;
        this.requestMultiImages = builder.requestMultiImages;
    }

    public static final class Builder {
        private int choicesPosition;
        private VideoConfiguration videoConfiguration;
        private boolean requestMultiImages;

        public Builder setChoicesPosition(int choicesPosition) {
            this.choicesPosition = choicesPosition;
            return this;
        }

        public Builder setVideoConfiguration(VideoConfiguration videoConfiguration) {
            this.videoConfiguration = videoConfiguration;
            return this;
        }

        public Builder setRequestMultiImages(boolean requestMultiImages) {
            this.requestMultiImages = requestMultiImages;
            return this;
        }

        public NativeAdConfiguration build() {
            return new NativeAdConfiguration(this);
        }
    }
}
