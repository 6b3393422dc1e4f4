package com.renvodex.newfilgoal.ui.main;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of MainViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match MainViewModel's fully qualified name; update it if the class moves.
   */
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.main.MainViewModel";

  @KeepFieldType
  MainViewModel keepFieldType;
}
