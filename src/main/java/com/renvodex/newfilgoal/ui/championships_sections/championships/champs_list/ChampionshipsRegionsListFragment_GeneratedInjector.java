package com.renvodex.newfilgoal.ui.championships_sections.championships.champs_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, so each ChampionshipsRegionsListFragment's component
 * implements this method and can be cast to it.
 */
@OriginatingElement(
    topLevelClass = ChampionshipsRegionsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChampionshipsRegionsListFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_ChampionshipsRegionsListFragment casts its component to in order to inject ChampionshipsRegionsListFragment.
   */
  void injectChampionshipsRegionsListFragment(ChampionshipsRegionsListFragment unsafeCastedParam);
}
