package com.peldeto.sousuo.activity.incognito;

import a3.B7;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.p_2;
import androidx.databinding.v_2;
import androidx.lifecycle.d0_2;

import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.k_2;

import qncx.external.common.base.BaseActivity;

/**
 * Hilt base for IncognitoActivity: builds its component manager lazily and injects once, when the
 * context first becomes available.
 */
public abstract class Hilt_IncognitoActivity<VB extends v_2> extends BaseActivity<VB> implements A4.b {
    private volatile dagger.hilt.android.internal.managers.b componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private k_2 savedStateHandleHolder;

    public Hilt_IncognitoActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection runs from the context-available callback, which is dispatched during
        // super.onCreate, so fields are set before the rest of onCreate.
        addOnContextAvailableListener(new g.b() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_IncognitoActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Only applications implementing A4.b get a holder; otherwise it stays null and onDestroy
        // skips clearing it.
        if (getApplication() instanceof A4.b) {
            f_2 holder = activityComponentManager().d;
            p_2 savedStateRegistryOwner = holder.a;
            this.savedStateHandleHolder = ((dagger.hilt.android.internal.managers.d) new w1.d(savedStateRegistryOwner, new L0.c(1, holder.b)).n(dagger.hilt.android.internal.managers.d.class)).b;
            // Supply creation extras only when the holder has none yet.
            if (this.savedStateHandleHolder.a == null) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    public A4.b componentManager() {
        return activityComponentManager();
    }

    @Override
    public d0_2 getDefaultViewModelProviderFactory() {
        d0_2 defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        y4.c factoryFactory = ((y4.a_2) B7.a(y4.a_2.class, this)).getHiltInternalFactoryFactory();
        // These getClass calls act as null checks and throw before the factory is built.
        factoryFactory.getClass();
        defaultViewModelProviderFactory.getClass();
        return new y4.f_2(factoryFactory.a, defaultViewModelProviderFactory, factoryFactory.b);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the extras so the holder does not keep them after this activity is destroyed.
        k_2 holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.a = null;
        }
    }

    public final dagger.hilt.android.internal.managers.b activityComponentManager() {
        // Double-checked locking; the volatile field lets other threads see a fully built manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public dagger.hilt.android.internal.managers.b createComponentManager() {
        return new dagger.hilt.android.internal.managers.b(this);
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    public void inject() {
        // The flag makes repeated calls a no-op, so injection happens at most once per instance.
        if (!this.injected) {
            this.injected = true;
            ((IncognitoActivity_GeneratedInjector) generatedComponent()).injectIncognitoActivity((IncognitoActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }
}
