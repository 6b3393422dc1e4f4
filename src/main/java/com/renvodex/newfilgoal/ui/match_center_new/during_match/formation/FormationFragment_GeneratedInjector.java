package com.renvodex.newfilgoal.ui.match_center_new.during_match.formation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, so the component that Hilt_FormationFragment.inject casts
 * to implements this method; that cast relies on it.
 */
@OriginatingElement(
    topLevelClass = FormationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FormationFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_FormationFragment casts its component to in order to inject FormationFragment.
   */
  void injectFormationFragment(FormationFragment unsafeCastedParam);
}
