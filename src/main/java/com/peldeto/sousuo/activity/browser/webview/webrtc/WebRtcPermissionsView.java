/*
 * Contract for requesting a set of permissions, or a list of resources for a named source, with
 * each request reporting its outcome through a callback that takes a Boolean.
 */
package com.peldeto.sousuo.activity.browser.webview.webrtc;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Set;

public interface WebRtcPermissionsView {
    void requestPermissions(Set<String> permissions, Function1<? super Boolean, Unit> callback);

    void requestResources(String source, String[] resources, Function1<? super Boolean, Unit> callback);
}
