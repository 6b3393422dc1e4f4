package com.renvodex.newfilgoal.ui.team.player;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so each fragment component, cast to this interface, can inject
 * TeamPlayersFragment.
 */
@OriginatingElement(
    topLevelClass = TeamPlayersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TeamPlayersFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_TeamPlayersFragment casts its component to in order to inject TeamPlayersFragment.
   */
  void injectTeamPlayersFragment(TeamPlayersFragment unsafeCastedParam);
}
