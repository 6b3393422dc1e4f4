package com.renvodex.newfilgoal.ui.news.sections;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so that component can be cast to this interface to inject
 * SectionNewsFragment.
 */
@OriginatingElement(
    topLevelClass = SectionNewsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SectionNewsFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_SectionNewsFragment casts its component to in order to inject SectionNewsFragment.
   */
  void injectSectionNewsFragment(SectionNewsFragment unsafeCastedParam);
}
