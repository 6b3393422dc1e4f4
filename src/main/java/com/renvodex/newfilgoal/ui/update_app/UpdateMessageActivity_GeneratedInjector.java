package com.renvodex.newfilgoal.ui.update_app;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so the activity receives activity-scoped and application-wide
 * bindings.
 */
@OriginatingElement(
    topLevelClass = UpdateMessageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpdateMessageActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_UpdateMessageActivity casts its component to in order to inject UpdateMessageActivity.
   */
  void injectUpdateMessageActivity(UpdateMessageActivity updateMessageActivity);
}
