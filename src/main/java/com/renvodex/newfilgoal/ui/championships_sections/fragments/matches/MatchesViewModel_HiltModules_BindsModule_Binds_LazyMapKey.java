package com.renvodex.newfilgoal.ui.championships_sections.fragments.matches;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of MatchesViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class MatchesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal MatchesViewModel's fully qualified name, or its ViewModel map entry is never
   * matched.
   */
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.MatchesViewModel";

  @KeepFieldType
  MatchesViewModel keepFieldType;
}
