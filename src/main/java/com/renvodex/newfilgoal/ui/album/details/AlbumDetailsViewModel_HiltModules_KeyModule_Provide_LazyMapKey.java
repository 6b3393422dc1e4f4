package com.renvodex.newfilgoal.ui.album.details;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of AlbumDetailsViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class AlbumDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The same full class name as in the binds key. The two keys must name the same class for the
   * view model to resolve.
   */
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.album.details.AlbumDetailsViewModel";

  @KeepFieldType
  AlbumDetailsViewModel keepFieldType;
}
