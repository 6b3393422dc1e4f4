package com.renvodex.newfilgoal.ui.update_app;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so each fragment component, cast to this interface, can inject
 * UpdateMessageFragment.
 */
@OriginatingElement(
    topLevelClass = UpdateMessageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UpdateMessageFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_UpdateMessageFragment casts its component to in order to inject UpdateMessageFragment.
   */
  void injectUpdateMessageFragment(UpdateMessageFragment unsafeCastedParam);
}
