package com.peldeto.sousuo.activity.browser.tab;

import B4.b;
import B4.c;

import D4.a_2;

import java.util.Map;

public final class TabWebViewClient_Factory_Impl implements TabWebViewClient.Factory {
    private final TabWebViewClient_Factory delegateFactory;

    public TabWebViewClient_Factory_Impl(TabWebViewClient_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public TabWebViewClient create(Map<String, String> requestHeaders) {
        // The headers map is handed on as the same reference; this adapter keeps no copy.
        return delegateFactory.get(requestHeaders);
    }

    /**
     * Both static builders wrap the same adapter; they differ only in the declared return type.
     */
    public static a_2 create(TabWebViewClient_Factory delegateFactory) {
        return new b(new TabWebViewClient_Factory_Impl(delegateFactory));
    }

    public static c createFactoryProvider(
            TabWebViewClient_Factory delegateFactory) {
        return new b(new TabWebViewClient_Factory_Impl(delegateFactory));
    }
}
