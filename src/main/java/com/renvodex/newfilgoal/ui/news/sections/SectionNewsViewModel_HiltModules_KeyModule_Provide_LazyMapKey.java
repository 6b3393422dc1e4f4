package com.renvodex.newfilgoal.ui.news.sections;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of SectionNewsViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class SectionNewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.news.sections.SectionNewsViewModel";

  @KeepFieldType
  SectionNewsViewModel keepFieldType;
}
