package com.renvodex.newfilgoal.ui.videos.videos_pager.exo_player;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * An entry point rather than a module, installed in FragmentComponent so the fragment component
 * implements this injection method.
 */
@OriginatingElement(
    topLevelClass = ExoPlayerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExoPlayerFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_ExoPlayerFragment casts its component to in order to inject ExoPlayerFragment.
   */
  void injectExoPlayerFragment(ExoPlayerFragment unsafeCastedParam);
}
