package com.renvodex.newfilgoal.ui.championships_sections.fragments.championships;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, so each SectionChampionsListFragment's component implements
 * this method and can be cast to it.
 */
@OriginatingElement(
    topLevelClass = SectionChampionsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SectionChampionsListFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_SectionChampionsListFragment casts its component to in order to inject SectionChampionsListFragment.
   */
  void injectSectionChampionsListFragment(SectionChampionsListFragment unsafeCastedParam);
}
