package com.renvodex.newfilgoal.ui.album.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component, so Hilt_GalleryViewActivity can cast that component to this
 * type and inject the activity.
 */
@OriginatingElement(
    topLevelClass = GalleryViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GalleryViewActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_GalleryViewActivity casts its component to in order to inject GalleryViewActivity.
   */
  void injectGalleryViewActivity(GalleryViewActivity galleryViewActivity);
}
