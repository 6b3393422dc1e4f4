/*
 * Injects the championship profile activity through a Hilt activity component. The constructor
 * registers a context-available listener, so injection runs once a context exists and not before.
 * The component manager is created lazily under a lock, and the activity then injects itself
 * through the component. View models get a factory that wraps the default one.
 */
package com.renvodex.filgoal.ui.activities.championships;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.renvodex.filgoal.ui.CustomFragmentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ChampionShipProfileActivity extends CustomFragmentActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager() sees a manager that another thread
   * has fully built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against a second injection if the context listener or a subclass calls
   * injectIfNecessary again.
   */
  private boolean injected = false;

  Hilt_ChampionShipProfileActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNecessary();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: only the first caller takes the lock and builds the manager, and
    // later calls return the cached one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // Set before injecting, so a call that re-enters during injection does not inject twice.
      injected = true;
      ((ChampionShipProfileActivity_GeneratedInjector) generatedComponent()).injectChampionShipProfileActivity(UnsafeCasts.<ChampionShipProfileActivity>unsafeCast(this));
    }
  }
}
