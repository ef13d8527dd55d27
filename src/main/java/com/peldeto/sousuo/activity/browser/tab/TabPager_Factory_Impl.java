/*
 * Adapts TabPager_Factory to the TabPager.Factory interface, so callers only pass a container. Its
 * static helpers wrap one adapter in Dagger's InstanceFactory, whose get returns that same adapter
 * every time.
 */
package com.peldeto.sousuo.activity.browser.tab;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import android.widget.FrameLayout;

public final class TabPager_Factory_Impl implements TabPager.Factory {
    private final TabPager_Factory delegateFactory;

    public TabPager_Factory_Impl(TabPager_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public TabPager create(FrameLayout tabContainer) {
        return delegateFactory.get(tabContainer);
    }

    public static Provider create(TabPager_Factory delegateFactory) {
        return InstanceFactory.create(new TabPager_Factory_Impl(delegateFactory));
    }

    /**
     * Builds the same wrapper as create(TabPager_Factory), typed as Dagger's own Provider instead
     * of javax.inject.Provider.
     */
    public static dagger.internal.Provider createFactoryProvider(
            TabPager_Factory delegateFactory) {
        return InstanceFactory.create(new TabPager_Factory_Impl(delegateFactory));
    }
}
