package qncx.external.common

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.XXPermissions
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.awaitCancellation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import qncx.external.common.base.BaseActivity
import qncx.external.common.base.remote.Broadcasts
import qncx.external.common.base.remote.Remote
import qncx.external.common.compat.Permissions
import qncx.external.common.constants.Intents
import qncx.external.common.databinding.IncludeToolbarBinding
import qncx.external.common.network.model.EngineInfo
import qncx.external.common.utils.TUIRouter
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.PermissionAdapter
import qncx.external.common.widget.dialog.PermissionDialog
import qncx.external.common.widget.dialog.PrivacyDialog
import qncx.external.common.widget.dialog.RefuseDialog

class PromptHostActivity : BaseActivity<IncludeToolbarBinding>() {
    override fun getLayoutId() = R.layout.include_toolbar
    override fun initView() {}
    override suspend fun main() = awaitCancellation()
}

@RunWith(RobolectricTestRunner::class)
class CommonLayerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /** The agreement and privacy titles, as the app hands them to its dialogs. */
    private val titles = app.resources.getStringArray(com.peldeto.sousuo.R.array.user_agreement)

    @Before
    fun setUp() {
        TUIRouter.init(app)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun fragmentActivity() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun promptConfirmRunsTheBlockAndCancelOnlyCloses() {
        val activity = Robolectric.buildActivity(PromptHostActivity::class.java).setup().get()
        var confirmed = 0
        activity.onShowPrompt("确认删除?", isCancel = true) { confirmed++ }
        idle()
        val binding = activity.mPromptDialog.mBinding
        assertEquals("确认删除?", binding.promptMsg.text.toString())
        binding.promptCancel.performClick()
        idle()
        assertEquals(0, confirmed)
        assertFalse(activity.mPromptDialog.isAdded)

        activity.onShowPrompt("失败", isCancel = false) { confirmed++ }
        idle()
        val second = activity.mPromptDialog.mBinding
        assertEquals(View.GONE, second.promptCancel.visibility)
        second.promptConfirm.performClick()
        idle()
        assertEquals(1, confirmed)
        assertFalse(activity.mPromptDialog.isAdded)
    }

    @Test
    fun privacyAgreeRefuseAndLink() {
        val activity = fragmentActivity()
        var agreed = 0
        val privacy = PrivacyDialog(titles) { if (it) agreed++ }
        privacy.onShow(activity.supportFragmentManager.beginTransaction())
        idle()
        val content = privacy.mBinding.textView14
        assertTrue(content.text.contains(titles[0]))
        val link = (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)
        link[0].onClick(content)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.peldeto.sousuo.activity.splash.ProtocolActivity", started.component?.className)
        assertEquals(titles[0], started.getStringExtra(Intents.START_ACTIVITY_PARAMS))

        privacy.mBinding.agreeNoBtn.performClick()
        idle()
        val refuse = activity.supportFragmentManager.fragments.filterIsInstance<RefuseDialog>().single()
        assertEquals(0, agreed)
        refuse.mBinding.agreeBtn.performClick()
        idle()
        assertEquals(1, agreed)

        val again = PrivacyDialog(titles) { if (it) agreed++ }
        again.onShow(activity.supportFragmentManager.beginTransaction())
        idle()
        again.mBinding.agreeBtn.performClick()
        idle()
        assertEquals(2, agreed)
        assertFalse(again.isAdded)
    }

    @Test
    fun permissionDialogListsTheGroupOpensItsLinksAndReportsTheGrant() {
        val activity = fragmentActivity()
        var granted: Boolean? = null
        val dialog = PermissionDialog(titles, 8) { granted = it }
        dialog.onShow(activity.supportFragmentManager.beginTransaction())
        idle()
        val links = dialog.mBinding.linkText
        for (title in listOf("《用户协议》", "《隐私政策》")) {
            val at = links.text.indexOf(title)
            (links.text as Spanned).getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(links)
            assertEquals(title, shadowOf(activity).nextStartedActivity.getStringExtra(Intents.START_ACTIVITY_PARAMS))
        }
        val items = (dialog.mBinding.typeList.adapter as PermissionAdapter).items
        assertEquals(listOf("相机"), items.map { it.title })
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        dialog.mBinding.nextBtn.performClick()
        idle()
        assertEquals(true, granted)

        // the album group, with the camera granted and storage denied at the prompt, is not granted
        val album = PermissionDialog(titles, 3) { granted = it }
        album.onShow(activity.supportFragmentManager.beginTransaction())
        idle()
        album.mBinding.nextBtn.performClick()
        idle()
        activity.supportFragmentManager.fragments.filterIsInstance<XXPermissions.RequestFragment>().single()
            .onRequestPermissionsResult(1024, arrayOf(), intArrayOf())
        assertEquals(false, granted)

        // the install group asks for the album storage and installs that it explains
        val install = PermissionDialog(titles, 4) { granted = it }
        install.onShow(activity.supportFragmentManager.beginTransaction())
        idle()
        install.mBinding.nextBtn.performClick()
        idle()
        assertEquals(
            listOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.REQUEST_INSTALL_PACKAGES),
            activity.supportFragmentManager.fragments.filterIsInstance<XXPermissions.RequestFragment>().last().asked.toList()
        )
    }

    @Test
    fun preferencesSurviveARoundTrip() {
        // with no engine stored, the built-in one searches
        UserPreferences.preferences.remove("DEFAULT_ENGINE")
        assertEquals("https://www.baidu.com/s?wd=", UserPreferences.defaultEngine.homeUrl)
        UserPreferences.setUseTheme(AppTheme.DARK)
        UserPreferences.defaultEngine = EngineInfo(searchEnginesId = "2", name = "必应", homeUrl = "https://cn.bing.com/search?q=")
        UserPreferences.saveHistory = false
        assertEquals(AppTheme.DARK, UserPreferences.useTheme())
        assertEquals("https://cn.bing.com/search?q=", UserPreferences.defaultEngine.homeUrl)
        assertFalse(UserPreferences.isSaveHistory)
    }

    @Test
    fun remoteHandsTheStartActivityBroadcastToObservers() {
        // SouSouApplication has launched Remote in the main process
        val received = ArrayList<String?>()
        val observer = object : Broadcasts.Observer {
            override fun onStartActivity(type: String?, params: String?) {
                received += listOf(type, params)
            }
        }
        Remote.broadcasts.addObserver(observer)
        app.sendBroadcast(
            Intent(Intents.INSTANCE.getACTION_START_ACTIVITY()).setPackage(app.packageName)
                .putExtra(Intents.START_ACTIVITY_TYPE, "ProtocolActivity")
                .putExtra(Intents.START_ACTIVITY_PARAMS, "《隐私政策》"),
            Permissions.INSTANCE.getRECEIVE_SELF_BROADCASTS()
        )
        idle()
        Remote.broadcasts.removeObserver(observer)
        assertEquals(listOf("ProtocolActivity", "《隐私政策》"), received)
    }
}
