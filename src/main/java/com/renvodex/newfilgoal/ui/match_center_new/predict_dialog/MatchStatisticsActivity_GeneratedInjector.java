package com.renvodex.newfilgoal.ui.match_center_new.predict_dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component, so the component that Hilt_MatchStatisticsActivity.inject
 * casts to implements this method; that cast relies on it.
 */
@OriginatingElement(
    topLevelClass = MatchStatisticsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MatchStatisticsActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_MatchStatisticsActivity casts its component to in order to inject MatchStatisticsActivity.
   */
  void injectMatchStatisticsActivity(MatchStatisticsActivity matchStatisticsActivity);
}
