/*
 * Supplies the default user agent String from the module's singleton, and throws if it is null.
 * Every create call returns the same holder-kept factory, created lazily when its class
 * initializes. Since get caches nothing, each call asks the module again.
 */
package com.peldeto.sousuo.activity.browser.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class BrowserActivityModule_ProvidesDefaultUserAgentFactory implements Factory<String> {
  @Override
  public String get() {
    return providesDefaultUserAgent();
  }

  public static BrowserActivityModule_ProvidesDefaultUserAgentFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String providesDefaultUserAgent() {
    String userAgent = BrowserActivityModule.INSTANCE.providesDefaultUserAgent();
    // Turns a null user agent into an immediate failure at the point of provision.
    Preconditions.checkNotNullFromProvides(userAgent);
    return userAgent;
  }

  public static final class InstanceHolder {
    private static final BrowserActivityModule_ProvidesDefaultUserAgentFactory INSTANCE = new BrowserActivityModule_ProvidesDefaultUserAgentFactory();

    public static BrowserActivityModule_ProvidesDefaultUserAgentFactory getInstance() {
              return INSTANCE;
          }

    private InstanceHolder() {}
  }
}
