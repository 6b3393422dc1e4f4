package com.renvodex.newfilgoal.ui.landing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so the activity component implements this method and can fill
 * LandingScreenActivity's injected fields.
 */
@OriginatingElement(
    topLevelClass = LandingScreenActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LandingScreenActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_LandingScreenActivity casts its component to in order to inject LandingScreenActivity.
   */
  void injectLandingScreenActivity(LandingScreenActivity landingScreenActivity);
}
