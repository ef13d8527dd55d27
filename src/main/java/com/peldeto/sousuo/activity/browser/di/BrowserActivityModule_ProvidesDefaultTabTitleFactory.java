/*
 * Supplies the default tab title String by calling the module's singleton, and rejects a null
 * result. create hands back a single shared factory held in InstanceHolder, which the JVM builds
 * on first access. get keeps nothing, so the module method runs again on every call.
 */
package com.peldeto.sousuo.activity.browser.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class BrowserActivityModule_ProvidesDefaultTabTitleFactory implements Factory<String> {
  @Override
  public String get() {
    return providesDefaultTabTitle();
  }

  public static BrowserActivityModule_ProvidesDefaultTabTitleFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String providesDefaultTabTitle() {
    String title = BrowserActivityModule.INSTANCE.providesDefaultTabTitle();
    // A null from the module stops here with an exception instead of reaching an injected field.
    Preconditions.checkNotNullFromProvides(title);
    return title;
  }

  public static final class InstanceHolder {
    private static final BrowserActivityModule_ProvidesDefaultTabTitleFactory INSTANCE = new BrowserActivityModule_ProvidesDefaultTabTitleFactory();

    public static BrowserActivityModule_ProvidesDefaultTabTitleFactory getInstance() {
              return INSTANCE;
          }

    private InstanceHolder() {}
  }
}
