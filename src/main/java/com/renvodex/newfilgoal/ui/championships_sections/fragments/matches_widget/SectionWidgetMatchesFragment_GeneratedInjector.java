package com.renvodex.newfilgoal.ui.championships_sections.fragments.matches_widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installing this in FragmentComponent makes each fragment component implement it, so the base
 * class's cast to it succeeds.
 */
@OriginatingElement(
    topLevelClass = SectionWidgetMatchesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SectionWidgetMatchesFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_SectionWidgetMatchesFragment casts its component to in order to inject SectionWidgetMatchesFragment.
   */
  void injectSectionWidgetMatchesFragment(SectionWidgetMatchesFragment unsafeCastedParam);
}
