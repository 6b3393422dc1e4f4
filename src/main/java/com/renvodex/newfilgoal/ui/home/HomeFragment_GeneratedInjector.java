package com.renvodex.newfilgoal.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so the fragment component implements this method and can fill
 * HomeFragment's injected fields.
 */
@OriginatingElement(
    topLevelClass = HomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_HomeFragment casts its component to in order to inject HomeFragment.
   */
  void injectHomeFragment(HomeFragment unsafeCastedParam);
}
