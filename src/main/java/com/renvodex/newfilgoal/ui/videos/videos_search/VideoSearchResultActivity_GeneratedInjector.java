package com.renvodex.newfilgoal.ui.videos.videos_search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, which is what Hilt_VideoSearchResultActivity gets from its
 * component manager and casts to this interface.
 */
@OriginatingElement(
    topLevelClass = VideoSearchResultActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VideoSearchResultActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_VideoSearchResultActivity casts its component to in order to inject VideoSearchResultActivity.
   */
  void injectVideoSearchResultActivity(VideoSearchResultActivity videoSearchResultActivity);
}
