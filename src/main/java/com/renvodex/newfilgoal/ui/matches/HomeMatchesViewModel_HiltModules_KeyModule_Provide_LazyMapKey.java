package com.renvodex.newfilgoal.ui.matches;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of HomeMatchesViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class HomeMatchesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the fully qualified name of HomeMatchesViewModel, or the map entry is not found.
   */
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.matches.HomeMatchesViewModel";

  @KeepFieldType
  HomeMatchesViewModel keepFieldType;
}
