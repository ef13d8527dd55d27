package com.peldeto.sousuo.provides;

import B4.c;

import D4.a_2;

import W2.g_2;

import android.content.Context;
import android.view.WindowManager;

/**
 * Only the provider is kept; AppModule.INSTANCE is consulted afresh on each get().
 */
public final class AppModule_ProvidesWindowManagerFactory implements c {

    private final a_2 contextProvider;

    public AppModule_ProvidesWindowManagerFactory(a_2 provider) {
        this.contextProvider = provider;
    }

    public static AppModule_ProvidesWindowManagerFactory create(a_2 provider) {
        return new AppModule_ProvidesWindowManagerFactory(provider);
    }

  @Override
  public WindowManager get() {
    // Throws ClassCastException if the provider yields something other than a Context.
    return providesWindowManager((Context) contextProvider.get());
  }

  public static WindowManager providesWindowManager(Context context) {
      WindowManager manager = AppModule.INSTANCE.providesWindowManager(context);
      g_2.b(manager);
      return manager;
  }
}
