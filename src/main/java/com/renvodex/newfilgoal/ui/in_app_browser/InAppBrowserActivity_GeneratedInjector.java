package com.renvodex.newfilgoal.ui.in_app_browser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so the activity component implements this method and can fill
 * InAppBrowserActivity's injected fields.
 */
@OriginatingElement(
    topLevelClass = InAppBrowserActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InAppBrowserActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_InAppBrowserActivity casts its component to in order to inject InAppBrowserActivity.
   */
  void injectInAppBrowserActivity(InAppBrowserActivity inAppBrowserActivity);
}
