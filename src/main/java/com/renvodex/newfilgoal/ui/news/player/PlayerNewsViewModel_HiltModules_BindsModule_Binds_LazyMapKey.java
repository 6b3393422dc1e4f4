package com.renvodex.newfilgoal.ui.news.player;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of PlayerNewsViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class PlayerNewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay the full name of PlayerNewsViewModel, because the map key is resolved from it.
   */
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.news.player.PlayerNewsViewModel";

  @KeepFieldType
  PlayerNewsViewModel keepFieldType;
}
