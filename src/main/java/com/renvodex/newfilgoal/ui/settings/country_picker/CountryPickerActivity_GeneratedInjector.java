package com.renvodex.newfilgoal.ui.settings.country_picker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so the activity component implements this method and can inject
 * CountryPickerActivity's fields.
 */
@OriginatingElement(
    topLevelClass = CountryPickerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CountryPickerActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_CountryPickerActivity casts its component to in order to inject CountryPickerActivity.
   */
  void injectCountryPickerActivity(CountryPickerActivity countryPickerActivity);
}
