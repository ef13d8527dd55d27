package com.peldeto.sousuo;

import A4.b;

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
 * Base for MainActivity. inject() casts this to MainActivity, so any other subclass fails with
 * ClassCastException when injection runs.
 */
public abstract class Hilt_MainActivity<VB extends v_2> extends BaseActivity<VB>
    implements b {

  /**
   * Guards only the first creation of componentManager.
   */
  private final Object componentManagerLock = new Object();
  /**
   * Volatile, so the double-checked read in componentManagerInternal sees a fully built manager
   * even when another thread created it.
   */
  private volatile dagger.hilt.android.internal.managers.b componentManager;
  private k_2 savedStateHandleHolder;
  /**
   * Makes members injection run once, however often inject() is called.
   */
  private boolean injected = false;

  public Hilt_MainActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, so the callback is in place before any context-available
    // event fires. Injection runs from that event.
    addOnContextAvailableListener(new g.b() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Reached only under the lock while componentManager is still null, so it runs once per
   * activity.
   */
  public dagger.hilt.android.internal.managers.b createComponentManager() {
    return new dagger.hilt.android.internal.managers.b(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /** Lazily creates the component manager with double-checked locking. */
  public final dagger.hilt.android.internal.managers.b componentManagerInternal() {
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
   * Later calls do nothing once the flag is set.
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
    // Runs after super.onCreate, so the holder is still null during anything super.onCreate
    // triggers.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when the application does not implement b, because it is set only in that
    // case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }

  /**
   * Returns the same instance as componentManagerInternal().
   */
  public b componentManager() {
    return componentManagerInternal();
  }

  /** Fetches the saved-state holder from the retained component's view model. */
  private void initSavedStateHandleHolder() {
    // If this check fails, the holder stays null and onDestroy skips clearing it.
    if (getApplication() instanceof b) {
      f_2 componentHolder = componentManagerInternal().d;
      p_2 owner = componentHolder.a;
      L0.c factory = new L0.c(1, componentHolder.b);
      savedStateHandleHolder = ((dagger.hilt.android.internal.managers.d)
              new w1.d(owner, factory).n(dagger.hilt.android.internal.managers.d.class))
              .b;
      // An existing value of a is kept. Only a missing one is filled with the default creation
      // extras.
      if (savedStateHandleHolder.a == null) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public d0_2 getDefaultViewModelProviderFactory() {
    d0_2 defaultFactory = super.getDefaultViewModelProviderFactory();
    y4.a_2 hiltInternalFactoryFactory = (y4.a_2) B7.a(y4.a_2.class, this);
    y4.c hiltFactory = hiltInternalFactoryFactory.getHiltInternalFactoryFactory();
    // fail fast on null factories
    hiltFactory.getClass();
    // Throws NullPointerException if super returned null.
    defaultFactory.getClass();
    // The result wraps the platform default factory between the two Hilt-provided parts.
    return new y4.f_2(hiltFactory.a, defaultFactory, hiltFactory.b);
  }
}
