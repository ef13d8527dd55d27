/*
 * Implements TabWebViewClient.Factory by forwarding each create(headers) call to
 * TabWebViewClient_Factory, so the headers travel from the caller through get(...) into a new
 * TabWebViewClient. The static helpers wrap a single adapter in Dagger's InstanceFactory, so every
 * lookup through the returned provider yields that same adapter.
 */
package com.peldeto.sousuo.activity.browser.tab;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import java.util.Map;

public final class TabWebViewClient_Factory_Impl implements TabWebViewClient.Factory {
    private final TabWebViewClient_Factory delegateFactory;

    public TabWebViewClient_Factory_Impl(TabWebViewClient_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public TabWebViewClient create(Map<String, String> requestHeaders) {
        return delegateFactory.get(requestHeaders);
    }

    public static Provider create(TabWebViewClient_Factory delegateFactory) {
        return InstanceFactory.create(new TabWebViewClient_Factory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider createFactoryProvider(
            TabWebViewClient_Factory delegateFactory) {
        return InstanceFactory.create(new TabWebViewClient_Factory_Impl(delegateFactory));
    }
}
