package com.peldeto.sousuo.provides;

import B4.c;

import D4.a_2;

import W2.g_2;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Holds just the context provider; AppModule.INSTANCE is asked again on every get() call.
 */
public final class AppModule_ProvidesConnectivityManagerFactory implements c {

    private final a_2 contextProvider;

    public AppModule_ProvidesConnectivityManagerFactory(a_2 provider) {
        this.contextProvider = provider;
    }

    public static AppModule_ProvidesConnectivityManagerFactory create(a_2 provider) {
        return new AppModule_ProvidesConnectivityManagerFactory(provider);
    }

    @Override
    public ConnectivityManager get() {
        // The cast fails with ClassCastException if the provider yields something other than a
        // Context.
        return providesConnectivityManager((Context) contextProvider.get());
    }

    public static ConnectivityManager providesConnectivityManager(Context context) {
        ConnectivityManager manager = AppModule.INSTANCE.providesConnectivityManager(context);
        g_2.b(manager);
        return manager;
    }
}
