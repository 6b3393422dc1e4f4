package com.renvodex.newfilgoal.ui.favorite.revamp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component, so FavouritesActivity can be injected by casting that
 * component to this type.
 */
@OriginatingElement(
    topLevelClass = FavouritesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FavouritesActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_FavouritesActivity casts its component to in order to inject FavouritesActivity.
   */
  void injectFavouritesActivity(FavouritesActivity favouritesActivity);
}
