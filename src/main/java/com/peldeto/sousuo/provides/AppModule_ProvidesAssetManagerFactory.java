package com.peldeto.sousuo.provides;

import B4.c;

import D4.a_2;

import W2.g_2;

import android.content.Context;
import android.content.res.AssetManager;

public final class AppModule_ProvidesAssetManagerFactory implements c {

    private final a_2 contextProvider;

    public AppModule_ProvidesAssetManagerFactory(a_2 provider) {
        this.contextProvider = provider;
    }

    public static AppModule_ProvidesAssetManagerFactory create(a_2 provider) {
        return new AppModule_ProvidesAssetManagerFactory(provider);
    }

  @Override
  public AssetManager get() {
    // Asks the provider again on each call; a non-Context value throws ClassCastException.
    return providesAssetManager((Context) contextProvider.get());
  }

  /**
   * Callable directly when a Context is already at hand, with no factory needed.
   */
  public static AssetManager providesAssetManager(Context context) {
      AssetManager manager = AppModule.INSTANCE.providesAssetManager(context);
      g_2.b(manager);
      return manager;
  }
}
