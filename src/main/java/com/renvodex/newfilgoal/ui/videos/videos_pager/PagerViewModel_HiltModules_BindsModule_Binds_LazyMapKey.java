package com.renvodex.newfilgoal.ui.videos.videos_pager;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of PagerViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class PagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match PagerViewModel's fully qualified name, because the map entry is found by this
   * string.
   */
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.videos.videos_pager.PagerViewModel";

  /**
   * This field's type makes shrinking keep PagerViewModel, the class the key string names.
   */
  @KeepFieldType
  PagerViewModel keepFieldType;
}
