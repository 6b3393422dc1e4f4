package com.renvodex.newfilgoal.ui.team.scorers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so each fragment component, cast to this interface, can inject
 * TeamScorersFragment.
 */
@OriginatingElement(
    topLevelClass = TeamScorersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TeamScorersFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_TeamScorersFragment casts its component to in order to inject TeamScorersFragment.
   */
  void injectTeamScorersFragment(TeamScorersFragment unsafeCastedParam);
}
