package com.renvodex.newfilgoal.ui.favorite.selection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component, so SelectionActivity can be injected by casting that
 * component to this type.
 */
@OriginatingElement(
    topLevelClass = SelectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SelectionActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_SelectionActivity casts its component to in order to inject SelectionActivity.
   */
  void injectSelectionActivity(SelectionActivity selectionActivity);
}
