package com.renvodex.newfilgoal.ui.news.read_later_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component, so that component implements
 * injectReadLaterNewsListActivity for the base class to call.
 */
@OriginatingElement(
    topLevelClass = ReadLaterNewsListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReadLaterNewsListActivity_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_ReadLaterNewsListActivity casts its component to in order to inject ReadLaterNewsListActivity.
   */
  void injectReadLaterNewsListActivity(ReadLaterNewsListActivity readLaterNewsListActivity);
}
