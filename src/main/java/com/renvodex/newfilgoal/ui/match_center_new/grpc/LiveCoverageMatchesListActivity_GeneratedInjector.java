/*
 * Declares the member-injection entry point that the activity component, per InstallIn, exposes so
 * the activity base class can inject a LiveCoverageMatchesListActivity.
 */
package com.renvodex.newfilgoal.ui.match_center_new.grpc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiveCoverageMatchesListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LiveCoverageMatchesListActivity_GeneratedInjector {
  void injectLiveCoverageMatchesListActivity(LiveCoverageMatchesListActivity unsafeCastedParam);
}
