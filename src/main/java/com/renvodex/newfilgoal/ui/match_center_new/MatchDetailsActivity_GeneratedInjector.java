package com.renvodex.newfilgoal.ui.match_center_new;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installing into ActivityComponent makes the component implement this, so
 * Hilt_MatchDetailsActivity's cast to it succeeds.
 */
@OriginatingElement(
    topLevelClass = MatchDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MatchDetailsActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_MatchDetailsActivity casts its component to in order to inject MatchDetailsActivity.
   */
  void injectMatchDetailsActivity(MatchDetailsActivity matchDetailsActivity);
}
