/*
 * Wraps the ad SDK: onTTAdInit keeps the Application, then initialises and starts the SDK with the
 * config from buildConfig. Each loader creates an ad-native object from that stored Application
 * and reads the boolean AD_SWITCH through getBoolean with default false. When the switch is off,
 * the loader returns early, and some loaders report failure first. Requests are built with
 * AdSlot.Builder, sized from the screen where a WindowManager is available. Results come back
 * through SDK listener objects into caller views, TTCallbackListener callbacks or lambdas.
 * onTTAdInit has to run first, because every loader passes application to createAdNative and
 * application stays null until then.
 */
package com.peldeto.sousuo.utils.ttad

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo
import q0.C_2
import q0.h
import q0.l_2
import q0.m
import qncx.external.common.R as R_2
import qncx.external.common.compat.gone
import qncx.external.common.compat.visible

object TTAdUtils {
    /**
     * Set only by onTTAdInit and read by buildConfig and every loader, so it is null until
     * initialisation has run.
     */
    var application: Application? = null

    /**
     * application is assigned before buildConfig runs, so buildConfig can use its baseContext for
     * permission checks. TTAdSdk.init has to come before TTAdSdk.start, which reports back through
     * mCallback.
     */
    fun onTTAdInit(app: Application, mCallback: TTAdSdk.Callback) {
        application = app
        TTAdSdk.init(app, buildConfig())
        //调用start， setcallback
        TTAdSdk.start(mCallback)
    }

    /**
     * Turns on mediation, title bar theme 1 and notifications, and passes network types 4, 5 and 6
     * to directDownloadNetworkType. ctx falls back to l_2.e() when onTTAdInit has not set
     * application yet.
     */
    fun buildConfig(): TTAdConfig {
        val ctx: Context = application?.baseContext ?: l_2.e()
        // 是否为可调试包
        val packageName = l_2.e().packageName
        // When C_2.c(packageName) holds, the lookup is skipped and debug is false. Otherwise debug
        // comes from the FLAG_DEBUGGABLE bit of the package's ApplicationInfo.
        val isDebug = if (C_2.c(packageName)) {
            false
        } else {
            try {
                (l_2.e().packageManager.getApplicationInfo(packageName, 0).flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            } catch (e: PackageManager.NameNotFoundException) {
                // A package the manager cannot find is treated as not debuggable, so SDK setup
                // still goes ahead.
                e.printStackTrace()
                false
            }
        }
        return TTAdConfig.Builder().appId("YOUR_PANGLE_APP_ID").useMediation(true).appName(l_2.f()).titleBarTheme(1).allowShowNotify(true)
                .debug(isDebug).directDownloadNetworkType(4, 5, 6)
                .customController(object : TTCustomController() {
                    // Each capability answer is a fresh permission check on ctx, so it follows
                    // what is granted when the SDK asks. For example, a denied
                    // ACCESS_COARSE_LOCATION makes this return false.
                    override fun isCanUseLocation(): Boolean {
                        return ContextCompat.checkSelfPermission(ctx, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED
                    }
                    // Keeps the base TTCustomController answer for the Android ID, as getDevOaid
                    // does for the OAID.
                    override fun getAndroidId(): String? {
                        return super.getAndroidId()
                    }
                    override fun isCanUsePhoneState(): Boolean {
                        return ContextCompat.checkSelfPermission(ctx, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED
                    }
                    override fun isCanUseWifiState(): Boolean {
                        return ContextCompat.checkSelfPermission(ctx, "android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED
                    }
                    override fun isCanUseWriteExternal(): Boolean {
                        return ContextCompat.checkSelfPermission(ctx, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                    }
                    override fun getDevOaid(): String? {
                        return super.getDevOaid()
                    }
                    override fun isCanUseAndroidId(): Boolean {
                        return ContextCompat.checkSelfPermission(ctx, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED
                    }
                    override fun isCanUsePermissionRecordAudio(): Boolean {
                        return ContextCompat.checkSelfPermission(ctx, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED
                    }
                }).supportMultiProcess(false).build()
    }

    /**
     * Loads a preloaded splash ad through mediation and shows it in mSplashContainer once it
     * renders. listener gets onTTADFail when AD_SWITCH is off or when loading or rendering fails.
     */
    fun getSplashAd(mSplashContainer: ViewGroup, listener: TTCallbackListener<CSJSplashAd>? = null) {
        val ttan = TTAdSdk.getAdManager().createAdNative(application)
        if (!m.b("").a.getBoolean("AD_SWITCH", false)) {
            listener?.onTTADFail()
            return
        }
        val splashRequestInfo: MediationSplashRequestInfo = object : MediationSplashRequestInfo("pangle", "", "", "") {}

        val builder: AdSlot.Builder = AdSlot.Builder().setCodeId("YOUR_CODE_ID")
        // 屏幕真实高度，取不到时为 -1
        val wm = l_2.e().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val screenHeight = if (wm == null) {
            -1
        } else {
            // getRealSize includes system decorations, so on a 1080x2400 panel screenHeight is
            // 2400 even with a navigation bar showing.
            val point = Point()
            wm.defaultDisplay.getRealSize(point)
            point.y
        }
        val iml: MediationAdSlot = MediationAdSlot.Builder().setMediationSplashRequestInfo(splashRequestInfo).build()
        // Width comes from l_2.j(). A missing WindowManager passes -1 as the height, and the
        // trailing 4000 is loadSplashAd's timeout argument.
        ttan.loadSplashAd(builder.setImageAcceptedSize(l_2.j(), screenHeight)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setMediationAdSlot(iml)
                .build(), object : TTAdNative.CSJSplashAdListener {
            // Success is reported before the null check, so listener can receive null, and only a
            // non-null ad is shown. removeAllViews first means the container never holds an
            // earlier splash next to the new one.
            override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd?) {
                listener?.onTTADSuccess(csjSplashAd)
                if (csjSplashAd == null) {
                    return
                }
                val splashView = csjSplashAd.splashView
                mSplashContainer.visible()
                mSplashContainer.removeAllViews()
                mSplashContainer.addView(splashView)
            }

            override fun onSplashLoadFail(adError: CSJAdError?) {
                listener?.onTTADFail()
                h.a(">>SplashAd失败>>code=" + adError?.msg + "," + adError?.code)
            }

            // A render failure is reported like a load failure but, unlike a load failure, is not
            // logged.
            override fun onSplashRenderFail(p0: CSJSplashAd?, adError: CSJAdError?) {
                listener?.onTTADFail()
            }

            // Left empty because display waits for onSplashRenderSuccess.
            override fun onSplashLoadSuccess(p0: CSJSplashAd?) {

            }
        }, 4000)
    }

    /**
     * Loads one express banner as wide as the screen and passes it to bindAdListener, which puts
     * the rendered view in mContainer. bannerBody, when given, is shown or hidden to match.
     */
    fun loadTTBanner(mContainer: ViewGroup, bannerBody: ViewGroup? = null) {
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(application)
        if (!m.b("").a.getBoolean("AD_SWITCH", false)) {
            return
        }
        val mTTAd = mTTAdNative
        val builder: AdSlot.Builder = AdSlot.Builder().setCodeId("YOUR_BANNER_CODE_ID").setAdCount(1)
        // 屏幕宽度，取不到时为 -1
        val wm = l_2.e().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val screenWidth = if (wm == null) {
            -1
        } else {
            val point = Point()
            // getSize leaves out system decorations. The width after l_2.s becomes the accepted
            // width, with a fixed height of 56.
            wm.defaultDisplay.getSize(point)
            point.x
        }
        val slot: AdSlot = builder.setExpressViewAcceptedSize(l_2.s(screenWidth).toFloat(), 56f).build()

        mTTAd.loadBannerExpressAd(slot, object : TTAdNative.NativeExpressAdListener {
            // A failed load clears whatever the container showed before.
            override fun onError(code: Int, message: String) {
                mContainer.removeAllViews()
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                if (ads.isEmpty()) {
                    return
                }
                // Only the first ad is used. The listener is bound before render() because render
                // success and failure are delivered to it.
                val ad = ads[0]
                ad.setSlideIntervalTime(5000)
                bindAdListener(ad, mContainer, bannerBody)
                ad.render()
                // bannerBody is shown here as soon as render starts and again on render success;
                // only a render failure hides it.
                bannerBody?.visible()
            }
        })
    }

    /**
     * Loads a full-screen video and shows it as soon as it is cached by passing l_2.k() to
     * showFullScreenVideoAd. Here the switch is checked before the ad-native object is created,
     * and listener hears of failure when the switch is off or loading errors.
     */
    fun loadTTChain(listener: TTCallbackListener<TTFullScreenVideoAd>? = null) {
        if (!m.a().a.getBoolean("AD_SWITCH", false)) {
            listener?.onTTADFail()
            return
        }

        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(application)
        val mTTAd = mTTAdNative

        mTTAd.loadFullScreenVideoAd(AdSlot.Builder().setCodeId("YOUR_CODE_ID").
        setExpressViewAcceptedSize(l_2.j().toFloat(), 326f).setSupportDeepLink(true).setOrientation(1)
                .setAdLoadType(TTAdLoadType.LOAD).build(), object : TTAdNative.FullScreenVideoAdListener {
            // Left empty, so showing waits for the cached callback that carries the ad.
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
            }

            // This overload carries no ad, so there is nothing to show from it.
            override fun onFullScreenVideoCached() {
            }

            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                // Success is reported before showing, and ad may be null, in which case nothing is
                // shown.
                listener?.onTTADSuccess(ad)
                ad?.showFullScreenVideoAd(l_2.k())
            }

            override fun onError(code: Int, message: String) {
                listener?.onTTADFail()
                h.a("加载失败onErrorcode=$code,$message")
            }
        })
    }

    /**
     * Sends the same request as loadTTChain but leaves showing to block. block is called once on
     * load and again once cached, so it should tolerate two calls. When AD_SWITCH is off, block is
     * never called.
     */
    fun loadTTChainReward(block: (TTFullScreenVideoAd?)->Unit={}){
        val verticalCodeId = "YOUR_CODE_ID"
        if (!m.a().a.getBoolean("AD_SWITCH", false)) {
            return
        }
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(application)
        val mTTAd = mTTAdNative

        mTTAd.loadFullScreenVideoAd(AdSlot.Builder().setCodeId(verticalCodeId).
        setExpressViewAcceptedSize(l_2.j().toFloat(), 326f).setSupportDeepLink(true).setOrientation(1)
                .setAdLoadType(TTAdLoadType.LOAD).build(), object : TTAdNative.FullScreenVideoAdListener {
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                block(ad)
            }

            override fun onFullScreenVideoCached() {
            }

            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                block(ad)

            }

            // Errors are only logged, so block is not called and the caller gets no failure
            // signal.
            override fun onError(code: Int, message: String) {
                h.a("加载失败onErrorcode=$code,$message")
            }
        })
    }

    /**
     * Loads one 256x156 express ad into mContainer. It wires close, the dislike dialog and
     * dismissal to hide the container.
     */
    fun loadTTNative(mContainer: ViewGroup, close: ImageView) {
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(application)
        if (!m.a().a.getBoolean("AD_SWITCH", false)) {
            return
        }
        val mTTAd = mTTAdNative
        mTTAd.loadNativeExpressAd(AdSlot.Builder().setCodeId("YOUR_CODE_ID").setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize(256f, 156f).setAdLoadType(TTAdLoadType.LOAD).build(), object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
            }

            override fun onNativeExpressAdLoad(ad: MutableList<TTNativeExpressAd>?) {
                // A non-null empty list ends here. A null list leaves mTTAd null, so only the
                // close listener is set and the other ?. calls are skipped.
                if (ad != null) {
                    if (ad.size == 0) {
                        return
                    }
                }
                val mTTAd: TTNativeExpressAd? = ad?.get(0)
                mTTAd?.let {
                    mContainer.addView(mTTAd.expressAdView)
                    // The background is cleared and then set to the transparent colour from R_2,
                    // so the ad sits on a see-through container.
                    mContainer.background = null
                    mContainer.setBackgroundColor(ContextCompat.getColor(mContainer.context, R_2.color.transparent))//transparent
                    mTTAd.render()
                }
                // Close hides both views and destroys the ad but leaves the ad view inside
                // mContainer.
                close.setOnClickListener {
                    mTTAd?.destroy()
                    mContainer.visibility = View.GONE
                    close.visibility = View.GONE
                }
                // Choosing a dislike reason and cancelling both remove the views, hide the
                // container and destroy the ad.
                mTTAd?.setDislikeCallback(l_2.k(), object : TTAdDislike.DislikeInteractionCallback {
                    override fun onShow() {
                    }

                    override fun onSelected(p0: Int, p1: String?, p2: Boolean) {
                        mContainer.removeAllViews()
                        mContainer.visibility = View.GONE
                        mTTAd.destroy()
                    }

                    override fun onCancel() {
                        mContainer.removeAllViews()
                        mContainer.visibility = View.GONE
                        mTTAd.destroy()
                    }
                })
                mTTAd?.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
                    // Dismissal removes and hides the views but does not destroy the ad.
                    override fun onAdDismiss() {
                        mContainer.removeAllViews()
                        mContainer.visibility = View.GONE
                    }

                    override fun onAdClicked(p0: View?, p1: Int) {
                    }

                    override fun onAdShow(p0: View?, p1: Int) {
                    }

                    override fun onRenderSuccess(p0: View?, p1: Float, p2: Float) {
                    }

                    override fun onRenderFail(p0: View?, p1: String?, p2: Int) {
                    }
                })
            }
        })
    }

    /**
     * Requests one portrait rewarded video at 1080x1920 and hands it to block on load and again
     * once cached. The user ID is the current time in milliseconds, so requests made in different
     * milliseconds get different IDs.
     */
    fun loadTTVideoAD(block: (TTRewardVideoAd?) -> Unit = {}){
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(application)
        if (!m.a().a.getBoolean("AD_SWITCH", false)) {
            return
        }
        val mTTAd = mTTAdNative
        val builder: AdSlot.Builder = AdSlot.Builder().setCodeId("YOUR_CODE_ID")

        mTTAd.loadRewardVideoAd(builder
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setUserID(System.currentTimeMillis().toString())
                .setOrientation(1) // 竖屏播放
                .setAdLoadType(TTAdLoadType.LOAD)
                .build(), object : TTAdNative.RewardVideoAdListener {
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                block(ad)
            }

            override fun onRewardVideoCached() {
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                block(ad)
            }

            // Errors are dropped, so block is never called on failure.
            override fun onError(code: Int, message: String?) {
            }
        })
    }

    /**
     * On render success, mContainer's contents are replaced with the rendered view and bannerBody
     * is shown. On render failure, the code is logged and bannerBody is hidden, but mContainer is
     * not cleared.
     */
    fun bindAdListener(ad: TTNativeExpressAd, mContainer: ViewGroup, bannerBody: ViewGroup? = null) {
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                mContainer.removeAllViews()
                mContainer.addView(view)
                bannerBody?.visible()
            }

            override fun onAdClicked(view: View, type: Int) {
            }

            override fun onAdShow(view: View, type: Int) {
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
                h.a("onRenderFail=$code,$msg")
                bannerBody?.gone()
            }
        })
    }
}
