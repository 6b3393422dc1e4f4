package com.renvodex.newfilgoal.ui.settings.about;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so the activity component implements this method and can inject
 * AboutActivity's fields.
 */
@OriginatingElement(
    topLevelClass = AboutActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AboutActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_AboutActivity casts its component to in order to inject AboutActivity.
   */
  void injectAboutActivity(AboutActivity aboutActivity);
}
