package com.renvodex.newfilgoal.ui.match_center_new.during_match;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installing into FragmentComponent makes the component implement this, so
 * Hilt_DuringMatchFragment's cast to it succeeds.
 */
@OriginatingElement(
    topLevelClass = DuringMatchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DuringMatchFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_DuringMatchFragment casts its component to in order to inject DuringMatchFragment.
   */
  void injectDuringMatchFragment(DuringMatchFragment unsafeCastedParam);
}
