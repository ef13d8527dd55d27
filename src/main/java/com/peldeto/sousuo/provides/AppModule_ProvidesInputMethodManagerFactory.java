/*
 * Produces an InputMethodManager by giving AppModule.INSTANCE a Context from the injected
 * provider, then rejecting null; get() wraps the static method, which callers holding a Context
 * may call directly.
 */
package com.peldeto.sousuo.provides;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class AppModule_ProvidesInputMethodManagerFactory implements Factory {

    private final Provider contextProvider;

    public AppModule_ProvidesInputMethodManagerFactory(Provider provider) {
        this.contextProvider = provider;
    }

    public static AppModule_ProvidesInputMethodManagerFactory create(Provider provider) {
        return new AppModule_ProvidesInputMethodManagerFactory(provider);
    }

  @Override
  public InputMethodManager get() {
    // The untyped provider value is cast to Context; other types throw ClassCastException.
    return providesInputMethodManager((Context) contextProvider.get());
  }

  public static InputMethodManager providesInputMethodManager(Context context) {
      InputMethodManager manager = AppModule.INSTANCE.providesInputMethodManager(context);
      Preconditions.checkNotNullFromProvides(manager);
      return manager;
  }
}
