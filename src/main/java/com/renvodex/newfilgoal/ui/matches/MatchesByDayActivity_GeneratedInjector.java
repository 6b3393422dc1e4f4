package com.renvodex.newfilgoal.ui.matches;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so the activity's component implements this interface and the
 * cast in the Hilt base class succeeds.
 */
@OriginatingElement(
    topLevelClass = MatchesByDayActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MatchesByDayActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_MatchesByDayActivity casts its component to in order to inject MatchesByDayActivity.
   */
  void injectMatchesByDayActivity(MatchesByDayActivity matchesByDayActivity);
}
