package com.renvodex.newfilgoal.ui.videos.videos_search;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of VideoSearchResultViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class VideoSearchResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.videos.videos_search.VideoSearchResultViewModel";

  /**
   * A field of the key's type stops shrinking from removing the class that this name points to.
   */
  @KeepFieldType
  VideoSearchResultViewModel keepFieldType;
}
