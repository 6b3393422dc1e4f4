package com.renvodex.newfilgoal.ui.freeopinions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component, so inject() can cast that component to this interface for
 * FreeOpinionsActivity.
 */
@OriginatingElement(
    topLevelClass = FreeOpinionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FreeOpinionsActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_FreeOpinionsActivity casts its component to in order to inject FreeOpinionsActivity.
   */
  void injectFreeOpinionsActivity(FreeOpinionsActivity freeOpinionsActivity);
}
