/*
 * Adds one-time Hilt injection to an activity base class. The constructor registers a
 * context-available listener that calls injectIfNeeded. That method gets the activity component
 * from a lazily built ActivityComponentManager and injects this instance as a
 * LiveCoverageMatchesListActivity. After creation, a SavedStateHandleHolder is set up for view
 * models, and onDestroy clears it.
 */
package com.renvodex.newfilgoal.ui.match_center_new.grpc;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.renvodex.newfilgoal.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveCoverageMatchesListActivity<B extends ViewBinding> extends BaseActivity<B>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked null check in componentManager() sees a fully built manager written
   * by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so a repeated listener call does nothing instead of injecting
   * twice.
   */
  private boolean injected = false;

  /**
   * Package-private, so only subclasses in this package can extend it. Registering the listener
   * here means injection runs as soon as a context exists, before the subclass code that follows
   * super.onCreate.
   */
  Hilt_LiveCoverageMatchesListActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

   private SavedStateHandleHolder savedStateHandleHolder;

   /**
    * Runs only when the Application is a Hilt component manager; otherwise the holder stays null
    * and onDestroy skips clearing it. An invalid holder receives the default creation extras so
    * saved-state handles can be built.
    */
   private void initSavedStateHandleHolder() {
     if (getApplication() instanceof GeneratedComponentManager) {
       savedStateHandleHolder =
           ((ActivityComponentManager) componentManager()).getSavedStateHandleHolder();
           if (savedStateHandleHolder.isInvalid()) {
             savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
           }
       }
     }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models are built from the component, with the
    // superclass factory used for all others.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: at most one manager is created even if several threads ask at once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      // Needs the component to implement the injector interface and this object to be a
      // LiveCoverageMatchesListActivity; otherwise the casts throw ClassCastException.
      LiveCoverageMatchesListActivity_GeneratedInjector injector = (LiveCoverageMatchesListActivity_GeneratedInjector) generatedComponent();
      LiveCoverageMatchesListActivity UnsafeCasts_unsafeCast_LiveCoverageMatchesListActivity =
          (LiveCoverageMatchesListActivity) UnsafeCasts.unsafeCast(this);
      injector.injectLiveCoverageMatchesListActivity(UnsafeCasts_unsafeCast_LiveCoverageMatchesListActivity);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Comes after super.onCreate, by which point the listener has already injected and the
    // component exists.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
