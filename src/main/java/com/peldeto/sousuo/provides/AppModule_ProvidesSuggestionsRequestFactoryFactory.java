/*
 * Builds a RequestFactory from a CacheControl taken from the injected provider, via
 * AppModule.INSTANCE, and rejects null; create() makes a new factory for each provider, and get()
 * runs the provider and the module on each call.
 */
package com.peldeto.sousuo.provides;

import dagger.internal.Factory;

import javax.inject.Provider;

import acr.browser.lightning.search.suggestions.RequestFactory;

import okhttp3.CacheControl;

public final class AppModule_ProvidesSuggestionsRequestFactoryFactory implements Factory {

    /**
     * Untyped source of the CacheControl that is passed on to the module.
     */
    private final Provider cacheControlProvider;

    public AppModule_ProvidesSuggestionsRequestFactoryFactory(Provider provider) {
        this.cacheControlProvider = provider;
    }

    public static AppModule_ProvidesSuggestionsRequestFactoryFactory create(Provider provider) {
        return new AppModule_ProvidesSuggestionsRequestFactoryFactory(provider);
    }

    @Override
    public RequestFactory get() {
        // The provider's value must be a CacheControl; anything else throws ClassCastException here.
        return providesSuggestionsRequestFactory((CacheControl) cacheControlProvider.get());
    }

    public static RequestFactory providesSuggestionsRequestFactory(CacheControl cacheControl) {
        RequestFactory factory = AppModule.INSTANCE.providesSuggestionsRequestFactory(cacheControl);
        // Throws NullPointerException if the module returned no factory.
        dagger.internal.Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }
}
