package com.renvodex.newfilgoal.ui.team.championships_standing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so that component implements this interface and the cast in
 * Hilt_TeamStandingFragment succeeds.
 */
@OriginatingElement(
    topLevelClass = TeamStandingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TeamStandingFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_TeamStandingFragment casts its component to in order to inject TeamStandingFragment.
   */
  void injectTeamStandingFragment(TeamStandingFragment unsafeCastedParam);
}
