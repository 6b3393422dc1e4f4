/*
 * Wires TeamProfileActivity into Hilt injection. The constructor registers a listener so that,
 * once the activity has a context, inject() hands the activity to the component's injector, one
 * time only. The activity component manager is created lazily and shared, and the default
 * ViewModel factory is wrapped by Hilt's so injected ViewModels can be built.
 */
package com.renvodex.filgoal.ui.activities.teamProfile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.renvodex.filgoal.ui.CustomFragmentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_TeamProfileActivity extends CustomFragmentActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_TeamProfileActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });  }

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
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag turns any later call into a no-op, so fields are injected only once per activity
    // instance.
    if (!injected) {
      injected = true;
      ((TeamProfileActivity_GeneratedInjector) generatedComponent()).injectTeamProfileActivity(UnsafeCasts.<TeamProfileActivity>unsafeCast(this));
    }
  }
}
