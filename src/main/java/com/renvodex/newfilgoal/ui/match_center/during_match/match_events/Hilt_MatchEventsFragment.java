/*
 * Hooks Hilt injection into a BaseFragment subclass and fills in the concrete
 * MatchEventsFragment's members on attach. Attaching first wraps the host context in a component
 * context. injectMembers then takes the component from a lazily created FragmentComponentManager
 * and casts it to the fragment's injector, once only. Contexts from getContext and from the layout
 * inflater are wrapped, so lookups and inflation resolve through this fragment's component. The
 * default ViewModel factory goes through Hilt too. The component is only usable after onAttach,
 * because it is built from the host context.
 */
package com.renvodex.newfilgoal.ui.match_center.during_match.match_events;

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

public abstract class Hilt_MatchEventsFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile because componentManager reads this field without the lock before deciding whether to
   * lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Each onAttach overload calls injectMembers, and this flag makes sure injection happens only
   * the first time.
   */
  private boolean injected = false;

  /**
   * Taken from the host context when the wrapper is first made. If true, getContext keeps the
   * wrapper after detach.
   */
  private boolean disableGetContextFix;

  Hilt_MatchEventsFragment(Function3 layoutInflater) {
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
    // A detached fragment with the flag off returns null instead of handing out the cached
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt builds its registered ViewModels from the component, and everything else uses the super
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
    // Only re-attaching to the same activity is accepted. Another activity fails checkState with
    // IllegalStateException, because the cached wrapper and injected members still refer to the
    // first one.
    Preconditions.checkState(wrappedActivityContext == null || FragmentComponentManager.findActivity(wrappedActivityContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectMembers();
  }

  protected void injectMembers() {
    if (!injected) {
      // The flag is raised before the injector runs, so re-entry during injection cannot inject
      // twice.
      injected = true;
      ((MatchEventsFragment_GeneratedInjector) generatedComponent()).injectMatchEventsFragment(UnsafeCasts.<MatchEventsFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component wrapper, so inflated views resolve through this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Once the manager is set, the unlocked check returns it directly. The check inside the lock
      // prevents a second manager when two threads race.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
