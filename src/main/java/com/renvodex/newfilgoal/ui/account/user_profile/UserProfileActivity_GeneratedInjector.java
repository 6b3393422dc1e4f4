package com.renvodex.newfilgoal.ui.account.user_profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so Hilt_UserProfileActivity can cast the activity component to
 * this interface.
 */
@OriginatingElement(
    topLevelClass = UserProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserProfileActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_UserProfileActivity casts its component to in order to inject UserProfileActivity.
   */
  void injectUserProfileActivity(UserProfileActivity userProfileActivity);
}
