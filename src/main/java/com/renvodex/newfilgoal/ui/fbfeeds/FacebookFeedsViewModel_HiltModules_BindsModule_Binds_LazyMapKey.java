package com.renvodex.newfilgoal.ui.fbfeeds;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of FacebookFeedsViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class FacebookFeedsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the class's full name, because the lazy key finds the class by this string.
   */
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.fbfeeds.FacebookFeedsViewModel";

  @KeepFieldType
  FacebookFeedsViewModel keepFieldType;
}
