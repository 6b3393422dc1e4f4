package com.renvodex.newfilgoal.ui.album.main;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of MainAlbumViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class MainAlbumViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This must equal the view model's fully qualified name, or the lazy key will not match.
   */
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.album.main.MainAlbumViewModel";

  @KeepFieldType
  MainAlbumViewModel keepFieldType;
}
