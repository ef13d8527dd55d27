package com.peldeto.sousuo.provides;

import B4.c;

import D4.a_2;

import W2.g_2;

import android.app.DownloadManager;
import android.content.Context;

/**
 * Only the context provider is stored; each get() queries it and then AppModule.INSTANCE.
 */
public final class AppModule_ProvidesDownloadManagerFactory implements c {

    private final a_2 contextProvider;

    public AppModule_ProvidesDownloadManagerFactory(a_2 provider) {
        this.contextProvider = provider;
    }

    public static AppModule_ProvidesDownloadManagerFactory create(a_2 provider) {
        return new AppModule_ProvidesDownloadManagerFactory(provider);
    }

  @Override
  public DownloadManager get() {
    // Throws ClassCastException when the provider's value is not a Context.
    return providesDownloadManager((Context) contextProvider.get());
  }

  public static DownloadManager providesDownloadManager(Context context) {
      DownloadManager manager = AppModule.INSTANCE.providesDownloadManager(context);
      g_2.b(manager);
      return manager;
  }
}
