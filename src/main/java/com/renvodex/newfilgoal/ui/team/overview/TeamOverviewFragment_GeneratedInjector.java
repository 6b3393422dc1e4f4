package com.renvodex.newfilgoal.ui.team.overview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, so Hilt_TeamOverviewFragment can cast its component to this
 * type and call the method.
 */
@OriginatingElement(
    topLevelClass = TeamOverviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TeamOverviewFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_TeamOverviewFragment casts its component to in order to inject TeamOverviewFragment.
   */
  void injectTeamOverviewFragment(TeamOverviewFragment unsafeCastedParam);
}
