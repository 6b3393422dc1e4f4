package com.renvodex.newfilgoal.ui.matches.helper.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so the fragment's component implements this interface and the
 * cast in the Hilt base class succeeds.
 */
@OriginatingElement(
    topLevelClass = MatchesFilterDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MatchesFilterDialogFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_MatchesFilterDialogFragment casts its component to in order to inject MatchesFilterDialogFragment.
   */
  void injectMatchesFilterDialogFragment(MatchesFilterDialogFragment unsafeCastedParam);
}
