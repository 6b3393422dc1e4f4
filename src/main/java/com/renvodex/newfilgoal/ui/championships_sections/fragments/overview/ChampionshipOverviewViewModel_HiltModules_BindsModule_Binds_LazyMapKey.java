package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of ChampionshipOverviewViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class ChampionshipOverviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name. Lookups match this string, and shrinkers
   * rewrite it when the class is renamed.
   */
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.ChampionshipOverviewViewModel";

  /**
   * Keeps the field's type referenced, so the view model class survives shrinking.
   */
  @KeepFieldType
  ChampionshipOverviewViewModel keepFieldType;
}
