/*
 * Supplies a Handler from AppModule.INSTANCE and fails fast on a null result; because it has no
 * inputs, create() hands out one shared instance.
 */
package com.peldeto.sousuo.provides;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import android.os.Handler;

public final class AppModule_ProvideMainHandlerFactory implements Factory {
    @Override
    public Handler get() {
        return provideMainHandler();
    }

    public static AppModule_ProvideMainHandlerFactory create() {
        return InstanceHolder.getInstance();
    }

    public static Handler provideMainHandler() {
        Handler handler = AppModule.INSTANCE.provideMainHandler();
        // Throws NullPointerException if the module returned null.
        Preconditions.checkNotNullFromProvides(handler);
        return handler;
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first used, so every create() call returns this object.
         */
        private static final AppModule_ProvideMainHandlerFactory INSTANCE = new AppModule_ProvideMainHandlerFactory();

        public static AppModule_ProvideMainHandlerFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }
}
