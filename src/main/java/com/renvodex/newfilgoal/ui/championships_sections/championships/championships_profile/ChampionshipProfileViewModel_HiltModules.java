/*
 * Registers ChampionshipProfileViewModel with Hilt's ViewModel map through two nested modules.
 * BindsModule, installed in the ViewModel component, binds the concrete class as a ViewModel in a
 * map keyed lazily by its class. KeyModule, installed in the activity-retained component, adds an
 * entry under the same class key to the HiltViewModelMap key set.
 */
package com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ChampionshipProfileViewModel.class
)
public final class ChampionshipProfileViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two modules from being instantiated.
   */
  private ChampionshipProfileViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ChampionshipProfileViewModel.class)
    public abstract ViewModel binds(ChampionshipProfileViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ChampionshipProfileViewModel.class)
    public static boolean provide() {
      // The return value is always true; the entry is contributed under the LazyClassKey above.
      return true;
    }
  }
}
