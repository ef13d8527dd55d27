/*
 * Builds UserPreferences by fetching SharedPreferences from the injected provider and passing them
 * to AppModule.INSTANCE, rejecting a null result; get() fetches the preferences again on every
 * call, and the static method lets callers pass preferences directly.
 */
package com.peldeto.sousuo.provides;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import acr.browser.lightning.preference.UserPreferences;

import android.content.SharedPreferences;

public final class AppModule_ProvideUserPreferencesFactory implements Factory {

    /**
     * Untyped provider; get() casts its value to SharedPreferences and throws ClassCastException
     * on any other type.
     */
    private final Provider userSharedPreferencesProvider;

    public AppModule_ProvideUserPreferencesFactory(Provider provider) {
        this.userSharedPreferencesProvider = provider;
    }

    public static AppModule_ProvideUserPreferencesFactory create(Provider provider) {
        return new AppModule_ProvideUserPreferencesFactory(provider);
    }

  @Override
  public UserPreferences get() {
    return provideUserPreferences((SharedPreferences) userSharedPreferencesProvider.get());
  }

  public static UserPreferences provideUserPreferences(SharedPreferences sharedPreferences) {
      UserPreferences userPreferences = AppModule.INSTANCE.provideUserPreferences(sharedPreferences);
      Preconditions.checkNotNullFromProvides(userPreferences);
      return userPreferences;
  }
}
