package com.peldeto.sousuo.provides;

import B4.c;

import W2.g_2;

import io.reactivex.rxjava3.core.Single;

import p5.C_2;

/**
 * Passes the Single through without subscribing to it; one shared instance serves every caller.
 */
public final class AppModule_ProvidesSuggestionsHttpClientFactory implements c {
    @Override
    public Single<C_2> get() {
        return providesSuggestionsHttpClient();
    }

    public static AppModule_ProvidesSuggestionsHttpClientFactory create() {
        return InstanceHolder.getInstance();
    }

    public static Single<C_2> providesSuggestionsHttpClient() {
        Single<C_2> single = AppModule.INSTANCE.providesSuggestionsHttpClient();
        g_2.b(single);
        return single;
    }

    public static final class InstanceHolder {
        /**
         * Built on first use of InstanceHolder; class initialization runs once, even with
         * concurrent callers.
         */
        private static final AppModule_ProvidesSuggestionsHttpClientFactory INSTANCE = new AppModule_ProvidesSuggestionsHttpClientFactory();

        public static AppModule_ProvidesSuggestionsHttpClientFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }
}
