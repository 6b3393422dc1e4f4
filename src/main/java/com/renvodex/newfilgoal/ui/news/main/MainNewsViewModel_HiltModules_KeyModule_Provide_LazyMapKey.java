package com.renvodex.newfilgoal.ui.news.main;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of MainNewsViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class MainNewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay the full name of MainNewsViewModel, because the map key is resolved from it.
   */
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.news.main.MainNewsViewModel";

  @KeepFieldType
  MainNewsViewModel keepFieldType;
}
