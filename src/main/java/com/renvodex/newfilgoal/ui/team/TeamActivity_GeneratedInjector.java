package com.renvodex.newfilgoal.ui.team;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so that component implements this interface and the cast in
 * Hilt_TeamActivity succeeds.
 */
@OriginatingElement(
    topLevelClass = TeamActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TeamActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_TeamActivity casts its component to in order to inject TeamActivity.
   */
  void injectTeamActivity(TeamActivity teamActivity);
}
