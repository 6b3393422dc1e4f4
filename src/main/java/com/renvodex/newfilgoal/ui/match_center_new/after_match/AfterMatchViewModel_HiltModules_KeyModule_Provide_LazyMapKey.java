package com.renvodex.newfilgoal.ui.match_center_new.after_match;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of AfterMatchViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class AfterMatchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal AfterMatchViewModel's fully qualified name. Moving or renaming the class requires
   * updating this string.
   */
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.match_center_new.after_match.AfterMatchViewModel";

  @KeepFieldType
  AfterMatchViewModel keepFieldType;
}
