/*
 * Wires ItemsListingActivity into Hilt dependency injection. The constructor registers a
 * context-available listener that injects the activity once. componentManager lazily creates the
 * ActivityComponentManager under a lock. onCreate sets up the SavedStateHandleHolder used by view
 * models and onDestroy clears it, and view models are created through Hilt's activity factory.
 */
package com.renvodex.filgoal.ui.activities.main;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.renvodex.filgoal.ui.CustomFragmentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ItemsListingActivity extends CustomFragmentActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so that the double-checked lazy creation in componentManager hands other
   * threads a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injectActivityIfNeeded, so repeated context-available callbacks inject only once.
   */
  private boolean injected = false;

  Hilt_ItemsListingActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivityIfNeeded();
          }
        });
  }

  private void initSavedStateHandleHolder() {
    // Only runs when the application holds a Hilt component; otherwise the holder stays null and
    // onDestroy skips clear().
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A holder with no extras yet receives this activity's default view-model creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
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
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  protected void injectActivityIfNeeded() {
    if (!injected) {
      injected = true;
      ((ItemsListingActivity_GeneratedInjector) generatedComponent()).injectItemsListingActivity(UnsafeCasts.<ItemsListingActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock keeps two threads that both saw null from each
      // creating a manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
