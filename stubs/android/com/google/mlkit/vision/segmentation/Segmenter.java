// Stand-in for ML Kit selfie segmentation (com.google.mlkit:segmentation-selfie), which the Maven
// registry here does not serve: the segmenter client.
package com.google.mlkit.vision.segmentation;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

public interface Segmenter {

    Task<SegmentationMask> process(InputImage image);
}
