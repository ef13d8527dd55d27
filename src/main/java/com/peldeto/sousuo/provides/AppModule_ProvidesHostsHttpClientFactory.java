package com.peldeto.sousuo.provides;

import B4.c;

import W2.g_2;

import io.reactivex.rxjava3.core.Single;

import p5.C_2;

/**
 * Passes on the Single from AppModule.INSTANCE; nothing in this class subscribes to it.
 */
public final class AppModule_ProvidesHostsHttpClientFactory implements c {
    @Override
    public Single<C_2> get() {
        return providesHostsHttpClient();
    }

    public static AppModule_ProvidesHostsHttpClientFactory create() {
        // Same shared instance on every call; the factory has no fields.
        return InstanceHolder.getInstance();
    }

    public static Single<C_2> providesHostsHttpClient() {
        Single<C_2> single = AppModule.INSTANCE.providesHostsHttpClient();
        g_2.b(single);
        return single;
    }

    public static final class InstanceHolder {
        private static final AppModule_ProvidesHostsHttpClientFactory INSTANCE = new AppModule_ProvidesHostsHttpClientFactory();

        public static AppModule_ProvidesHostsHttpClientFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }
}
