package com.renvodex.newfilgoal.ui.videos.videos_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * An entry point rather than a module, installed in FragmentComponent so the fragment component
 * implements this injection method.
 */
@OriginatingElement(
    topLevelClass = VideosListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideosListFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_VideosListFragment casts its component to in order to inject VideosListFragment.
   */
  void injectVideosListFragment(VideosListFragment unsafeCastedParam);
}
