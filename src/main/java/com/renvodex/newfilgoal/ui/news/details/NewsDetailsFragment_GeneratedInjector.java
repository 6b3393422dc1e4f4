package com.renvodex.newfilgoal.ui.news.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewsDetailsFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_NewsDetailsFragment casts its component to in order to inject NewsDetailsFragment.
   */
  void injectNewsDetailsFragment(NewsDetailsFragment unsafeCastedParam);
}
