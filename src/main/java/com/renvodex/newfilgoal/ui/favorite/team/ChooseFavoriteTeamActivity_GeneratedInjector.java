package com.renvodex.newfilgoal.ui.favorite.team;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component, so ChooseFavoriteTeamActivity can be injected by casting
 * that component to this type.
 */
@OriginatingElement(
    topLevelClass = ChooseFavoriteTeamActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChooseFavoriteTeamActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_ChooseFavoriteTeamActivity casts its component to in order to inject ChooseFavoriteTeamActivity.
   */
  void injectChooseFavoriteTeamActivity(ChooseFavoriteTeamActivity chooseFavoriteTeamActivity);
}
