package com.renvodex.newfilgoal.ui.match_center_new.after_match;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installing into FragmentComponent makes the component implement this, so
 * Hilt_AfterMatchFragment's cast to it succeeds.
 */
@OriginatingElement(
    topLevelClass = AfterMatchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AfterMatchFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_AfterMatchFragment casts its component to in order to inject AfterMatchFragment.
   */
  void injectAfterMatchFragment(AfterMatchFragment unsafeCastedParam);
}
