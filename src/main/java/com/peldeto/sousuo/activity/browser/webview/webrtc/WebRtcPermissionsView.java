package com.peldeto.sousuo.activity.browser.webview.webrtc;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Set;

public interface WebRtcPermissionsView {
    /**
     * Implementations report the outcome through callback rather than a return value.
     */
    void requestPermissions(Set<String> set, Function1<? super Boolean, Unit> callback);

    void requestResources(String str, String[] strArr, Function1<? super Boolean, Unit> callback);
}
