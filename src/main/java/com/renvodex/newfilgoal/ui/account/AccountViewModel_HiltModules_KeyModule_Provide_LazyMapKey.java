package com.renvodex.newfilgoal.ui.account;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of AccountViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.account.AccountViewModel";

  /**
   * This field exists only to keep AccountViewModel from being stripped, so the name above still
   * resolves.
   */
  @KeepFieldType
  AccountViewModel keepFieldType;
}
