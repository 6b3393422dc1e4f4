/*
 * Entry point installed in Hilt's activity component. Hilt_ItemsListingActivity casts its
 * component to this interface and calls injectItemsListingActivity to fill the activity's injected
 * members.
 */
package com.renvodex.filgoal.ui.activities.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ItemsListingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ItemsListingActivity_GeneratedInjector {
  void injectItemsListingActivity(ItemsListingActivity itemsListingActivity);
}
