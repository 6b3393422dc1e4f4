package com.renvodex.newfilgoal.ui.championships_sections.fragments.teams_weeks_standing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt installs this in the fragment component, so every fragment component it builds implements
 * this method and can be cast to this interface.
 */
@OriginatingElement(
    topLevelClass = ChampionShipWeeksStandingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChampionShipWeeksStandingsFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_ChampionShipWeeksStandingsFragment casts its component to in order to inject ChampionShipWeeksStandingsFragment.
   */
  void injectChampionShipWeeksStandingsFragment(ChampionShipWeeksStandingsFragment unsafeCastedParam);
}
