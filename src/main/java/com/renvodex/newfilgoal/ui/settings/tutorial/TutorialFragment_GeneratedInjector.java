package com.renvodex.newfilgoal.ui.settings.tutorial;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so the fragment component implements this method and can inject
 * TutorialFragment's fields.
 */
@OriginatingElement(
    topLevelClass = TutorialFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TutorialFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_TutorialFragment casts its component to in order to inject TutorialFragment.
   */
  void injectTutorialFragment(TutorialFragment unsafeCastedParam);
}
