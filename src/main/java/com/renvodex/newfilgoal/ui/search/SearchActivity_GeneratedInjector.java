package com.renvodex.newfilgoal.ui.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so the activity component implements this method and can inject
 * SearchActivity's fields.
 */
@OriginatingElement(
    topLevelClass = SearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_SearchActivity casts its component to in order to inject SearchActivity.
   */
  void injectSearchActivity(SearchActivity searchActivity);
}
