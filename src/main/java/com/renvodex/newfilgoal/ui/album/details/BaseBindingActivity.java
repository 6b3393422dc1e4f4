/*
 * onCreate runs the base class first. It then takes the SavedStateHandleHolder from the activity
 * component manager, made lazily, and seeds the holder with this activity's creation extras when
 * it has none; onDestroy clears it again. getDefaultViewModelProviderFactory hands view-model
 * requests to Hilt's factory, with the base factory as fallback.
 */
package com.renvodex.newfilgoal.ui.album.details;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.renvodex.newfilgoal.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of the details pagers (albums, videos) that take their view models from the app's Hilt
 * component although the component injects nothing into them: it gives them an activity component
 * and Hilt's view-model factory, as a generated Hilt base would, without an injection step.
 */
public abstract class BaseBindingActivity<B extends ViewBinding> extends BaseActivity<B>
        implements GeneratedComponentManagerHolder {
    private SavedStateHandleHolder savedStateHandleHolder;

    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is looked up only when the Application is a Hilt component holder; otherwise
        // it stays null and onDestroy skips the clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                // An invalid holder has no extras yet, so it gets this activity's default creation
                // extras for view models that need a SavedStateHandle.
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            // Clearing lets the next onCreate find the holder invalid and set extras from its own
            // activity.
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on the volatile field: the manager is built once, at the first
        // call from onCreate or generatedComponent.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
