package com.renvodex.newfilgoal.ui.splash;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of SplashViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Full class name of SplashViewModel. The annotation lets a shrinker rewrite it if the class is
   * renamed.
   */
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.splash.SplashViewModel";

  @KeepFieldType
  SplashViewModel keepFieldType;
}
