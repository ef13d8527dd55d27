/*
 * Resolves a ConnectivityManager from a Context drawn through the injected provider:
 * AppModule.INSTANCE does the lookup and a null check guards the result, and get() and the static
 * method share that one path.
 */
package com.peldeto.sousuo.provides;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import android.content.Context;
import android.net.ConnectivityManager;

public final class AppModule_ProvidesConnectivityManagerFactory implements Factory {

    /**
     * Holds the Context source; it is stored untyped and cast on each get().
     */
    private final Provider contextProvider;

    public AppModule_ProvidesConnectivityManagerFactory(Provider provider) {
        this.contextProvider = provider;
    }

    public static AppModule_ProvidesConnectivityManagerFactory create(Provider provider) {
        return new AppModule_ProvidesConnectivityManagerFactory(provider);
    }

    @Override
    public ConnectivityManager get() {
        return providesConnectivityManager((Context) contextProvider.get());
    }

    public static ConnectivityManager providesConnectivityManager(Context context) {
        ConnectivityManager manager = AppModule.INSTANCE.providesConnectivityManager(context);
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }
}
