/*
 * Supplies a FaviconModel by asking the fragment module's singleton, and fails on a null result.
 * The factory has no dependencies, so one shared instance from InstanceHolder serves all create
 * callers. Whether get returns a new model each time depends only on the module, since nothing
 * here caches.
 */
package com.peldeto.sousuo.activity.browser.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.peldeto.sousuo.activity.browser.favicon.FaviconModel;

public final class BrowserFragmentModule_ProvidesFaviconModelFactory implements Factory<FaviconModel> {
  @Override
  public FaviconModel get() {
    return providesFaviconModel();
  }

  public static BrowserFragmentModule_ProvidesFaviconModelFactory create() {
    return InstanceHolder.getInstance();
  }

  public static FaviconModel providesFaviconModel() {
    FaviconModel model = BrowserFragmentModule.INSTANCE.providesFaviconModel();
    // Keeps a null model from being injected silently.
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }

  public static final class InstanceHolder {
    private static final BrowserFragmentModule_ProvidesFaviconModelFactory INSTANCE = new BrowserFragmentModule_ProvidesFaviconModelFactory();

    public static BrowserFragmentModule_ProvidesFaviconModelFactory getInstance() {
              return INSTANCE;
          }

    private InstanceHolder() {}
  }
}
