package com.renvodex.newfilgoal.ui.favorite;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of FavoriteViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class FavoriteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay the fully qualified name of FavoriteViewModel; the lazy class key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.favorite.FavoriteViewModel";

  @KeepFieldType
  FavoriteViewModel keepFieldType;
}
