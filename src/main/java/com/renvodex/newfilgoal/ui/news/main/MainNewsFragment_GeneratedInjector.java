package com.renvodex.newfilgoal.ui.news.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, so that component implements injectMainNewsFragment.
 */
@OriginatingElement(
    topLevelClass = MainNewsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainNewsFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_MainNewsFragment casts its component to in order to inject MainNewsFragment.
   */
  void injectMainNewsFragment(MainNewsFragment unsafeCastedParam);
}
