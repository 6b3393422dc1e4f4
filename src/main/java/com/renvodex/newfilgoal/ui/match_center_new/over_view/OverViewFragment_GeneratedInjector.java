/*
 * Declares the member-injection entry point that the fragment component, per InstallIn, exposes so
 * the fragment base class can inject an OverViewFragment.
 */
package com.renvodex.newfilgoal.ui.match_center_new.over_view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OverViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OverViewFragment_GeneratedInjector {
  void injectOverViewFragment(OverViewFragment unsafeCastedParam);
}
