/*
 * Registers TeamPlayersViewModel with Hilt's ViewModel lookup through two map entries, each keyed
 * lazily by the ViewModel's class. KeyModule, installed in the activity-retained component, adds
 * the class to the key set that marks it as a Hilt ViewModel. BindsModule, installed in the
 * ViewModel component, binds the injected instance into the ViewModel map under the same key, so
 * the factory can build it by class.
 */
package com.renvodex.newfilgoal.ui.team.player;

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
    topLevelClass = TeamPlayersViewModel.class
)
public final class TeamPlayersViewModel_HiltModules {
  private TeamPlayersViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TeamPlayersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key registers the class; the value is the constant true on every call.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TeamPlayersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TeamPlayersViewModel vm);
  }
}
