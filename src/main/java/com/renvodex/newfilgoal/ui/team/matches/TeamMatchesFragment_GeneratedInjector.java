package com.renvodex.newfilgoal.ui.team.matches;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, so Hilt_TeamMatchesFragment can cast its component to this
 * type and call the method.
 */
@OriginatingElement(
    topLevelClass = TeamMatchesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TeamMatchesFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_TeamMatchesFragment casts its component to in order to inject TeamMatchesFragment.
   */
  void injectTeamMatchesFragment(TeamMatchesFragment unsafeCastedParam);
}
