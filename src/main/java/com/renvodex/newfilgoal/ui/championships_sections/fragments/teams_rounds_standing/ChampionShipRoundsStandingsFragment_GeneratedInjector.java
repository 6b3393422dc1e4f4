package com.renvodex.newfilgoal.ui.championships_sections.fragments.teams_rounds_standing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt installs this in the fragment component, so every fragment component it builds implements
 * this method and can be cast to this interface.
 */
@OriginatingElement(
    topLevelClass = ChampionShipRoundsStandingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChampionShipRoundsStandingsFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_ChampionShipRoundsStandingsFragment casts its component to in order to inject ChampionShipRoundsStandingsFragment.
   */
  void injectChampionShipRoundsStandingsFragment(ChampionShipRoundsStandingsFragment unsafeCastedParam);
}
