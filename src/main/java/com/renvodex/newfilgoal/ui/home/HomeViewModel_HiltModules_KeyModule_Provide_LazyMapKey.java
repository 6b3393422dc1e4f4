package com.renvodex.newfilgoal.ui.home;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of HomeViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.home.HomeViewModel";

  /**
   * The typed field keeps the class from being stripped while only its name is referenced.
   */
  @KeepFieldType
  HomeViewModel keepFieldType;
}
