package com.renvodex.newfilgoal.ui.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so the activity component implements this method and can inject
 * SplashActivity's fields.
 */
@OriginatingElement(
    topLevelClass = SplashActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SplashActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_SplashActivity casts its component to in order to inject SplashActivity.
   */
  void injectSplashActivity(SplashActivity splashActivity);
}
