/*
 * Supplies FaviconModel instances through Dagger's Factory interface. Callers take the one shared
 * factory from create(), and each get() call builds a new FaviconModel that needs no dependencies.
 */
package com.peldeto.sousuo.activity.browser.favicon;

import dagger.internal.Factory;

public final class FaviconModel_Factory implements Factory {
    @Override
    public FaviconModel get() {
        return newInstance();
    }

    public static FaviconModel_Factory create() {
        return FaviconModel_Factory.InstanceHolder.INSTANCE;
    }

    public static FaviconModel newInstance() {
        return new FaviconModel();
    }

    public static final class InstanceHolder {
        private static final FaviconModel_Factory INSTANCE = new FaviconModel_Factory();

        private InstanceHolder() {}
    }
}
