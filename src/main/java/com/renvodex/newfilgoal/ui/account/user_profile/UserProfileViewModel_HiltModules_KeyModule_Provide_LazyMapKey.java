package com.renvodex.newfilgoal.ui.account.user_profile;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of UserProfileViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class UserProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.account.user_profile.UserProfileViewModel";

  /**
   * This field only keeps UserProfileViewModel in the build, so the key name above still resolves.
   */
  @KeepFieldType
  UserProfileViewModel keepFieldType;
}
