package com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.more_matches;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so each fragment component implements this method and can inject
 * MoreMatchesFragment.
 */
@OriginatingElement(
    topLevelClass = MoreMatchesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoreMatchesFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_MoreMatchesFragment casts its component to in order to inject MoreMatchesFragment.
   */
  void injectMoreMatchesFragment(MoreMatchesFragment unsafeCastedParam);
}
