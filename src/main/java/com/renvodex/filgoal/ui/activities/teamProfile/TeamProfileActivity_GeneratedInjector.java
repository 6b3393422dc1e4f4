/*
 * Declares the injection entry point, installed in the activity component, through which
 * TeamProfileActivity's fields are filled.
 */
package com.renvodex.filgoal.ui.activities.teamProfile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TeamProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TeamProfileActivity_GeneratedInjector {
  void injectTeamProfileActivity(TeamProfileActivity teamProfileActivity);
}
