/*
 * Builds the base for a fragment whose fields are filled through Hilt's FragmentComponentManager.
 * On either onAttach overload it wraps the host context in a component-aware ContextWrapper, then
 * injects itself once through the component cast to TeamScorersFragment_GeneratedInjector.
 * getContext and onGetLayoutInflater hand out that wrapped context, so lookups and inflated views
 * reach this fragment's component. The default ViewModel factory is routed through Hilt's fragment
 * factory. The component manager is created lazily, once, and can be read from any thread.
 */
package com.renvodex.newfilgoal.ui.team.scorers;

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

public abstract class Hilt_TeamScorersFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call so that when both onAttach overloads run for one attach, the
   * fields are injected only once.
   */
  private boolean injected = false;

  /**
   * Read from the host context when the wrapper is first built; while false, getContext returns
   * null once the fragment is detached, even though the cached wrapper still exists.
   */
  private boolean disableGetContextFix;

  Hilt_TeamScorersFragment(Function3 bindingInflater) {
    super(bindingInflater);
  }

  private void initializeComponentContext() {
    // The wrapper is built only on the first attach; later attaches reuse it, which is why
    // onAttach(Activity) checks that it still points at the same activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Protected so a subclass can supply a different manager; componentManager() calls it at most
   * once per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is false, so a fragment with no host gets null here rather
    // than a wrapper around a null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a context wrapping this fragment, so views inflated through it
    // resolve against the fragment's component rather than the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((TeamScorersFragment_GeneratedInjector) generatedComponent()).injectTeamScorersFragment(
       ((TeamScorersFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // If a wrapper survives from an earlier attach, the new activity must be the one it wraps; a
    // different activity makes checkState fail instead of reusing the stale component.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNeeded();
  }
}
