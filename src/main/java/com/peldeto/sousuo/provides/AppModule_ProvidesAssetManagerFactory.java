/*
 * Obtains an AssetManager through AppModule.INSTANCE for a Context from the injected provider and
 * fails on a null result; the static method serves callers that already hold a Context.
 */
package com.peldeto.sousuo.provides;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import android.content.Context;
import android.content.res.AssetManager;

public final class AppModule_ProvidesAssetManagerFactory implements Factory {

    private final Provider contextProvider;

    public AppModule_ProvidesAssetManagerFactory(Provider provider) {
        this.contextProvider = provider;
    }

    public static AppModule_ProvidesAssetManagerFactory create(Provider provider) {
        return new AppModule_ProvidesAssetManagerFactory(provider);
    }

  @Override
  public AssetManager get() {
    // A provider value that is not a Context throws ClassCastException here.
    return providesAssetManager((Context) contextProvider.get());
  }

  public static AssetManager providesAssetManager(Context context) {
      AssetManager manager = AppModule.INSTANCE.providesAssetManager(context);
      Preconditions.checkNotNullFromProvides(manager);
      return manager;
  }
}
