/*
 * Returns the Scheduler from AppModule.INSTANCE.providesIoThread after a null check; with no
 * dependencies, every create() call returns one factory object kept in InstanceHolder.
 */
package com.peldeto.sousuo.provides;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

public final class AppModule_ProvidesIoThreadFactory implements Factory {
    @Override
    public Scheduler get() {
        return providesIoThread();
    }

    public static AppModule_ProvidesIoThreadFactory create() {
        return InstanceHolder.getInstance();
    }

    public static Scheduler providesIoThread() {
        Scheduler scheduler = AppModule.INSTANCE.providesIoThread();
        // A NullPointerException here means the module produced null.
        Preconditions.checkNotNullFromProvides(scheduler);
        return scheduler;
    }

    public static final class InstanceHolder {
        /**
         * Initialized the first time InstanceHolder is touched.
         */
        private static final AppModule_ProvidesIoThreadFactory INSTANCE = new AppModule_ProvidesIoThreadFactory();

        public static AppModule_ProvidesIoThreadFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }
}
