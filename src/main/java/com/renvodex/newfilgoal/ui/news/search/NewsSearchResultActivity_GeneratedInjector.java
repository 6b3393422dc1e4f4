package com.renvodex.newfilgoal.ui.news.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so the activity's component can be cast to this interface to
 * inject NewsSearchResultActivity.
 */
@OriginatingElement(
    topLevelClass = NewsSearchResultActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewsSearchResultActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_NewsSearchResultActivity casts its component to in order to inject NewsSearchResultActivity.
   */
  void injectNewsSearchResultActivity(NewsSearchResultActivity newsSearchResultActivity);
}
