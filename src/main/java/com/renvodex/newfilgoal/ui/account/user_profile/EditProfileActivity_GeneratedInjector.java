package com.renvodex.newfilgoal.ui.account.user_profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditProfileActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_EditProfileActivity casts its component to in order to inject EditProfileActivity.
   */
  void injectEditProfileActivity(EditProfileActivity editProfileActivity);
}
