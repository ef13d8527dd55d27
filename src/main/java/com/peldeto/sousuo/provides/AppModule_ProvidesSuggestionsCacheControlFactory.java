package com.peldeto.sousuo.provides;

import B4.c;

import p5.g_2;

public final class AppModule_ProvidesSuggestionsCacheControlFactory implements c {

    /**
     * The returned type is p5.g_2; W2.g_2 is written in full because the two share a simple name.
     */
    public static g_2 providesSuggestionsCacheControl() {
        g_2 cacheControl = AppModule.INSTANCE.providesSuggestionsCacheControl();
        W2.g_2.b(cacheControl);
        return cacheControl;
    }

    @Override
    public g_2 get() {
        return providesSuggestionsCacheControl();
    }

    public static AppModule_ProvidesSuggestionsCacheControlFactory create() {
        // Always the single InstanceHolder object; the factory has no fields.
        return InstanceHolder.getInstance();
    }

    public static final class InstanceHolder {
        private static final AppModule_ProvidesSuggestionsCacheControlFactory INSTANCE = new AppModule_ProvidesSuggestionsCacheControlFactory();

        public static AppModule_ProvidesSuggestionsCacheControlFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }
}
