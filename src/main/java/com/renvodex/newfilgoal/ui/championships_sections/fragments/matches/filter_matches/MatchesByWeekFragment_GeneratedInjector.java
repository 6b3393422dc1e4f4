package com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.filter_matches;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so the fragment component implements this interface for Hilt's
 * injection cast.
 */
@OriginatingElement(
    topLevelClass = MatchesByWeekFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MatchesByWeekFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_MatchesByWeekFragment casts its component to in order to inject MatchesByWeekFragment.
   */
  void injectMatchesByWeekFragment(MatchesByWeekFragment unsafeCastedParam);
}
