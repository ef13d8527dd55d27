/*
 * Provides a Single of OkHttpClient from AppModule.INSTANCE.providesSuggestionsHttpClient; the
 * null check covers the Single, not the client it emits. It is stateless and shared through
 * create() as one holder instance.
 */
package com.peldeto.sousuo.provides;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Single;

import okhttp3.OkHttpClient;

public final class AppModule_ProvidesSuggestionsHttpClientFactory implements Factory {
    @Override
    public Single<OkHttpClient> get() {
        // No result is kept; every call goes back to the module.
        return providesSuggestionsHttpClient();
    }

    public static AppModule_ProvidesSuggestionsHttpClientFactory create() {
        return InstanceHolder.getInstance();
    }

    public static Single<OkHttpClient> providesSuggestionsHttpClient() {
        Single<OkHttpClient> single = AppModule.INSTANCE.providesSuggestionsHttpClient();
        Preconditions.checkNotNullFromProvides(single);
        return single;
    }

    public static final class InstanceHolder {
        /**
         * Made once, the first time InstanceHolder is used.
         */
        private static final AppModule_ProvidesSuggestionsHttpClientFactory INSTANCE = new AppModule_ProvidesSuggestionsHttpClientFactory();

        public static AppModule_ProvidesSuggestionsHttpClientFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }
}
