package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, so the component Hilt builds for each fragment instance can
 * inject SectionChampionOverviewFragment through this method.
 */
@OriginatingElement(
    topLevelClass = SectionChampionOverviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SectionChampionOverviewFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_SectionChampionOverviewFragment casts its component to in order to inject SectionChampionOverviewFragment.
   */
  void injectSectionChampionOverviewFragment(SectionChampionOverviewFragment unsafeCastedParam);
}
