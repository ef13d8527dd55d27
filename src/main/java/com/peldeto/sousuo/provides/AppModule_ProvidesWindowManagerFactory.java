/*
 * Gets a WindowManager from AppModule.INSTANCE for a Context supplied by the injected provider,
 * with a null check on the result; the static method lets callers pass a Context themselves.
 */
package com.peldeto.sousuo.provides;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import android.content.Context;
import android.view.WindowManager;

public final class AppModule_ProvidesWindowManagerFactory implements Factory {

    private final Provider contextProvider;

    public AppModule_ProvidesWindowManagerFactory(Provider provider) {
        this.contextProvider = provider;
    }

    public static AppModule_ProvidesWindowManagerFactory create(Provider provider) {
        return new AppModule_ProvidesWindowManagerFactory(provider);
    }

  @Override
  public WindowManager get() {
    return providesWindowManager((Context) contextProvider.get());
  }

  public static WindowManager providesWindowManager(Context context) {
      WindowManager manager = AppModule.INSTANCE.providesWindowManager(context);
      // A null WindowManager from the module throws NullPointerException here.
      Preconditions.checkNotNullFromProvides(manager);
      return manager;
  }
}
