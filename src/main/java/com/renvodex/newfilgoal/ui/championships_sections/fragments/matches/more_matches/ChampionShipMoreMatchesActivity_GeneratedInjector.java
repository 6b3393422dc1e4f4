package com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.more_matches;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so the activity component implements this interface and the cast
 * in inject() holds.
 */
@OriginatingElement(
    topLevelClass = ChampionShipMoreMatchesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChampionShipMoreMatchesActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_ChampionShipMoreMatchesActivity casts its component to in order to inject ChampionShipMoreMatchesActivity.
   */
  void injectChampionShipMoreMatchesActivity(ChampionShipMoreMatchesActivity championShipMoreMatchesActivity);
}
