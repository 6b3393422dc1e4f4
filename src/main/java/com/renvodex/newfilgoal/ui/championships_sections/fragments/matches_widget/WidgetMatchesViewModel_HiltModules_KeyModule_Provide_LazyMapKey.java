package com.renvodex.newfilgoal.ui.championships_sections.fragments.matches_widget;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class key of WidgetMatchesViewModel as a name, so the class is loaded only when the map entry is used.
 */
@IdentifierNameString
public final class WidgetMatchesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name. Map lookups compare against it, and
   * shrinkers rewrite it on rename.
   */
  public static String lazyClassKeyName = "com.renvodex.newfilgoal.ui.championships_sections.fragments.matches_widget.WidgetMatchesViewModel";

  /**
   * Keeps the view model class referenced, so shrinking does not remove it.
   */
  @KeepFieldType
  WidgetMatchesViewModel keepFieldType;
}
