package com.renvodex.newfilgoal.ui.terms;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so the activity receives activity-scoped and application-wide
 * bindings.
 */
@OriginatingElement(
    topLevelClass = TermsAndConditionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TermsAndConditionsActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_TermsAndConditionsActivity casts its component to in order to inject TermsAndConditionsActivity.
   */
  void injectTermsAndConditionsActivity(TermsAndConditionsActivity termsAndConditionsActivity);
}
