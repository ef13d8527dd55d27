/*
 * Implements TabsRepository.Factory by forwarding create(tabPager) to TabsRepository_Factory.get.
 * Each static helper wraps a new adapter in a b, which create returns typed as a_2 and
 * createFactoryProvider returns typed as c.
 */
package com.peldeto.sousuo.activity.browser.tab;

import B4.b;
import B4.c;

import D4.a_2;

public final class TabsRepository_Factory_Impl implements TabsRepository.Factory {
    private final TabsRepository_Factory delegateFactory;

    public TabsRepository_Factory_Impl(TabsRepository_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public TabsRepository create(TabPager tabPager) {
        return delegateFactory.get(tabPager);
    }

    public static a_2 create(TabsRepository_Factory delegateFactory) {
        return new b(new TabsRepository_Factory_Impl(delegateFactory));
    }

    public static c createFactoryProvider(
            TabsRepository_Factory delegateFactory) {
        return new b(new TabsRepository_Factory_Impl(delegateFactory));
    }
}
