package com.renvodex.newfilgoal.ui.album.player;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of PlayerAlbumViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class PlayerAlbumViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This must equal the view model's fully qualified name, or the lazy key will not match.
   */
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.album.player.PlayerAlbumViewModel";

  @KeepFieldType
  PlayerAlbumViewModel keepFieldType;
}
