/*
 * Hilt entry point, installed in the fragment component, with one method that injects
 * EgyptianLeague2025WeeksStandingsFragment; Hilt_EgyptianLeague2025WeeksStandingsFragment casts
 * its component to this type in inject().
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.teams_weeks_standing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Ties this entry point to the fragment class it serves.
 */
@OriginatingElement(
    topLevelClass = EgyptianLeague2025WeeksStandingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EgyptianLeague2025WeeksStandingsFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_EgyptianLeague2025WeeksStandingsFragment casts its component to in order to inject EgyptianLeague2025WeeksStandingsFragment.
   */
  void injectEgyptianLeague2025WeeksStandingsFragment(EgyptianLeague2025WeeksStandingsFragment unsafeCastedParam);
}
