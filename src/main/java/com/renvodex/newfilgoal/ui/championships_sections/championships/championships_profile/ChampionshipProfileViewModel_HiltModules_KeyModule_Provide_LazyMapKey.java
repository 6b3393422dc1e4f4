package com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of ChampionshipProfileViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class ChampionshipProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the fully qualified name of ChampionshipProfileViewModel, or the ViewModel map
   * entry is never matched.
   */
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile.ChampionshipProfileViewModel";

  /**
   * The typed field keeps the named class from being stripped.
   */
  @KeepFieldType
  ChampionshipProfileViewModel keepFieldType;
}
