/*
 * Base application class that builds the app-wide Hilt component and injects the application
 * before its own startup code runs. The component manager is created along with the instance and
 * given a supplier that builds the component from a module wrapping this application as its
 * context. generatedComponent() and both manager getters reach that same manager, and onCreate()
 * injects before calling super.
 */
package com.peldeto.sousuo;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class Hilt_SouSouApplication extends Application
    implements GeneratedComponentManagerHolder {

  private final ApplicationComponentManager componentManager
      = new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              return DaggerSouSouApplication_HiltComponents_SingletonC.builder()
                  .applicationContextModule(new ApplicationContextModule(Hilt_SouSouApplication.this)).build();
            }
          });

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public GeneratedComponentManager<?> componentManager() {
    return componentManagerInternal();
  }

  public final ApplicationComponentManager componentManagerInternal() {
    return componentManager;
  }

  private boolean injected = false;

  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((SouSouApplication_GeneratedInjector) generatedComponent())
            .injectSouSouApplication((SouSouApplication) this);
    }
  }

  @Override
  public void onCreate() {
    // Runs before super.onCreate(), so a subclass that calls super first finds its injected fields
    // already set.
    hiltInternalInject();
    super.onCreate();
  }
}
