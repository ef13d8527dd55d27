/*
 * Yields a ClipboardManager by passing a provider-supplied Context to AppModule.INSTANCE and
 * checking that the result is not null; each get() repeats both lookups, so any caching depends on
 * the provider and the module.
 */
package com.peldeto.sousuo.provides;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import android.content.ClipboardManager;
import android.content.Context;

public final class AppModule_ProvidesClipboardManagerFactory implements Factory {

    private final Provider contextProvider;

    public AppModule_ProvidesClipboardManagerFactory(Provider provider) {
        this.contextProvider = provider;
    }

    public static AppModule_ProvidesClipboardManagerFactory create(Provider provider) {
        return new AppModule_ProvidesClipboardManagerFactory(provider);
    }

  @Override
  public ClipboardManager get() {
    return providesClipboardManager((Context) contextProvider.get());
  }

  public static ClipboardManager providesClipboardManager(Context context) {
      ClipboardManager manager = AppModule.INSTANCE.providesClipboardManager(context);
      // Null from the module ends in NullPointerException here rather than a null return.
      Preconditions.checkNotNullFromProvides(manager);
      return manager;
  }
}
