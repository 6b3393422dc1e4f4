package com.renvodex.newfilgoal.ui.team.overview;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of TeamOverviewViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class TeamOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal TeamOverviewViewModel's fully qualified name, because the map key is resolved from
   * this string.
   */
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.team.overview.TeamOverviewViewModel";

  @KeepFieldType
  TeamOverviewViewModel keepFieldType;
}
