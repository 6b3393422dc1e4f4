package com.renvodex.newfilgoal.ui.album.championship;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, so that component implements this method. The cast in
 * Hilt_ChampionshipAlbumFragment.inject depends on that.
 */
@OriginatingElement(
    topLevelClass = ChampionshipAlbumFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChampionshipAlbumFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_ChampionshipAlbumFragment casts its component to in order to inject ChampionshipAlbumFragment.
   */
  void injectChampionshipAlbumFragment(ChampionshipAlbumFragment unsafeCastedParam);
}
