package com.peldeto.sousuo.activity.browser.tab

import acr.browser.lightning.preference.UserPreferences
import com.peldeto.sousuo.activity.browser.favicon.FaviconModel
import com.peldeto.sousuo.activity.browser.webview.webrtc.WebRtcPermissionsModel
import io.reactivex.rxjava3.core.Scheduler

/**
 * Makes one chrome client per web view; the favicon cache and WebRTC grants are shared.
 */
class TabWebChromeClientFactory(
    private val faviconModel: FaviconModel,
    private val webRtcPermissionsModel: WebRtcPermissionsModel,
    private val userPreferences: UserPreferences,
    private val diskScheduler: Scheduler
) {
    fun create(): TabWebChromeClient =
        TabWebChromeClient(faviconModel, webRtcPermissionsModel, userPreferences, diskScheduler)
}
