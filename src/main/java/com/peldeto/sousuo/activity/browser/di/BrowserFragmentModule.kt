/*
 * Each call builds a new favicon or WebRTC model. The chrome client is wired to the models,
 * preferences and scheduler it is given.
 */
package com.peldeto.sousuo.activity.browser.di

import acr.browser.lightning.preference.UserPreferences
import com.peldeto.sousuo.activity.browser.favicon.FaviconModel
import com.peldeto.sousuo.activity.browser.tab.TabWebChromeClient
import com.peldeto.sousuo.activity.browser.webview.webrtc.WebRtcPermissionsModel
import com.peldeto.sousuo.provides.DiskScheduler
import io.reactivex.rxjava3.core.Scheduler

/**
 * The objects that live as long as one browser fragment.
 */
object BrowserFragmentModule {

    fun providesFaviconModel(): FaviconModel = FaviconModel()

    fun providesWebRtcPermissionsModel(): WebRtcPermissionsModel = WebRtcPermissionsModel()

    /**
     * The scheduler given here is the one on which the client posts its favicon cache writes.
     */
    fun providesTabWebChromeClient(
        faviconModel: FaviconModel,
        webRtcPermissionsModel: WebRtcPermissionsModel,
        userPreferences: UserPreferences,
        @DiskScheduler diskScheduler: Scheduler
    ): TabWebChromeClient = TabWebChromeClient(faviconModel, webRtcPermissionsModel, userPreferences, diskScheduler)
}
