package com.renvodex.newfilgoal.ui.news.read_later_list;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of ReadLaterNewsViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class ReadLaterNewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay the full name of ReadLaterNewsViewModel, because the map key is resolved from this
   * name.
   */
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.news.read_later_list.ReadLaterNewsViewModel";

  @KeepFieldType
  ReadLaterNewsViewModel keepFieldType;
}
