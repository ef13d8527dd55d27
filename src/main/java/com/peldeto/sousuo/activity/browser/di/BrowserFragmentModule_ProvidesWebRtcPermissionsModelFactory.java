/*
 * Supplies a WebRtcPermissionsModel from the fragment module's singleton, and rejects null. With
 * no inputs, the factory itself is one lazily built instance kept in InstanceHolder and returned
 * by every create. Each get calls the module again, so this code does not decide whether the model
 * is shared.
 */
package com.peldeto.sousuo.activity.browser.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.peldeto.sousuo.activity.browser.webview.webrtc.WebRtcPermissionsModel;

public final class BrowserFragmentModule_ProvidesWebRtcPermissionsModelFactory implements Factory<WebRtcPermissionsModel> {
  @Override
  public WebRtcPermissionsModel get() {
    return providesWebRtcPermissionsModel();
  }

  public static BrowserFragmentModule_ProvidesWebRtcPermissionsModelFactory create() {
    return InstanceHolder.getInstance();
  }

  public static WebRtcPermissionsModel providesWebRtcPermissionsModel() {
    WebRtcPermissionsModel model = BrowserFragmentModule.INSTANCE.providesWebRtcPermissionsModel();
    // Fails on a null model as soon as it is provided, not later at first use.
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }

  /**
   * Class-holder idiom: INSTANCE is built when this nested class first loads, which the JVM does
   * once and thread-safely.
   */
  public static final class InstanceHolder {
    private static final BrowserFragmentModule_ProvidesWebRtcPermissionsModelFactory INSTANCE = new BrowserFragmentModule_ProvidesWebRtcPermissionsModelFactory();

    public static BrowserFragmentModule_ProvidesWebRtcPermissionsModelFactory getInstance() {
              return INSTANCE;
          }

    private InstanceHolder() {}
  }
}
