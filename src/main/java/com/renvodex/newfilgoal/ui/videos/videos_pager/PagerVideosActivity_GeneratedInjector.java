package com.renvodex.newfilgoal.ui.videos.videos_pager;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so the activity component implements this method and the cast in
 * Hilt_PagerVideosActivity.inject succeeds.
 */
@OriginatingElement(
    topLevelClass = PagerVideosActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PagerVideosActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_PagerVideosActivity casts its component to in order to inject PagerVideosActivity.
   */
  void injectPagerVideosActivity(PagerVideosActivity pagerVideosActivity);
}
