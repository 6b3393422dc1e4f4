package com.renvodex.filgoal.ui.customviews.matchespicker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so MonthFragmentK is injected from the fragment's component
 * through this entry point.
 */
@OriginatingElement(
    topLevelClass = MonthFragmentK.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MonthFragmentK_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_MonthFragmentK casts its component to in order to inject MonthFragmentK.
   */
  void injectMonthFragmentK(MonthFragmentK unsafeCastedParam);
}
