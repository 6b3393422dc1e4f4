package com.renvodex.newfilgoal.ui.championships_sections.fragments.teams;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, so each fragment's component can inject
 * ChampionTeamsFragment through this method.
 */
@OriginatingElement(
    topLevelClass = ChampionTeamsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChampionTeamsFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_ChampionTeamsFragment casts its component to in order to inject ChampionTeamsFragment.
   */
  void injectChampionTeamsFragment(ChampionTeamsFragment unsafeCastedParam);
}
