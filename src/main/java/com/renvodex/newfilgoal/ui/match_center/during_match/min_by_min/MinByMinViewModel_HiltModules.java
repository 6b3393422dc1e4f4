/*
 * Registers MinByMinViewModel with Hilt's ViewModel lookup in two parts. KeyModule adds the class
 * to the ViewModel key set in the activity-retained component, which marks it as a Hilt ViewModel.
 * BindsModule maps the same class key to the instance in the ViewModel component, so the factory
 * can create it by class.
 */
package com.renvodex.newfilgoal.ui.match_center.during_match.min_by_min;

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

@OriginatingElement(topLevelClass = MinByMinViewModel.class)
public final class MinByMinViewModel_HiltModules {
  private MinByMinViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MinByMinViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The class key is what marks the ViewModel as known, and the value is always true.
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
    @LazyClassKey(MinByMinViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MinByMinViewModel vm);
  }
}
