/*
 * Supplies RecentTabModel instances. create() returns one shared factory held in a holder class
 * that loads on first use, and every get() builds a new RecentTabModel with no arguments.
 */
package com.peldeto.sousuo.activity.browser.tab;

import B4.c;

public final class RecentTabModel_Factory implements c {
    @Override
    public RecentTabModel get() {
        return newInstance();
    }

    public static RecentTabModel_Factory create() {
        return RecentTabModel_Factory.InstanceHolder.INSTANCE;
    }

    public static RecentTabModel newInstance() {
        return new RecentTabModel();
    }

    public static final class InstanceHolder {
        private static final RecentTabModel_Factory INSTANCE = new RecentTabModel_Factory();

        private InstanceHolder() {}
    }
}
