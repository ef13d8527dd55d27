package com.peldeto.sousuo.provides;

import B4.c;

import W2.g_2;

import io.reactivex.rxjava3.core.Scheduler;

public final class AppModule_ProvidesIoThreadFactory implements c {
    @Override
    public Scheduler get() {
        return providesIoThread();
    }

    /**
     * No fields, so one shared instance from InstanceHolder answers every call.
     */
    public static AppModule_ProvidesIoThreadFactory create() {
        return InstanceHolder.getInstance();
    }

    public static Scheduler providesIoThread() {
        Scheduler scheduler = AppModule.INSTANCE.providesIoThread();
        g_2.b(scheduler);
        return scheduler;
    }

    public static final class InstanceHolder {
        /**
         * Created once, on first access to InstanceHolder; the JVM runs class initialization a
         * single time.
         */
        private static final AppModule_ProvidesIoThreadFactory INSTANCE = new AppModule_ProvidesIoThreadFactory();

        public static AppModule_ProvidesIoThreadFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }
}
