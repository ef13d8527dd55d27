package com.peldeto.sousuo.provides;

import B4.c;

import D4.a_2;

import W2.g_2;

import acr.browser.lightning.preference.UserPreferences;

import android.content.SharedPreferences;

public final class AppModule_ProvideUserPreferencesFactory implements c {

    private final a_2 userSharedPreferencesProvider;

    public AppModule_ProvideUserPreferencesFactory(a_2 provider) {
        this.userSharedPreferencesProvider = provider;
    }

    public static AppModule_ProvideUserPreferencesFactory create(a_2 provider) {
        return new AppModule_ProvideUserPreferencesFactory(provider);
    }

  @Override
  public UserPreferences get() {
    // The provider's value is cast to SharedPreferences, so any other type fails here with
    // ClassCastException.
    return provideUserPreferences((SharedPreferences) userSharedPreferencesProvider.get());
  }

  /**
   * Static so callers already holding a SharedPreferences can skip the provider; the result comes
   * from AppModule.INSTANCE.
   */
  public static UserPreferences provideUserPreferences(SharedPreferences sharedPreferences) {
      UserPreferences userPreferences = AppModule.INSTANCE.provideUserPreferences(sharedPreferences);
      g_2.b(userPreferences);
      return userPreferences;
  }
}
