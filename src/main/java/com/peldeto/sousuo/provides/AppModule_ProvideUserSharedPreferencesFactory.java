package com.peldeto.sousuo.provides;

import B4.c;

import D4.a_2;

import W2.g_2;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppModule_ProvideUserSharedPreferencesFactory implements c {

    private final a_2 contextProvider;

    public AppModule_ProvideUserSharedPreferencesFactory(a_2 provider) {
        this.contextProvider = provider;
    }

    public static AppModule_ProvideUserSharedPreferencesFactory create(a_2 provider) {
        return new AppModule_ProvideUserSharedPreferencesFactory(provider);
    }

  @Override
  public SharedPreferences get() {
    // The provider is queried on every get(); a value that is not a Context throws
    // ClassCastException.
    return provideUserSharedPreferences((Context) contextProvider.get());
  }

  /**
   * Usable without a factory instance when a Context is already at hand.
   */
  public static SharedPreferences provideUserSharedPreferences(Context context) {
      SharedPreferences sharedPreferences = AppModule.INSTANCE.provideUserSharedPreferences(context);
      g_2.b(sharedPreferences);
      return sharedPreferences;
  }
}
