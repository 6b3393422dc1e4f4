/*
 * Registers ChampionshipOverviewViewModel with Hilt's view model lookup through two maps keyed by
 * its class. KeyModule, in the activity-retained component, marks the class as one Hilt may
 * create. BindsModule, in the view model component, maps the same key to the instance Dagger
 * supplies, and lazy class keys let both maps refer to the class by name.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ChampionshipOverviewViewModel.class
)
public final class ChampionshipOverviewViewModel_HiltModules {
  /**
   * Private: the class only groups the two modules.
   */
  private ChampionshipOverviewViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChampionshipOverviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters to the lookup.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so the view model comes from whatever binding Dagger has for
     * ChampionshipOverviewViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChampionshipOverviewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChampionshipOverviewViewModel vm);
  }
}
