package com.renvodex.newfilgoal.ui.championships_sections.fragments.scorers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// This class is the interface between ChampionScorersFragment and the component that will inject
// dependencies into that fragment.
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChampionScorersFragment.class
)
public interface ChampionScorersFragment_GeneratedInjector {
  void injectChampionScorersFragment(
      com.renvodex.newfilgoal.ui.championships_sections.fragments.scorers.ChampionScorersFragment arg0);
}
