package com.renvodex.newfilgoal.ui.championships_sections.sections.section_profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component, so that component can inject SectionProfileActivity through
 * the method below.
 */
@OriginatingElement(
    topLevelClass = SectionProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SectionProfileActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_SectionProfileActivity casts its component to in order to inject SectionProfileActivity.
   */
  void injectSectionProfileActivity(SectionProfileActivity sectionProfileActivity);
}
