/*
 * Hands out the Scheduler that AppModule.INSTANCE returns from providesDiskThread and refuses
 * null; it takes no inputs, so create() always gives back the one holder instance.
 */
package com.peldeto.sousuo.provides;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

public final class AppModule_ProvidesDiskThreadFactory implements Factory {
    @Override
    public Scheduler get() {
        // The factory caches nothing: each call asks the module again.
        return providesDiskThread();
    }

    public static AppModule_ProvidesDiskThreadFactory create() {
        return InstanceHolder.getInstance();
    }

    public static Scheduler providesDiskThread() {
        Scheduler scheduler = AppModule.INSTANCE.providesDiskThread();
        Preconditions.checkNotNullFromProvides(scheduler);
        return scheduler;
    }

    public static final class InstanceHolder {
        /**
         * Built the first time InstanceHolder is used and reused after that.
         */
        private static final AppModule_ProvidesDiskThreadFactory INSTANCE = new AppModule_ProvidesDiskThreadFactory();

        public static AppModule_ProvidesDiskThreadFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }
}
