package com.renvodex.newfilgoal.ui.album.section;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The fragment component exposes this method. Hilt_SectionAlbumFragment casts its component to
 * this type in inject().
 */
@OriginatingElement(
    topLevelClass = SectionAlbumFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SectionAlbumFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_SectionAlbumFragment casts its component to in order to inject SectionAlbumFragment.
   */
  void injectSectionAlbumFragment(SectionAlbumFragment unsafeCastedParam);
}
