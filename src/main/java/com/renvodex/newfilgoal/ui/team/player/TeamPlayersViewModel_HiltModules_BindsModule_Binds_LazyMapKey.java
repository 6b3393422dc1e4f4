package com.renvodex.newfilgoal.ui.team.player;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of TeamPlayersViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class TeamPlayersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is this string.
   */
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.team.player.TeamPlayersViewModel";

  /**
   * The typed field keeps TeamPlayersViewModel from being stripped or renamed, so the name still
   * resolves.
   */
  @KeepFieldType
  TeamPlayersViewModel keepFieldType;
}
