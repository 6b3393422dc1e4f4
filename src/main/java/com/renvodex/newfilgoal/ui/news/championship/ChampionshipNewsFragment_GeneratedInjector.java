package com.renvodex.newfilgoal.ui.news.championship;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so the fragment's component implements this interface and the
 * cast in the Hilt base class succeeds.
 */
@OriginatingElement(
    topLevelClass = ChampionshipNewsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChampionshipNewsFragment_GeneratedInjector {
  /**
   * Hilt entry point that Hilt_ChampionshipNewsFragment casts its component to in order to inject ChampionshipNewsFragment.
   */
  void injectChampionshipNewsFragment(ChampionshipNewsFragment unsafeCastedParam);
}
