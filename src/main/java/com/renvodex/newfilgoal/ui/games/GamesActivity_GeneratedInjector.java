package com.renvodex.newfilgoal.ui.games;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component, so inject() can cast that component to this interface.
 */
@OriginatingElement(
    topLevelClass = GamesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GamesActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_GamesActivity casts its component to in order to inject GamesActivity.
   */
  void injectGamesActivity(GamesActivity gamesActivity);
}
