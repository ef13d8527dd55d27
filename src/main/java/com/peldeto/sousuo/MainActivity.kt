/*
 * Hosts a two-page browser shell: a home page and a browser page, kept as tagged fragments in one
 * container, with a bottom bar for home, back, tab list and menu. onNavigationItemSelectedImpl
 * switches pages by hiding every tagged fragment but the chosen one. It creates and caches a page
 * on first use. Most actions go through onVisitBrowser, which waits until the browser fragment's
 * webViewInit reports true before calling its onBrowserInfo. Results from the label and bookmark
 * screens come back through mLaunch as a MAIN_RESULT string. That string picks the page switch and
 * the browser action to run.
 */
package com.peldeto.sousuo

import com.blankj.utilcode.util.SPUtils
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.peldeto.sousuo.activity.bookmark.BookmarkActivity
import com.peldeto.sousuo.activity.browser.BrowserFragment
import com.peldeto.sousuo.activity.download.DownloadActivity
import com.peldeto.sousuo.activity.home.HomeFragment
import com.peldeto.sousuo.activity.home.MenuDialog
import com.peldeto.sousuo.activity.home.UrlDetailsDialog
import com.peldeto.sousuo.activity.incognito.IncognitoActivity
import com.peldeto.sousuo.activity.label.LabelActivity
import com.peldeto.sousuo.activity.setting.SettingActivity
import com.peldeto.sousuo.business.entity.BrowserInfo
import com.peldeto.sousuo.databinding.ActivityMainBinding
import com.peldeto.sousuo.utils.onCenterToast
import com.peldeto.sousuo.utils.onLabelInfoCount
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import qncx.external.common.Global
import qncx.external.common.base.BaseActivity
import qncx.external.common.room.table.LabelInfo
import qncx.external.common.utils.intent
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.PromptDialog
import util.AppActivityUtils
import util.Logger

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    /**
     * Set by the first back key release; once true, onKeyUp hands later back presses to the
     * superclass.
     */
    var isBack = false

    /**
     * Starts at -1 so the first onNavigationItemSelectedImpl call, with any id, is never skipped
     * as a repeat.
     */
    private var lastId = -1;

    /**
     * Page cache keyed by item id: 0 for the home page, 1 for the browser page. onVisitBrowser and
     * the menu read its size to tell whether the browser page exists yet.
     */
    private val fragments = SparseArray<Fragment>()

    /**
     * Registered as a field initializer so the launcher exists before the activity is started, as
     * the result API requires.
     */
    private val mLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            val result = it.data?.getStringExtra("MAIN_RESULT")
            when (result) {
                "ADD_TABLE" -> {
                    // Each branch switches to the browser page first, so the browser fragment is
                    // cached before onVisitBrowser looks for it.
                    onNavigationItemSelectedImpl(1)
                    onVisitBrowser("BROWSER_TYPE_ADD_LABEL", "")
                }
                "BROWSER_TYPE_OPEN" -> {
                    // Ends with a stray semicolon, which Kotlin accepts.
                    val tableUrl = it.data?.getStringExtra("TABLE_URL");
                    onNavigationItemSelectedImpl(1)
                    // Without a TABLE_URL extra only the page is switched and no search is passed.
                    tableUrl?.let { url -> onVisitBrowser("BROWSER_TYPE_SEARCH", url) }
                }
                "OLD_TABLE" -> {
                    onNavigationItemSelectedImpl(1)
                    // For OLD_TABLE the "TABLE_URL" extra holds a parcelable LabelInfo rather than
                    // a string.
                    val labelInfo = it.data?.getParcelableExtra<LabelInfo>("TABLE_URL")

                    labelInfo?.let { onVisitBrowser("BROWSER_TYPE_OPEN_LABEL", it) }

                }
            }
            Logger.d("二级页面返回操作", result)
        }

    }

    private fun getFragmentForMenuItem(
        itemId: Int,
    ): Fragment {
        // Returns the cached fragment when present; otherwise builds one for id 0 or 1 and caches
        // it. Any other id throws IllegalStateException.
        return fragments.get(itemId) ?: when (itemId) {
            0 -> HomeFragment()
            1 -> BrowserFragment()
            else -> throw IllegalStateException("Not found fragment for item #$itemId")
        }.also {
            fragments.put(itemId, it)
        }
    }

    /**
     * Tag format shared by every page; the "fragment:" prefix lets onNavigationItemSelectedImpl
     * find all pages among the manager's fragments.
     */
    private fun keyOf(itemId: Int) = "fragment:$itemId"

    /**
     * The helpers take the activity explicitly and can still reach its private members, because a
     * companion object belongs to the class.
     */
    companion object {
        private fun openLabelPage(activity: MainActivity, view: View) {
            activity.mLaunch.launch(LabelActivity::class.intent)
        }

        private fun onHomeOptionClicked(activity: MainActivity, view: View) {
            activity.onNavigationItemSelectedImpl(0)
            // setDefaultUI is called only when key 0 is cached, and the call above caches it.
            if (activity.fragments.size() > 0 && activity.fragments.get(0) is HomeFragment) {
                val homeFragment = activity.fragments.get(0) as HomeFragment
                homeFragment.setDefaultUI()
            }
        }

        private fun onBackOptionClicked(activity: MainActivity, view: View) {
            activity.onVisitBrowser("BROWSER_TYPE_PAGE_BACK", "")
        }

        private fun showMenu(activity: MainActivity, view: View) {
            // The callback picks its action by the item's type string. Types that match no branch
            // do nothing.
            val menuDialog = MenuDialog(activity.browserInfo) { item ->

                when (item.type) {
                    "分享" -> {
                        // A null or empty current URL falls back to the stored "SHARE_URL"
                        // preference.
                        val text = if (activity.browserInfo.url.isNullOrEmpty()) {
                            SPUtils.getInstance("").getString("SHARE_URL", "")
                        } else activity.browserInfo.url.toString()
                        activity.shareUrl(text!!)
                    }
                    "详情" -> {
                        UrlDetailsDialog(activity.browserInfo).onShow(activity.supportFragmentManager.beginTransaction())
                    }
                    "书签历史" -> {
                        activity.mLaunch.launch(BookmarkActivity::class.intent)
                    }
                    "添加书签" -> {
                        activity.onVisitBrowser("BROWSER_TYPE_ADD_BOOKMARK", "")
                    }
                    "刷新" -> {
                        activity.onVisitBrowser("BROWSER_TYPE_REFRESH", "")
                    }
                    "新标签" -> {
                        // With only the home page cached, the browser page is opened first so the
                        // size check in onVisitBrowser passes.
                        if (activity.fragments.size() == 1) {
                            activity.onNavigationItemSelectedImpl(1)
                        }
                        activity.onVisitBrowser("BROWSER_TYPE_ADD_LABEL", "")
                    }
                    "添加到主页" -> {
                        if (activity.fragments.size() == 1) {
                            activity.onNavigationItemSelectedImpl(1)
                        }
                        activity.onVisitBrowser("BROWSER_TYPE_ADD_HOME", "")
                    }
                    "无痕浏览" -> {
                        activity.startActivity(IncognitoActivity::class.intent)
                    }
                    "下载管理" -> {
                        activity.startActivity(DownloadActivity::class.intent)
                    }
                    "设置" -> {
                        activity.startActivity(SettingActivity::class.intent)
                    }
                    "夜间模式" -> {
                        val promptDialog = PromptDialog().setConfirmListener(object :
                            PromptDialog.ConfirmHandleListener {
                            override fun bindView(
                                dialog: PromptDialog,
                                view: PromptDialog.PromptModel,
                            ) {
                                view.showCancel = true
                                view.setMsgText("更改主题，会重启应用生效,是否继续?")

                                view.promptConfirm.setOnClickListener {
                                    dialog.dismiss()
                                    val currentTheme = UserPreferences.useTheme()
                                    // Any theme other than DARK switches to DARK; DARK switches to
                                    // LIGHT.
                                    val theme = if (currentTheme == AppTheme.DARK) {
                                        AppTheme.LIGHT
                                    } else {
                                        AppTheme.DARK
                                    }
                                    UserPreferences.setUseTheme(theme)
                                    // The preference is saved before the restart, so the new theme
                                    // is in place when the app starts again.
                                    AppActivityUtils.restartApp()
                                }

                            }

                        });
                        promptDialog.onShow(activity.supportFragmentManager.beginTransaction())
                    }
                }
            }
            menuDialog.onShow(activity.supportFragmentManager.beginTransaction())
        }

        private fun dispatchBrowserInfo(
            browserFragment: BrowserFragment,
            type: String,
            data: Any,
            webViewReady: Boolean,
        ) {
            // Called for every webViewInit value; the data is forwarded only once the value is
            // true.
            if (webViewReady) {
                browserFragment.onBrowserInfo(type, data)
            }
        }
    }

    /**
     * Latest page state sent by the browser through onBrowserInfo; the menu and share action read
     * it. It stays a default BrowserInfo until the first report.
     */
    private var browserInfo = BrowserInfo()


    override fun getLayoutId() = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        // API 34 and above set the open transition with overrideActivityTransition; older versions
        // use overridePendingTransition. Both run before super.onCreate.
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                qncx.external.common.R.anim.anim_alpha_show,
                qncx.external.common.R.anim.anim_alpha_hide
            )
        } else {
            overridePendingTransition(
                qncx.external.common.R.anim.anim_alpha_show,
                qncx.external.common.R.anim.anim_alpha_hide
            )
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView() {

        intent.getStringExtra("data")
            .let { Logger.d("传递的数据", it ?: "没有数据传递") }

        // Dark theme draws the counter, title text and title outline in white; every other theme
        // uses color_222222.
        if (UserPreferences.useTheme() === AppTheme.DARK) {
            mBinding.countTv.setTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.title.setTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.title.shapeBuilder?.setShapeStrokeColor(ContextCompat.getColor(this, R.color.white))
                ?.into(mBinding.title);
        } else {
            mBinding.countTv.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.title.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.title.shapeBuilder?.setShapeStrokeColor(ContextCompat.getColor(this, R.color.color_222222))
                ?.into(mBinding.title);
        }

        // The home page is shown first.
        onNavigationItemSelectedImpl(0);


    }

    /**
     * Binds the bottom-bar buttons, then keeps taking items from events until the coroutine is
     * cancelled. Each item is received and dropped.
     */
    override suspend fun main() {

        mBinding.homeOption.setOnClickListener { onHomeOptionClicked(this@MainActivity, it) }

        mBinding.pageCount.setOnClickListener { openLabelPage(this@MainActivity, it) }

        mBinding.backOption.setOnClickListener { onBackOptionClicked(this@MainActivity, it) }

        mBinding.menuOption.setOnClickListener { showMenu(this@MainActivity, it) }

        // 作用域存活期间持续取出事件
        while (true) {
            if (!isActive) {
                break
            }
            events.receive()
        }

    }


    fun onNavigationItemSelectedImpl(itemId: Int) {
        // Selecting the page already shown is a no-op, so no empty transaction is committed.
        if (itemId == lastId) {
            return
        }

        val transaction = supportFragmentManager.beginTransaction()

        // Every page other than the selected one is hidden, including pages restored by the
        // fragment manager before the first call.
        supportFragmentManager.fragments
            .filter { it.tag?.startsWith("fragment:") == true && it.tag != keyOf(itemId) }
            .forEach { transaction.hide(it) }

        val tag = keyOf(itemId)
        val find = supportFragmentManager.findFragmentByTag(tag)
        // A fragment found by tag is put back into the cache so later lookups use that instance.
        if (find != null) {
            fragments.put(itemId, find)
            transaction.show(find).commit()
        } else {
            // A fragment found by tag is cached above; otherwise it is created and cached here.
            val page = getFragmentForMenuItem(itemId)
            transaction.add(R.id.fragment_container, page, tag).commit()
        }


        // Recorded only after the commit, so an exception from getFragmentForMenuItem leaves
        // lastId unchanged.
        lastId = itemId
    }


    override fun onStart() {
        super.onStart()

        // Incognito mode is switched off each time this screen becomes visible.
        UserPreferences.incognitoMode = false

        val homeImage = UserPreferences.homeImage
        Glide.with(this).load(homeImage).into(mBinding.bgImg)

        launch {
            // 查询所有的标签信息，并显示标签数量汇总
            onLabelInfoCount {
                // The count is capped for display: 12 shows "9+", 3 shows "3", and 0 shows
                // nothing.
                mBinding.countTv.text = if (it > 9) "9+" else if (it == 0) "" else it.toString()
            }
        }

    }


    /**
     * 添加默认的主页
     */
    fun addUrl() {
        // Switches to the browser page before the add request so the browser fragment is cached
        // when onVisitBrowser checks for it.
        onNavigationItemSelectedImpl(1);
        val homeUrl = UserPreferences.defaultEngine.homeUrl
        // A null homeUrl from the default engine falls back to a fixed address.
        onVisitBrowser("BROWSER_TYPE_ADD_HOME", homeUrl ?: "https://www.baidu.com/")
    }


    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // The first back release shows a toast and is consumed; later back releases go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isBack) {
            isBack = true
            getString(R.string.press_exit_program).onCenterToast()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onDestroy() {
        // Global.destroy runs before the superclass teardown.
        Global.destroy()
        super.onDestroy()
    }


    /**
     * 切换页面，切到浏览器页时搜索传入的链接
     */
    fun onOpenPage(itemId: Int, tableUrl: String? = null) {
        onNavigationItemSelectedImpl(itemId)
        // Only the browser page (id 1) takes a URL; for id 0 tableUrl is ignored.
        if (itemId == 1) {
            val fragment = fragments.get(itemId)

            if (fragment is BrowserFragment && tableUrl != null) {
                // With a null tableUrl, only the page is switched and no search is passed.
                onVisitBrowser("BROWSER_TYPE_SEARCH", tableUrl)
            }

        }
    }

    /**
     * 等浏览器页的 WebView 初始化后再把操作交给它处理
     * @param type 传递方式
     * @param data 数据
     */
    fun onVisitBrowser(type: String, data: Any) {

        // Nothing happens unless the cache holds more than one page and key 1 is a
        // BrowserFragment.
        if (fragments.size() > 1 && fragments.get(1) is BrowserFragment) {
            val browserFragment = fragments.get(1) as BrowserFragment
            val webViewInit = browserFragment.webViewInit

            // Each call adds an observer tied to this activity's lifecycle. The action runs only
            // when webViewInit reports true, and the observer then removes itself.
            webViewInit.observe(this, object : Observer<Boolean> {
                // If webViewInit already holds true, LiveData calls this as soon as the lifecycle
                // is active, so the action runs right away. With false, the observer stays and
                // waits for a later true.
                override fun onChanged(value: Boolean) {
                    if (value) webViewInit.removeObserver(this)
                    dispatchBrowserInfo(browserFragment, type, data, value)
                }
            })

        }

    }

    fun onSaveBrowser() {

        // Assumes key 0 holds the HomeFragment; initView caches it at startup.
        launch {
            val homeFragment = fragments.get(0) as HomeFragment
            homeFragment.updateAdapter()
        }

    }


    /**
     * 处理浏览器信息
     */
    fun onBrowserInfo(type: String, data: Any) {
        // Other types, or data that is not a BrowserInfo, are ignored.
        if (type == "BROWSER_TYPE_INFO" && data is BrowserInfo) {
            this.browserInfo = data
            // A null title is shown as "主页".
            mBinding.title.text = browserInfo.title ?: "主页"
        }
    }

    /**
     * 分享链接
     *
     * @param url 分享链接
     */
    fun shareUrl(url: String) {

        // A plain-text ACTION_SEND intent carries the URL as EXTRA_TEXT.
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, url)
            type = "text/plain"
        }
        // The chooser title is built from the app's name.
        startActivity(Intent.createChooser(shareIntent, "${AppActivityUtils.getAppName()}分享文件"))
    }
}
