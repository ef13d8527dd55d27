package com.peldeto.sousuo.activity.setting

import android.content.ClipboardManager
import android.content.Context
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.SPUtils
import com.peldeto.sousuo.activity.splash.ProtocolActivity
import com.peldeto.sousuo.stub.LocalStubServer
import com.peldeto.sousuo.stub.awaitWithMainLooper
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import qncx.external.common.R
import qncx.external.common.widget.dialog.ShareDialog
import qncx.external.common.widget.dialog.ShareVo
import util.Logger

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    private lateinit var baseUrl: String

    @Before
    fun setUp() {
        baseUrl = LocalStubServer.init().baseUrl()
    }

    private fun texts(view: View): List<CharSequence> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text)

    @Test
    fun versionShowsAndTheAgreementIsFetchedThenLoaded() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertTrue(texts(about.mBinding.version).contains("V1.0.0"))

        about.mBinding.agreementBtn.performClick()
        val started = shadowOf(about).nextStartedActivity
        assertEquals("《用户协议》", started.getStringExtra("PROTOCOL_PRIVACY"))
        val protocol = Robolectric.buildActivity(ProtocolActivity::class.java, started).setup().get()
        val page = shadowOf(protocol.mBinding.webView)
        awaitWithMainLooper { while (page.lastLoadedUrl == null) delay(10) }
        assertEquals("《用户协议》", protocol.mBinding.protocolTitle.text)
        assertEquals("$baseUrl/pages/agreement.html", page.lastLoadedUrl)

        about.mBinding.policyBtn.performClick()
        val policy = Robolectric.buildActivity(ProtocolActivity::class.java, shadowOf(about).nextStartedActivity).setup().get()
        assertEquals("$baseUrl/pages/privacy.html", shadowOf(policy.mBinding.webView).lastLoadedUrl)
    }

    @Test
    fun shareCopiesTheLinkGoesToWeChatAndQqAnswersThatItIsMissing() {
        SPUtils.getInstance().put("SHARE_URL", "$baseUrl/pages/share.html")
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        fun openShare(): View {
            about.mBinding.shareBtn.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return (about.supportFragmentManager.fragments.last() as DialogFragment).requireView()
        }

        openShare().findViewById<View>(R.id.otherBtn).performClick()
        val clipboard = about.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("$baseUrl/pages/share.html", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("复制链接成功", ShadowToast.getTextOfLatestToast())

        openShare().findViewById<View>(R.id.wechatBtn).performClick()
        assertTrue(SPUtils.getInstance("").getBoolean("IS_SHARE"))
        // the link has no image, and the request still reaches the WeChat SDK, which refuses it here
        assertTrue(ShadowLog.getLogs().any { it.tag == "MicroMsg.SDK.WXApiImplV10" && it.msg.startsWith("sendReq failed") })

        Logger.config.logSwitch = true // SouSouApplication turns the log off
        openShare().findViewById<View>(R.id.qqBtn).performClick()
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("QQ分享异常") && it.msg.contains("未安装QQ") })

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        openShare().findViewById<View>(R.id.spaceBtn).performClick()
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.contains("未安装QQ"))

        // Qzone checks the shared image: one whose file is gone stops the share
        ShareDialog(ShareVo(title = "搜索", htmlUrl = "$baseUrl/pages/share.html", imgUrl = "/sdcard/gone.png"))
            .onShow(about.supportFragmentManager.beginTransaction())
        shadowOf(Looper.getMainLooper()).idle()
        (about.supportFragmentManager.fragments.last() as DialogFragment).requireView().findViewById<View>(R.id.spaceBtn).performClick()
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("QQ分享异常") && it.msg.contains("非法的图片地址") })
    }
}
