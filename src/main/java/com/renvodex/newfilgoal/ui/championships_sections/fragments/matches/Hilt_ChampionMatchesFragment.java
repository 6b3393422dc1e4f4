/*
 * Base for a view-binding fragment that injects its dependencies through a
 * FragmentComponentManager created on first use. Both onAttach overloads build a wrapped host
 * context once and then inject the fragment once. getContext and the layout inflater expose
 * wrapped contexts, so lookups and inflated views reach this fragment's component. The injection
 * path reaches the manager through generatedComponent. Default ViewModel creation goes through
 * DefaultViewModelFactories.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.matches;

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

public abstract class Hilt_ChampionMatchesFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {

    /**
     * Wrapper around the host context, built on the first attach or the first getContext call
     * while attached, and then kept; null until then.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Lets injectFragment inject at most once, even though both onAttach overloads call it.
     */
    private boolean injected = false;

    /**
     * Set at the same moment componentContext is built; when true, getContext keeps returning the
     * wrapper after super.getContext becomes null.
     */
    private boolean disableGetContextFix;

    Hilt_ChampionMatchesFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> inflate) {
        super(inflate);
    }

    /**
     * Reads super.getContext, since this.getContext would call back into this method.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        if (!injected) {
            injected = true;
            // generatedComponent creates the manager on first use; the cast assumes its component
            // implements this injector type.
            ChampionMatchesFragment_GeneratedInjector injector = ((ChampionMatchesFragment_GeneratedInjector) generatedComponent());
            injector.injectChampionMatchesFragment(UnsafeCasts.<ChampionMatchesFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Once detached, report no context unless the get-context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Does nothing when the wrapper already exists; otherwise it wraps the current, non-null
        // host context.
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
        // Placed after super.onAttach so super.getContext is available when the wrapper is built.
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper around the original inflater, so views inflated
        // here see the fragment's component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * @return The component managed by this.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the read outside the lock skips locking once the manager is set,
        // and the re-check inside stops two threads from both creating one.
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
        ContextWrapper contextWrapper = componentContext;
        // Fails when an earlier attach left a wrapper whose activity differs from this activity,
        // such as an instance kept alive across a new activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // When both overloads run, the null check and the injected flag make these second calls
        // no-ops.
        initializeComponentContext();
        injectFragment();
    }
}
