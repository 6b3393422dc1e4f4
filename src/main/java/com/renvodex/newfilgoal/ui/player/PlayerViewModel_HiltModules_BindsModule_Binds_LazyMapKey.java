package com.renvodex.newfilgoal.ui.player;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of PlayerViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class PlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.player.PlayerViewModel";

  @KeepFieldType
  PlayerViewModel keepFieldType;
}
