package com.renvodex.newfilgoal.ui.favorite.championship;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component, so the component behind ChooseFavoriteChampionshipActivity
 * can be cast to this type to inject it.
 */
@OriginatingElement(
    topLevelClass = ChooseFavoriteChampionshipActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChooseFavoriteChampionshipActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_ChooseFavoriteChampionshipActivity casts its component to in order to inject ChooseFavoriteChampionshipActivity.
   */
  void injectChooseFavoriteChampionshipActivity(ChooseFavoriteChampionshipActivity chooseFavoriteChampionshipActivity);
}
