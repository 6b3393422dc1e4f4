package com.renvodex.newfilgoal.ui.account.forget_pass;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so Hilt_ForgotPasswordActivity can cast the activity component
 * to this interface.
 */
@OriginatingElement(
    topLevelClass = ForgotPasswordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ForgotPasswordActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_ForgotPasswordActivity casts its component to in order to inject ForgotPasswordActivity.
   */
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
