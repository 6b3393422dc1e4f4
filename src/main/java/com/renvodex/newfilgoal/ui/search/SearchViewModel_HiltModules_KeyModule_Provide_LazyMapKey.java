package com.renvodex.newfilgoal.ui.search;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of SearchViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Holds the key class as a name string, which the shrinker rewrites if the class is renamed.
   */
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.search.SearchViewModel";

  /**
   * Refers to the class by type, so shrinking keeps SearchViewModel.
   */
  @KeepFieldType
  SearchViewModel keepFieldType;
}
