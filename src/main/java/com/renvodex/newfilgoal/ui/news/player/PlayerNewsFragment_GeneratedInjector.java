package com.renvodex.newfilgoal.ui.news.player;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, so that component implements injectPlayerNewsFragment.
 */
@OriginatingElement(
    topLevelClass = PlayerNewsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlayerNewsFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_PlayerNewsFragment casts its component to in order to inject PlayerNewsFragment.
   */
  void injectPlayerNewsFragment(PlayerNewsFragment unsafeCastedParam);
}
