package com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.filter_matches;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so the activity component implements this interface and the cast
 * in inject() holds.
 */
@OriginatingElement(
    topLevelClass = ChampionShipFiltersMatchesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChampionShipFiltersMatchesActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_ChampionShipFiltersMatchesActivity casts its component to in order to inject ChampionShipFiltersMatchesActivity.
   */
  void injectChampionShipFiltersMatchesActivity(ChampionShipFiltersMatchesActivity championShipFiltersMatchesActivity);
}
