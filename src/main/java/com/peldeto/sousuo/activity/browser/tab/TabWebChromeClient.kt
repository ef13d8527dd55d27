/*
 * Turns the web view's callbacks into streams: progress through a publish subject, and title and
 * favicon through behavior subjects that replay the latest value. Favicons are also cached per
 * host on the disk scheduler. Camera and microphone requests go to the shared WebRTC model with
 * this client as its view. The model then calls back for runtime permissions, granted through a
 * request on the top activity, and for the user's consent, given in a dialog.
 */
package com.peldeto.sousuo.activity.browser.tab

import acr.browser.lightning.preference.UserPreferences
import acr.browser.lightning.utils.Option
import android.app.AlertDialog
import android.graphics.Bitmap
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.browser.favicon.FaviconModel
import com.peldeto.sousuo.activity.browser.webview.webrtc.WebRtcPermissionsModel
import com.peldeto.sousuo.activity.browser.webview.webrtc.WebRtcPermissionsView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import util.AppActivityUtils

/**
 * The browser side of a tab: reports progress, title and favicon, and asks the user before a
 * page may use the camera or microphone.
 */
class TabWebChromeClient(
    private val faviconModel: FaviconModel,
    private val webRtcPermissionsModel: WebRtcPermissionsModel,
    userPreferences: UserPreferences,
    private val diskScheduler: Scheduler
) : WebChromeClient(), WebRtcPermissionsView {

    // Progress drives views, so it is never replayed to a subscriber on another thread.
    private val progressSubject = PublishSubject.create<Int>()
    /**
     * A late subscriber still gets the current title.
     */
    private val titleSubject = BehaviorSubject.create<String>()
    /**
     * Option lets "no icon" be sent as a value, since RxJava subjects reject null.
     */
    private val faviconSubject = BehaviorSubject.create<Option<Bitmap>>()

    /**
     * Exposed only as observables, so callers cannot push values.
     */
    val progressObservable: Observable<Int> = progressSubject
    val titleObservable: Observable<String> = titleSubject
    val faviconObservable: Observable<Option<Bitmap>> = faviconSubject

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        progressSubject.onNext(newProgress)
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        // A null title is sent as an empty string.
        titleSubject.onNext(title.orEmpty())
    }

    override fun onReceivedIcon(view: WebView, icon: Bitmap?) {
        faviconSubject.onNext(if (icon == null) Option.None else Option.Some(icon))
        val url = view.url
        if (icon != null && url != null) {
            // Caching runs on the disk scheduler, off the callback's thread, and only when both
            // icon and page URL exist.
            diskScheduler.scheduleDirect { faviconModel.cache(url, icon) }
        }
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        webRtcPermissionsModel.requestPermission(request, this)
    }

    /** Asks for the runtime permissions the page's request needs. */
    override fun requestPermissions(permissions: Set<String>, onGrant: (Boolean) -> Unit) {
        // An empty set is granted at once, without a permission request.
        if (permissions.isEmpty()) {
            onGrant(true)
            return
        }
        XXPermissions.with(AppActivityUtils.getTopActivity()).permission(permissions.toList()).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                // Only a full grant reports true here.
                if (allGranted) onGrant(true)
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                // Any denial reports false, whether or not the user chose never to be asked again.
                onGrant(false)
            }
        })
    }

    /** Lets the user allow or deny the site's use of the camera or microphone. */
    override fun requestResources(source: String, resources: Array<String>, onGrant: (Boolean) -> Unit) {
        val activity = AppActivityUtils.getTopActivity()
        // Resources other than video and audio capture add no name. A request for both lists the
        // camera and microphone labels together.
        val names = resources.mapNotNull {
            when (it) {
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> activity.getString(R.string.browser_webrtc_camera)
                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> activity.getString(R.string.browser_webrtc_microphone)
                else -> null
            }
        }
        // The dialog cannot be cancelled, so it closes only through the allow or deny button, and
        // each reports its answer to onGrant.
        AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.browser_webrtc_message, source, names.joinToString("、")))
            .setCancelable(false)
            .setPositiveButton(R.string.browser_allow) { _, _ -> onGrant(true) }
            .setNegativeButton(R.string.browser_deny) { _, _ -> onGrant(false) }
            .show()
    }
}
