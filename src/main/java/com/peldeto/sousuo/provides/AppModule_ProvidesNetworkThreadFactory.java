/*
 * Provides the Scheduler returned by AppModule.INSTANCE.providesNetworkThread, with a null check
 * before handing it out; because it needs no dependencies, create() returns one shared factory
 * rather than building a new one.
 */
package com.peldeto.sousuo.provides;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

public final class AppModule_ProvidesNetworkThreadFactory implements Factory {
    @Override
    public Scheduler get() {
        return providesNetworkThread();
    }

    public static AppModule_ProvidesNetworkThreadFactory create() {
        return InstanceHolder.getInstance();
    }

    public static Scheduler providesNetworkThread() {
        Scheduler scheduler = AppModule.INSTANCE.providesNetworkThread();
        // Stops a null Scheduler with NullPointerException.
        Preconditions.checkNotNullFromProvides(scheduler);
        return scheduler;
    }

    public static final class InstanceHolder {
        /**
         * Created on first use of InstanceHolder.
         */
        private static final AppModule_ProvidesNetworkThreadFactory INSTANCE = new AppModule_ProvidesNetworkThreadFactory();

        public static AppModule_ProvidesNetworkThreadFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }
}
