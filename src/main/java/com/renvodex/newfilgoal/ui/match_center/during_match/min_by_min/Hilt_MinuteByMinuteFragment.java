/*
 * Brings Hilt injection to a BaseFragment subclass so that the concrete MinuteByMinuteFragment
 * receives its members on attach. An attach wraps the host context in a component context, and
 * then injectMembers casts the component from the lazily built FragmentComponentManager to the
 * fragment's injector, doing so once. getContext and onGetLayoutInflater both return wrapped
 * contexts, so dependencies and inflated views come from this fragment's component. The default
 * ViewModel factory is also sent through Hilt. onAttach has to happen before injection, because
 * the component relies on the host context.
 */
package com.renvodex.newfilgoal.ui.match_center.during_match.min_by_min;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.renvodex.newfilgoal.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_MinuteByMinuteFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so the lock-free first check in componentManager never observes a partly built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Because both onAttach overloads invoke injectMembers, this flag limits injection to a single
   * pass per instance.
   */
  private boolean injected = false;

  /**
   * Recorded when the wrapper is first created. When true, getContext returns the wrapper even
   * with no host attached.
   */
  private boolean disableGetContextFix;

  Hilt_MinuteByMinuteFragment(Function3 layoutInflater) {
    super(layoutInflater);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the flag off and no host context, null is returned rather than the earlier wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels registered with Hilt are created through the component, and other ViewModels drop
    // back to the super factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectMembers();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivityContext = componentContext;
    // Re-attach is accepted only for the activity already behind the cached wrapper. A new
    // activity makes checkState throw IllegalStateException, as the wrapper and injected state
    // belong to the old host.
    Preconditions.checkState(wrappedActivityContext == null || FragmentComponentManager.findActivity(wrappedActivityContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectMembers();
  }

  protected void injectMembers() {
    if (!injected) {
      // Flipping the flag before injecting stops a nested call from injecting the fragment again.
      injected = true;
      ((MinuteByMinuteFragment_GeneratedInjector) generatedComponent()).injectMinuteByMinuteFragment(UnsafeCasts.<MinuteByMinuteFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a component wrapper, so layouts inflated here resolve through this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The outer check skips synchronization after creation, and the inner check under the lock
      // ensures racing threads still end up with one manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
