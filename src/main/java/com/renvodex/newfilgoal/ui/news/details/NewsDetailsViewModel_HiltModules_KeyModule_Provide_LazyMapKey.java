package com.renvodex.newfilgoal.ui.news.details;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of NewsDetailsViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class NewsDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the class's full name, because the map entry is found by this string.
   */
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.news.details.NewsDetailsViewModel";

  @KeepFieldType
  NewsDetailsViewModel keepFieldType;
}
