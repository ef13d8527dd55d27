/*
 * Gets a DownloadManager from AppModule.INSTANCE using a Context from the injected provider, and
 * throws if the module returns null; create() builds a fresh factory around whatever provider it
 * is given.
 */
package com.peldeto.sousuo.provides;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import android.app.DownloadManager;
import android.content.Context;

public final class AppModule_ProvidesDownloadManagerFactory implements Factory {

    private final Provider contextProvider;

    public AppModule_ProvidesDownloadManagerFactory(Provider provider) {
        this.contextProvider = provider;
    }

    public static AppModule_ProvidesDownloadManagerFactory create(Provider provider) {
        return new AppModule_ProvidesDownloadManagerFactory(provider);
    }

  @Override
  public DownloadManager get() {
    // Throws ClassCastException if the provider yields anything other than a Context.
    return providesDownloadManager((Context) contextProvider.get());
  }

  public static DownloadManager providesDownloadManager(Context context) {
      DownloadManager manager = AppModule.INSTANCE.providesDownloadManager(context);
      Preconditions.checkNotNullFromProvides(manager);
      return manager;
  }
}
