package com.renvodex.newfilgoal.ui.news.search;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of NewsSearchResultViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class NewsSearchResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.news.search.NewsSearchResultViewModel";

  @KeepFieldType
  NewsSearchResultViewModel keepFieldType;
}
