package com.renvodex.newfilgoal.ui.news.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, whose instance Hilt_NewsDetailsActivity casts to this interface;
 * the method name is part of that call.
 */
@OriginatingElement(
    topLevelClass = NewsDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewsDetailsActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_NewsDetailsActivity casts its component to in order to inject NewsDetailsActivity.
   */
  void injectNewsDetailsActivity(NewsDetailsActivity newsDetailsActivity);
}
