package com.renvodex.newfilgoal.ui.writer_profile;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of WriterProfileViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class WriterProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.writer_profile.WriterProfileViewModel";

  /**
   * A field of the key's type stops shrinking from removing the class that this name points to.
   */
  @KeepFieldType
  WriterProfileViewModel keepFieldType;
}
