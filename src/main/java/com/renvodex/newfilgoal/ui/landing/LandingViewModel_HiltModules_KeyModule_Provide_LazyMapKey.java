package com.renvodex.newfilgoal.ui.landing;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of LandingViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class LandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal LandingViewModel's fully qualified name. Renaming or moving the class requires
   * updating this string.
   */
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.landing.LandingViewModel";

  @KeepFieldType
  LandingViewModel keepFieldType;
}
