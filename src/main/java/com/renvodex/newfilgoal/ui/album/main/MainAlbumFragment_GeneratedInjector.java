package com.renvodex.newfilgoal.ui.album.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The fragment component exposes this method. Hilt_MainAlbumFragment casts its component to this
 * type in inject().
 */
@OriginatingElement(
    topLevelClass = MainAlbumFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainAlbumFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_MainAlbumFragment casts its component to in order to inject MainAlbumFragment.
   */
  void injectMainAlbumFragment(MainAlbumFragment unsafeCastedParam);
}
