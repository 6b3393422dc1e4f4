/*
 * Supplies the Hilt injection setup for a BaseFragment subclass and injects the concrete
 * FormationFragment's members once it attaches. Attaching wraps the host context in a component
 * context, and then injectMembers casts the component from the lazily built
 * FragmentComponentManager to the fragment's injector. getContext and the layout inflater both
 * expose wrapped contexts, so anything resolved or inflated here goes through this fragment's
 * component. The default ViewModel factory is routed through Hilt as well. Injection needs
 * onAttach to have run, since the wrapper is built from the host context.
 */
package com.renvodex.newfilgoal.ui.match_center.during_match.formation;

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

public abstract class Hilt_FormationFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Marked volatile for the double-checked read in componentManager, which happens outside the
   * lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both attach overloads reach injectMembers, and this flag keeps injection to once per instance.
   */
  private boolean injected = false;

  /**
   * Captured alongside the wrapper. When true, getContext still returns the wrapper even after the
   * host context is gone.
   */
  private boolean disableGetContextFix;

  Hilt_FormationFragment(Function3 layoutInflater) {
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
    // When the flag is false and the fragment has no host, the result is null rather than the old
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-registered ViewModels come from the component, and any others fall through to the super
    // factory.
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
    // A second attach must target the activity the cached wrapper was made for. A different one
    // throws IllegalStateException, since the wrapper and injected fields belong to the earlier
    // host.
    Preconditions.checkState(wrappedActivityContext == null || FragmentComponentManager.findActivity(wrappedActivityContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectMembers();
  }

  protected void injectMembers() {
    if (!injected) {
      // Setting the flag first means a call made during injection returns early instead of
      // injecting again.
      injected = true;
      ((FormationFragment_GeneratedInjector) generatedComponent())
          .injectFormationFragment(UnsafeCasts.<FormationFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a component wrapper, so views inflated by this fragment see its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check avoids locking on later calls, and the second, under the lock, keeps two
    // racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
