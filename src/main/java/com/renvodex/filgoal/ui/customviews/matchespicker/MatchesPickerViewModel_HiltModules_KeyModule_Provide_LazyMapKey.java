package com.renvodex.filgoal.ui.customviews.matchespicker;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of MatchesPickerViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class MatchesPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay the full class name of MatchesPickerViewModel, since the map entry is matched by
   * this string.
   */
  public static String lazyClassKeyName = "com.renvodex.filgoal.ui.customviews.matchespicker.MatchesPickerViewModel";

  @KeepFieldType
  MatchesPickerViewModel keepFieldType;
}
