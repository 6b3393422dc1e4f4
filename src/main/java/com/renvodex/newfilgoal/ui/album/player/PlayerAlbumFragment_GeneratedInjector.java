package com.renvodex.newfilgoal.ui.album.player;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The fragment component exposes this method. Hilt_PlayerAlbumFragment casts its component to this
 * type in inject().
 */
@OriginatingElement(
    topLevelClass = PlayerAlbumFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlayerAlbumFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_PlayerAlbumFragment casts its component to in order to inject PlayerAlbumFragment.
   */
  void injectPlayerAlbumFragment(PlayerAlbumFragment unsafeCastedParam);
}
