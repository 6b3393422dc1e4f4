package com.renvodex.newfilgoal.ui.account.change_pass;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangePasswordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChangePasswordActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_ChangePasswordActivity casts its component to in order to inject ChangePasswordActivity.
   */
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
