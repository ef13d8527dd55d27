package com.peldeto.sousuo.provides;

import B4.c;

import D4.a_2;

import acr.browser.lightning.search.suggestions.RequestFactory;

import p5.g_2;

public final class AppModule_ProvidesSuggestionsRequestFactoryFactory implements c {

    private final a_2 cacheControlProvider;

    public AppModule_ProvidesSuggestionsRequestFactoryFactory(a_2 provider) {
        this.cacheControlProvider = provider;
    }

    public static AppModule_ProvidesSuggestionsRequestFactoryFactory create(a_2 provider) {
        return new AppModule_ProvidesSuggestionsRequestFactoryFactory(provider);
    }

    @Override
    public RequestFactory get() {
        // The provider's value must be a p5.g_2; anything else throws ClassCastException here.
        return providesSuggestionsRequestFactory((g_2) cacheControlProvider.get());
    }

    public static RequestFactory providesSuggestionsRequestFactory(g_2 cacheControl) {
        RequestFactory factory = AppModule.INSTANCE.providesSuggestionsRequestFactory(cacheControl);
        // W2.g_2 is spelled out because the imported g_2 here is p5.g_2.
        W2.g_2.b(factory);
        return factory;
    }
}
