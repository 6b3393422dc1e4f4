// Stand-in for ML Kit selfie segmentation (com.google.mlkit:segmentation-selfie), which the Maven
// registry here does not serve: the segmenter's settings.
package com.google.mlkit.vision.segmentation.selfie;

public class SelfieSegmenterOptions {

    private final int detectorMode;

    private SelfieSegmenterOptions(int detectorMode) {
        this.detectorMode = detectorMode;
    }

    public static class Builder {
        /**
         * Starts at 0 here, while ML Kit defaults to stream mode.
         */
        private int detectorMode;

        public Builder setDetectorMode(int detectorMode) {
            this.detectorMode = detectorMode;
            return this;
        }

        public SelfieSegmenterOptions build() {
            return new SelfieSegmenterOptions(detectorMode);
        }
    }
}
