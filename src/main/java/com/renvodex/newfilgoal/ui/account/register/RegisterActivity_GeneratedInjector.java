package com.renvodex.newfilgoal.ui.account.register;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent; Hilt_RegisterActivity casts that component to this interface in
 * order to inject.
 */
@OriginatingElement(
    topLevelClass = RegisterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegisterActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_RegisterActivity casts its component to in order to inject RegisterActivity.
   */
  void injectRegisterActivity(RegisterActivity registerActivity);
}
