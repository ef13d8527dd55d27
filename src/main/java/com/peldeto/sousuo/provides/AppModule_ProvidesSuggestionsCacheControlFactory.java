/*
 * Supplies the CacheControl returned by AppModule.INSTANCE.providesSuggestionsCacheControl and
 * throws if it is null; the factory has no inputs or state, so create() hands back one shared
 * instance.
 */
package com.peldeto.sousuo.provides;

import dagger.internal.Factory;

import okhttp3.CacheControl;

public final class AppModule_ProvidesSuggestionsCacheControlFactory implements Factory {

    /**
     * The returned type is okhttp3.CacheControl; Preconditions is written in full where it is called.
     */
    public static CacheControl providesSuggestionsCacheControl() {
        CacheControl cacheControl = AppModule.INSTANCE.providesSuggestionsCacheControl();
        // A null from the module becomes NullPointerException, so get() never returns null.
        dagger.internal.Preconditions.checkNotNullFromProvides(cacheControl);
        return cacheControl;
    }

    @Override
    public CacheControl get() {
        // Goes through the static method and reaches the module anew on each call.
        return providesSuggestionsCacheControl();
    }

    public static AppModule_ProvidesSuggestionsCacheControlFactory create() {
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
