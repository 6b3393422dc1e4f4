package com.renvodex.newfilgoal.ui.team;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of TeamViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class TeamViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Full class name of TeamViewModel. The annotation lets a shrinker rewrite it if the class is
   * renamed.
   */
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.team.TeamViewModel";

  @KeepFieldType
  TeamViewModel keepFieldType;
}
