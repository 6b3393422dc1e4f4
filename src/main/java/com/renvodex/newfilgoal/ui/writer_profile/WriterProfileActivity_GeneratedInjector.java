package com.renvodex.newfilgoal.ui.writer_profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent. Hilt_WriterProfileActivity casts its activity component to this
 * interface.
 */
@OriginatingElement(
    topLevelClass = WriterProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WriterProfileActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_WriterProfileActivity casts its component to in order to inject WriterProfileActivity.
   */
  void injectWriterProfileActivity(WriterProfileActivity writerProfileActivity);
}
