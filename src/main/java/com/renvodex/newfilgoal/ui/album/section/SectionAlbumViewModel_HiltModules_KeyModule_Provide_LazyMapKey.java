package com.renvodex.newfilgoal.ui.album.section;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of SectionAlbumViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class SectionAlbumViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This must equal the view model's fully qualified name, or the lazy key will not match.
   */
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.album.section.SectionAlbumViewModel";

  @KeepFieldType
  SectionAlbumViewModel keepFieldType;
}
