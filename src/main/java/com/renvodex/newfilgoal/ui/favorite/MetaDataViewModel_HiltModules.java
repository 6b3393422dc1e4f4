/*
 * Registers MetaDataViewModel with Hilt's view model lookup through two map entries keyed lazily
 * by its class. KeyModule, in the activity-retained component, adds the class to the key set of
 * Hilt view models. BindsModule, in the view-model component, maps the same key to the injected
 * instance that the factory hands out.
 */
package com.renvodex.newfilgoal.ui.favorite;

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
    topLevelClass = MetaDataViewModel.class
)
public final class MetaDataViewModel_HiltModules {
  /**
   * Only a holder for the two nested modules, so it is never instantiated.
   */
  private MetaDataViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MetaDataViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // For the key set only the key counts; the value is always true.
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
    @LazyClassKey(MetaDataViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MetaDataViewModel vm);
  }
}
