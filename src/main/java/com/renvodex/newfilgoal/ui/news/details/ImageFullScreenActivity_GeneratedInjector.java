package com.renvodex.newfilgoal.ui.news.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, whose instance Hilt_ImageFullScreenActivity casts to this
 * interface; the method name is part of that call.
 */
@OriginatingElement(
    topLevelClass = ImageFullScreenActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ImageFullScreenActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_ImageFullScreenActivity casts its component to in order to inject ImageFullScreenActivity.
   */
  void injectImageFullScreenActivity(ImageFullScreenActivity imageFullScreenActivity);
}
