package com.renvodex.newfilgoal.ui.fbfeeds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, so every fragment component can inject FbFeedsFragment
 * through this method.
 */
@OriginatingElement(
    topLevelClass = FbFeedsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FbFeedsFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_FbFeedsFragment casts its component to in order to inject FbFeedsFragment.
   */
  void injectFbFeedsFragment(FbFeedsFragment unsafeCastedParam);
}
