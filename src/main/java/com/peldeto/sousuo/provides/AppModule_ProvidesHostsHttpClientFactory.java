/*
 * Supplies a Single of OkHttpClient taken from AppModule.INSTANCE.providesHostsHttpClient; only
 * the Single reference is checked for null, not the client it later emits. With no inputs, it is
 * shared through create().
 */
package com.peldeto.sousuo.provides;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Single;

import okhttp3.OkHttpClient;

public final class AppModule_ProvidesHostsHttpClientFactory implements Factory {
    @Override
    public Single<OkHttpClient> get() {
        // Returns whatever Single the module gives on this call.
        return providesHostsHttpClient();
    }

    public static AppModule_ProvidesHostsHttpClientFactory create() {
        return InstanceHolder.getInstance();
    }

    public static Single<OkHttpClient> providesHostsHttpClient() {
        Single<OkHttpClient> single = AppModule.INSTANCE.providesHostsHttpClient();
        Preconditions.checkNotNullFromProvides(single);
        return single;
    }

    public static final class InstanceHolder {
        /**
         * The one factory instance, made when InstanceHolder is first used.
         */
        private static final AppModule_ProvidesHostsHttpClientFactory INSTANCE = new AppModule_ProvidesHostsHttpClientFactory();

        public static AppModule_ProvidesHostsHttpClientFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }
}
