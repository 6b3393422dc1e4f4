// Stand-in for ML Kit selfie segmentation (com.google.mlkit:segmentation-selfie), which the Maven
// registry here does not serve. Its model is not here, so every segmentation task fails with
// MlKitException.UNAVAILABLE, which the callers' failure branch handles.
package com.google.mlkit.vision.segmentation;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions;

public final class Segmentation {

    private Segmentation() {
    }

    public static Segmenter getClient(final SelfieSegmenterOptions options) {
        return new Segmenter() {
            @Override
            public Task<SegmentationMask> process(InputImage image) {
                return Tasks.forException(new MlKitException(
                        "Selfie segmentation model is not available", MlKitException.UNAVAILABLE));
            }
        };
    }
}
