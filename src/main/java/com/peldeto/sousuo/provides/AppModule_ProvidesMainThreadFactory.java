/*
 * Forwards to AppModule.INSTANCE.providesMainThread for a Scheduler and fails fast on null; it
 * holds no state, so a single shared instance from InstanceHolder backs create().
 */
package com.peldeto.sousuo.provides;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

public final class AppModule_ProvidesMainThreadFactory implements Factory {
    @Override
    public Scheduler get() {
        // Every call goes back to the module; nothing is stored here.
        return providesMainThread();
    }

    public static AppModule_ProvidesMainThreadFactory create() {
        return InstanceHolder.getInstance();
    }

    public static Scheduler providesMainThread() {
        Scheduler scheduler = AppModule.INSTANCE.providesMainThread();
        Preconditions.checkNotNullFromProvides(scheduler);
        return scheduler;
    }

    public static final class InstanceHolder {
        /**
         * Created with the holder class on first use and reused afterward.
         */
        private static final AppModule_ProvidesMainThreadFactory INSTANCE = new AppModule_ProvidesMainThreadFactory();

        public static AppModule_ProvidesMainThreadFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }
}
