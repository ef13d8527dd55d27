/*
 * Looks up a ShortcutManager by passing a Context from the injected provider to
 * AppModule.INSTANCE, and throws NullPointerException if the module returns null; get() repeats
 * the provider and module calls every time.
 */
package com.peldeto.sousuo.provides;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import android.content.Context;
import android.content.pm.ShortcutManager;

public final class AppModule_ProvidesShortcutManagerFactory implements Factory {

    /**
     * Source of the Context; it is untyped, so its value is cast in get().
     */
    private final Provider contextProvider;

    public AppModule_ProvidesShortcutManagerFactory(Provider provider) {
        this.contextProvider = provider;
    }

    public static AppModule_ProvidesShortcutManagerFactory create(Provider provider) {
        return new AppModule_ProvidesShortcutManagerFactory(provider);
    }

    @Override
    public ShortcutManager get() {
        return providesShortcutManager((Context) contextProvider.get());
    }

    public static ShortcutManager providesShortcutManager(Context context) {
        ShortcutManager manager = AppModule.INSTANCE.providesShortcutManager(context);
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }
}
