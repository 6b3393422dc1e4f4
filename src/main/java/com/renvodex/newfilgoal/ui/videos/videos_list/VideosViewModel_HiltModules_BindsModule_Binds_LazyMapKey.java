package com.renvodex.newfilgoal.ui.videos.videos_list;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of VideosViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class VideosViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match VideosViewModel's fully qualified name, because the map entry is found by this
   * string.
   */
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.videos.videos_list.VideosViewModel";

  /**
   * This field's type makes shrinking keep VideosViewModel, the class the key string names.
   */
  @KeepFieldType
  VideosViewModel keepFieldType;
}
