package com.peldeto.sousuo;

import A4.b;

import android.app.Application;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.h_2;

/**
 * Application base that builds the singleton component, with this application as its context
 * module.
 */
public abstract class Hilt_SouSouApplication extends Application
    implements b {

  /**
   * Each get() call builds a new component bound to this application instance.
   */
  private final g_2 componentManager
      = new g_2(
          new h_2() {
            @Override
            public Object get() {
              return DaggerSouSouApplication_HiltComponents_SingletonC.builder()
                  .applicationContextModule(new z4.a_2(Hilt_SouSouApplication.this)).build();
            }
          });

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public b componentManager() {
    return componentManagerInternal();
  }

  public final g_2 componentManagerInternal() {
    return componentManager;
  }

  private boolean injected = false;

  /**
   * Injection runs at most once per application instance.
   */
  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((SouSouApplication_GeneratedInjector) generatedComponent())
            .injectSouSouApplication((SouSouApplication) this);
    }
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate(), so injected fields are set before any later startup
    // work.
    hiltInternalInject();
    super.onCreate();
  }
}
