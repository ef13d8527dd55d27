package com.peldeto.sousuo.provides;

import B4.c;

import D4.a_2;

import W2.g_2;

import android.content.Context;
import android.content.pm.ShortcutManager;

/**
 * Keeps the context provider and consults it on every get(), never holding a Context itself.
 */
public final class AppModule_ProvidesShortcutManagerFactory implements c {

    private final a_2 contextProvider;

    public AppModule_ProvidesShortcutManagerFactory(a_2 provider) {
        this.contextProvider = provider;
    }

    public static AppModule_ProvidesShortcutManagerFactory create(a_2 provider) {
        return new AppModule_ProvidesShortcutManagerFactory(provider);
    }

    @Override
    public ShortcutManager get() {
        // A provider value that is not a Context throws ClassCastException.
        return providesShortcutManager((Context) contextProvider.get());
    }

    public static ShortcutManager providesShortcutManager(Context context) {
        ShortcutManager manager = AppModule.INSTANCE.providesShortcutManager(context);
        g_2.b(manager);
        return manager;
    }
}
