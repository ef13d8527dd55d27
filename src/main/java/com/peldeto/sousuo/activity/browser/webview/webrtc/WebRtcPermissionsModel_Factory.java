/*
 * Dagger factory for WebRtcPermissionsModel, which takes no dependencies. One shared factory
 * instance therefore serves all callers, while each get call still constructs a new model.
 */
package com.peldeto.sousuo.activity.browser.webview.webrtc;

import dagger.internal.Factory;

public final class WebRtcPermissionsModel_Factory implements Factory {

    /**
     * Holder idiom: the JVM initializes INSTANCE only when getInstance first touches this class,
     * and class initialization ensures it is created once even with concurrent callers.
     */
    public static final class InstanceHolder {
        private static final WebRtcPermissionsModel_Factory INSTANCE = new WebRtcPermissionsModel_Factory();

        private InstanceHolder() {
        }

        public static WebRtcPermissionsModel_Factory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public WebRtcPermissionsModel get() {
        return newInstance();
    }

    public static WebRtcPermissionsModel_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static WebRtcPermissionsModel newInstance() {
        return new WebRtcPermissionsModel();
    }
}
