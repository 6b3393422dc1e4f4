package com.renvodex.newfilgoal.ui.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so the activity component implements this method and can inject
 * SettingsMainActivity's fields.
 */
@OriginatingElement(
    topLevelClass = SettingsMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SettingsMainActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_SettingsMainActivity casts its component to in order to inject SettingsMainActivity.
   */
  void injectSettingsMainActivity(SettingsMainActivity settingsMainActivity);
}
