/*
 * Adds Hilt injection to a fragment base class and gives it a context that carries the fragment's
 * component. On attach, it wraps the host context in a component-aware ContextWrapper. It then
 * injects this instance as an OverViewFragment through a FragmentComponentManager built lazily
 * under a lock. getContext and onGetLayoutInflater hand out that wrapper so code and views inside
 * the fragment resolve against its component, and view models come from a factory that wraps the
 * default one.
 */
package com.renvodex.newfilgoal.ui.match_center_new.over_view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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

public abstract class Hilt_OverViewFragment<Binding extends ViewBinding> extends BaseFragment<Binding>
    implements GeneratedComponentManagerHolder {
  /**
   * Built on first attach and kept afterwards, so later attaches must come from the same activity.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  /**
   * Package-private; the binding inflater is passed unchanged to BaseFragment.
   */
  Hilt_OverViewFragment(Function3<LayoutInflater, ViewGroup, Boolean, Binding> bindingInflater) {
    super(bindingInflater);
  }

  /**
   * The fix flag is read only when the wrapper is first built, so it reflects the first host
   * context.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached, unless the fix is disabled; in that case it goes on to return
    // the wrapper kept from an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Throws IllegalStateException when a kept wrapper points at a different activity, as when the
    // fragment is reattached to a new host.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // The platform onAttach(Context) also calls onAttach(Activity) when the host is an activity,
    // so that overload usually does the work. The next two calls then do nothing, because of the
    // null check and the injected flag.
    super.onAttach(context);
    initializeComponentContext();
    injectIfNeeded();
  }

  protected void injectIfNeeded() {
    // Set before injecting, so the two onAttach paths inject at most once per instance.
    if (!injected) {
      injected = true;
      OverViewFragment_GeneratedInjector injector = (OverViewFragment_GeneratedInjector) generatedComponent();
      OverViewFragment UnsafeCasts_unsafeCast_OverViewFragment =
          (OverViewFragment) UnsafeCasts.unsafeCast(this);
      injector.injectOverViewFragment(UnsafeCasts_unsafeCast_OverViewFragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper so views inflated by this fragment get a context tied
    // to this fragment.
    return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
  }
}
