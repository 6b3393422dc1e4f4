package com.renvodex.newfilgoal.ui.player;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so PlayerActivity's fields can come from activity and
 * application bindings.
 */
@OriginatingElement(
    topLevelClass = PlayerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlayerActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_PlayerActivity casts its component to in order to inject PlayerActivity.
   */
  void injectPlayerActivity(PlayerActivity playerActivity);
}
