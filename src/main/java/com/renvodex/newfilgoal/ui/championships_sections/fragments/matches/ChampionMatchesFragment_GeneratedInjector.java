package com.renvodex.newfilgoal.ui.championships_sections.fragments.matches;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, so each ChampionMatchesFragment's component implements this
 * method and can be cast to it.
 */
@OriginatingElement(
    topLevelClass = ChampionMatchesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChampionMatchesFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_ChampionMatchesFragment casts its component to in order to inject ChampionMatchesFragment.
   */
  void injectChampionMatchesFragment(ChampionMatchesFragment unsafeCastedParam);
}
