package com.renvodex.newfilgoal.ui.match_center_new.during_match.match_events;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, so the component that Hilt_MatchEventsFragment.inject casts
 * to implements this method; that cast relies on it.
 */
@OriginatingElement(
    topLevelClass = MatchEventsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MatchEventsFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_MatchEventsFragment casts its component to in order to inject MatchEventsFragment.
   */
  void injectMatchEventsFragment(MatchEventsFragment unsafeCastedParam);
}
