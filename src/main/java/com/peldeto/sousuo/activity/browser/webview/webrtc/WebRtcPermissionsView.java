package com.peldeto.sousuo.activity.browser.webview.webrtc;

import R4.l;

import java.util.Set;

public interface WebRtcPermissionsView {
    /**
     * Implementations report the outcome through callback rather than a return value.
     */
    void requestPermissions(Set<String> set, l callback);

    void requestResources(String str, String[] strArr, l callback);
}
