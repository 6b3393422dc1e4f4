package com.renvodex.newfilgoal.ui.news.team;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so that component can be cast to this interface to inject
 * TeamNewsFragment.
 */
@OriginatingElement(
    topLevelClass = TeamNewsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TeamNewsFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_TeamNewsFragment casts its component to in order to inject TeamNewsFragment.
   */
  void injectTeamNewsFragment(TeamNewsFragment unsafeCastedParam);
}
