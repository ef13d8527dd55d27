/*
 * Base activity that connects Hilt injection and saved-state handling to the activity lifecycle.
 * The constructor registers a listener that calls inject() once a context is available, and
 * inject() casts the lazily built component to MainActivity_GeneratedInjector to fill in this
 * MainActivity. onCreate() then takes a SavedStateHandleHolder from the component manager when the
 * application is Hilt-generated, and onDestroy() clears it. The view model factory is wrapped so
 * that Hilt-provided view models can be created.
 */
package com.peldeto.sousuo;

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

public abstract class Hilt_MainActivity<VB extends ViewDataBinding> extends BaseActivity<VB>
    implements GeneratedComponentManagerHolder {

  private final Object componentManagerLock = new Object();
  /**
   * Volatile so the unsynchronized first null check in componentManagerInternal() sees a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;
  private SavedStateHandleHolder savedStateHandleHolder;
  /**
   * Limits inject() to one run per instance, even if the listener fires again.
   */
  private boolean injected = false;

  public Hilt_MainActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /** Lazily creates the component manager with double-checked locking. */
  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The cast to MainActivity means only a MainActivity instance can run this without a
   * ClassCastException.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) (generatedComponent())).injectMainActivity((MainActivity) (this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager, because the holder is then
    // never fetched.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public GeneratedComponentManager<?> componentManager() {
    return componentManagerInternal();
  }

  /** Fetches the saved-state holder from the retained component's view model. */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
      // Extras are set only on an invalid holder, so a valid one keeps the extras it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // The default factory is passed in so view models that Hilt does not provide still get a
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }
}
