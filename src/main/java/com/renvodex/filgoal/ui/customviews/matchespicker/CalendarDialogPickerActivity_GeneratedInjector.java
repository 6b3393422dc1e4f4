package com.renvodex.filgoal.ui.customviews.matchespicker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so the activity component has the inject method and the cast in
 * Hilt_CalendarDialogPickerActivity succeeds.
 */
@OriginatingElement(
    topLevelClass = CalendarDialogPickerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CalendarDialogPickerActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_CalendarDialogPickerActivity casts its component to in order to inject CalendarDialogPickerActivity.
   */
  void injectCalendarDialogPickerActivity(CalendarDialogPickerActivity calendarDialogPickerActivity);
}
