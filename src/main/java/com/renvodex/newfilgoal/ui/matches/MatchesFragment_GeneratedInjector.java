package com.renvodex.newfilgoal.ui.matches;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so the fragment's component implements this interface and the
 * cast in Hilt_MatchesFragment succeeds.
 */
@OriginatingElement(
    topLevelClass = MatchesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MatchesFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_MatchesFragment casts its component to in order to inject MatchesFragment.
   */
  void injectMatchesFragment(MatchesFragment unsafeCastedParam);
}
