package com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component, so the component made for each ChampionShipProfileActivity
 * implements this method and can be cast to this type.
 */
@OriginatingElement(
    topLevelClass = ChampionShipProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChampionShipProfileActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_ChampionShipProfileActivity casts its component to in order to inject ChampionShipProfileActivity.
   */
  void injectChampionShipProfileActivity(ChampionShipProfileActivity championShipProfileActivity);
}
