package com.renvodex.newfilgoal.ui.album.team;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The fragment component exposes this method. Hilt_TeamAlbumFragment casts its component to this
 * type in inject().
 */
@OriginatingElement(
    topLevelClass = TeamAlbumFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TeamAlbumFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_TeamAlbumFragment casts its component to in order to inject TeamAlbumFragment.
   */
  void injectTeamAlbumFragment(TeamAlbumFragment unsafeCastedParam);
}
