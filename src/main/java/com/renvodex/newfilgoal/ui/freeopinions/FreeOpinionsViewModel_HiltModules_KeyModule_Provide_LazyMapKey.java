package com.renvodex.newfilgoal.ui.freeopinions;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of FreeOpinionsViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class FreeOpinionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the class's full name, because the lazy key finds the class by this string.
   */
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.freeopinions.FreeOpinionsViewModel";

  @KeepFieldType
  FreeOpinionsViewModel keepFieldType;
}
