/*
 * Sets up Hilt injection for IncognitoActivity. The activity is injected once, when its context
 * becomes available, through a lazily built ActivityComponentManager that componentManager,
 * generatedComponent and inject all share. After onCreate it obtains a SavedStateHandleHolder and
 * clears it in onDestroy. The ViewModel factory is also routed through Hilt.
 */
package com.peldeto.sousuo.activity.incognito;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import qncx.external.common.base.BaseActivity;

public abstract class Hilt_IncognitoActivity<VB extends ViewDataBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked locking in activityComponentManager publishes a fully
     * constructed manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so that only its first call injects.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_IncognitoActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so injection runs through the activity's context-aware
        // callbacks as soon as a context is attached.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_IncognitoActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Only applications that are a GeneratedComponentManager get a holder; otherwise it stays null and onDestroy
        // skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
            // Supply creation extras only when the holder has none yet.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public GeneratedComponentManager<?> componentManager() {
        return activityComponentManager();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt builds its own ViewModels while the rest still come
        // from the default factory.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    public final ActivityComponentManager activityComponentManager() {
        // The outer check skips the lock once the manager exists; the inner check under the lock
        // stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            // Setting the flag before injecting makes any repeated or reentrant call skip
            // injection.
            this.injected = true;
            ((IncognitoActivity_GeneratedInjector) generatedComponent()).injectIncognitoActivity((IncognitoActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity is destroyed before this point or the application is not a component
        // manager, the holder stays null and onDestroy skips clearing it.
        initSavedStateHandleHolder();
    }
}
