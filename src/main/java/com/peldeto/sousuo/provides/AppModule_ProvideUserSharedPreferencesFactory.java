/*
 * Produces SharedPreferences from a Context taken from the injected provider, delegating to
 * AppModule.INSTANCE and rejecting null; each create() call makes a new factory, and get() asks
 * both the provider and the module again each time.
 */
package com.peldeto.sousuo.provides;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppModule_ProvideUserSharedPreferencesFactory implements Factory {

    private final Provider contextProvider;

    public AppModule_ProvideUserSharedPreferencesFactory(Provider provider) {
        this.contextProvider = provider;
    }

    public static AppModule_ProvideUserSharedPreferencesFactory create(Provider provider) {
        return new AppModule_ProvideUserSharedPreferencesFactory(provider);
    }

  @Override
  public SharedPreferences get() {
    return provideUserSharedPreferences((Context) contextProvider.get());
  }

  public static SharedPreferences provideUserSharedPreferences(Context context) {
      SharedPreferences sharedPreferences = AppModule.INSTANCE.provideUserSharedPreferences(context);
      // A null result throws NullPointerException instead of reaching the caller.
      Preconditions.checkNotNullFromProvides(sharedPreferences);
      return sharedPreferences;
  }
}
