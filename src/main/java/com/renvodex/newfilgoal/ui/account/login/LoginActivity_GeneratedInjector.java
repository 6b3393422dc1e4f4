package com.renvodex.newfilgoal.ui.account.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, which is the component Hilt_LoginActivity casts to when it
 * injects.
 */
@OriginatingElement(
    topLevelClass = LoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_LoginActivity casts its component to in order to inject LoginActivity.
   */
  void injectLoginActivity(LoginActivity loginActivity);
}
