package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, so the component Hilt builds for each fragment instance can
 * inject RegularChampionOverviewFragment through this method.
 */
@OriginatingElement(
    topLevelClass = RegularChampionOverviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegularChampionOverviewFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_RegularChampionOverviewFragment casts its component to in order to inject RegularChampionOverviewFragment.
   */
  void injectRegularChampionOverviewFragment(RegularChampionOverviewFragment unsafeCastedParam);
}
