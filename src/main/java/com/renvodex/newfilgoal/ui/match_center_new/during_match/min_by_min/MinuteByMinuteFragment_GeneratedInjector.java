package com.renvodex.newfilgoal.ui.match_center_new.during_match.min_by_min;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, so the component that Hilt_MinuteByMinuteFragment.inject
 * casts to implements this method; that cast relies on it.
 */
@OriginatingElement(
    topLevelClass = MinuteByMinuteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MinuteByMinuteFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_MinuteByMinuteFragment casts its component to in order to inject MinuteByMinuteFragment.
   */
  void injectMinuteByMinuteFragment(MinuteByMinuteFragment unsafeCastedParam);
}
