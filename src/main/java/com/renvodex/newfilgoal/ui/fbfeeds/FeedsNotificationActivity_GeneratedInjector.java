package com.renvodex.newfilgoal.ui.fbfeeds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component, so each activity's component implements this method and
 * inject() can cast to this interface.
 */
@OriginatingElement(
    topLevelClass = FeedsNotificationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FeedsNotificationActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_FeedsNotificationActivity casts its component to in order to inject FeedsNotificationActivity.
   */
  void injectFeedsNotificationActivity(FeedsNotificationActivity feedsNotificationActivity);
}
