/*
 * Wires Hilt dependency injection into a BaseFragment subclass so that the concrete
 * DuringMatchFragment gets its members filled in when it attaches. On attach, the host context is
 * wrapped in a component context, and injectMembers then runs once. It pulls the component from a
 * lazily created FragmentComponentManager and casts it to the fragment's injector interface. Both
 * getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views
 * resolve through this fragment's component. The default ViewModel factory is also routed through
 * Hilt. Injection depends on onAttach running first, because the component needs the host context.
 */
package com.renvodex.newfilgoal.ui.match_center.during_match;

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

public abstract class Hilt_DuringMatchFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked first read in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call injectMembers, and this flag keeps injection to once per
   * instance.
   */
  private boolean injected = false;

  /**
   * Read from the platform context when the wrapper is first built. When true, getContext keeps
   * returning the wrapper after the fragment has lost its host.
   */
  private boolean disableGetContextFix;

  Hilt_DuringMatchFragment(Function3 layoutInflater) {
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
    // With the flag off, a detached fragment, whose super context is null, reports null instead of
    // a stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the super factory, so ViewModels registered with Hilt are built from the component and
    // others fall back to the default factory.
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
    // A repeat attach is allowed only to the activity the cached wrapper already belongs to.
    // Another activity makes checkState throw IllegalStateException, because the wrapper and the
    // injected members would still point at the old host.
    Preconditions.checkState(wrappedActivityContext == null || FragmentComponentManager.findActivity(wrappedActivityContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectMembers();
  }

  protected void injectMembers() {
    if (!injected) {
      // The flag is set before injecting, so a nested call during injection does not inject a
      // second time.
      injected = true;
      ((DuringMatchFragment_GeneratedInjector) generatedComponent())
          .injectDuringMatchFragment(UnsafeCasts.<DuringMatchFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a component wrapper, so layouts inflated for this fragment get a
    // context tied to its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner one stops two threads from each creating a manager.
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
