package com.peldeto.sousuo.provides;

import B4.c;

import D4.a_2;

import W2.g_2;

import android.content.ClipboardManager;
import android.content.Context;

/**
 * Keeps only the provider; nothing is fetched until get() runs, and each get() fetches anew.
 */
public final class AppModule_ProvidesClipboardManagerFactory implements c {

    private final a_2 contextProvider;

    public AppModule_ProvidesClipboardManagerFactory(a_2 provider) {
        this.contextProvider = provider;
    }

    public static AppModule_ProvidesClipboardManagerFactory create(a_2 provider) {
        return new AppModule_ProvidesClipboardManagerFactory(provider);
    }

  @Override
  public ClipboardManager get() {
    // A value that is not a Context throws ClassCastException here.
    return providesClipboardManager((Context) contextProvider.get());
  }

  public static ClipboardManager providesClipboardManager(Context context) {
      ClipboardManager manager = AppModule.INSTANCE.providesClipboardManager(context);
      g_2.b(manager);
      return manager;
  }
}
