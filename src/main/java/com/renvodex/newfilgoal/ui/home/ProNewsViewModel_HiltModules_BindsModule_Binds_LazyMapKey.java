package com.renvodex.newfilgoal.ui.home;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of ProNewsViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class ProNewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.home.ProNewsViewModel";

  /**
   * The typed field keeps the class from being stripped while only its name is referenced.
   */
  @KeepFieldType
  ProNewsViewModel keepFieldType;
}
