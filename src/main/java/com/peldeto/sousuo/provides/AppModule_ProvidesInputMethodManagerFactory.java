package com.peldeto.sousuo.provides;

import B4.c;

import D4.a_2;

import W2.g_2;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Stores the provider, not a Context, so each get() reads the provider again.
 */
public final class AppModule_ProvidesInputMethodManagerFactory implements c {

    private final a_2 contextProvider;

    public AppModule_ProvidesInputMethodManagerFactory(a_2 provider) {
        this.contextProvider = provider;
    }

    public static AppModule_ProvidesInputMethodManagerFactory create(a_2 provider) {
        return new AppModule_ProvidesInputMethodManagerFactory(provider);
    }

  @Override
  public InputMethodManager get() {
    // A provider value other than a Context throws ClassCastException at this cast.
    return providesInputMethodManager((Context) contextProvider.get());
  }

  public static InputMethodManager providesInputMethodManager(Context context) {
      InputMethodManager manager = AppModule.INSTANCE.providesInputMethodManager(context);
      g_2.b(manager);
      return manager;
  }
}
