package com.renvodex.newfilgoal.ui.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so PlaceholderFragment can receive fragment, activity and
 * application bindings.
 */
@OriginatingElement(
    topLevelClass = PlaceholderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlaceholderFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_PlaceholderFragment casts its component to in order to inject PlaceholderFragment.
   */
  void injectPlaceholderFragment(PlaceholderFragment unsafeCastedParam);
}
