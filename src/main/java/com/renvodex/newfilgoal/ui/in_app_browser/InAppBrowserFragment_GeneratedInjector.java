package com.renvodex.newfilgoal.ui.in_app_browser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so the fragment component implements this method and can fill
 * InAppBrowserFragment's injected fields.
 */
@OriginatingElement(
    topLevelClass = InAppBrowserFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InAppBrowserFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_InAppBrowserFragment casts its component to in order to inject InAppBrowserFragment.
   */
  void injectInAppBrowserFragment(InAppBrowserFragment unsafeCastedParam);
}
