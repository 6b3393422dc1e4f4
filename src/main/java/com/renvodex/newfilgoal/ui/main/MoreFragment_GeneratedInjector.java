package com.renvodex.newfilgoal.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so the component implements this and Hilt_MoreFragment's cast
 * succeeds.
 */
@OriginatingElement(
    topLevelClass = MoreFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoreFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_MoreFragment casts its component to in order to inject MoreFragment.
   */
  void injectMoreFragment(MoreFragment unsafeCastedParam);
}
