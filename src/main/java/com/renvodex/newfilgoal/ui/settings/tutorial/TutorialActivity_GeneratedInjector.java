package com.renvodex.newfilgoal.ui.settings.tutorial;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so the activity component implements this method and can inject
 * TutorialActivity's fields.
 */
@OriginatingElement(
    topLevelClass = TutorialActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TutorialActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_TutorialActivity casts its component to in order to inject TutorialActivity.
   */
  void injectTutorialActivity(TutorialActivity tutorialActivity);
}
