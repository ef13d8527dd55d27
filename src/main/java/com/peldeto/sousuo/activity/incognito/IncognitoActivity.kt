package com.peldeto.sousuo.activity.incognito

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.browser.BrowserFragment
import com.peldeto.sousuo.business.entity.BrowserInfo
import com.peldeto.sousuo.databinding.ActivityIncognitoBinding
import com.peldeto.sousuo.utils.onCenterToast
import kotlinx.coroutines.isActive
import qncx.external.common.utils.preferences.UserPreferences

/**
 * Fragments are keyed by index in the cache and by keyOf(index) as their tag in the fragment
 * manager.
 */
class IncognitoActivity : Hilt_IncognitoActivity<ActivityIncognitoBinding>() {
    /** Starts at -1 so the first selection never counts as a repeat. */
    private var lastId = -1

    private val fragments = SparseArray<Fragment>()

    override fun getLayoutId() = R.layout.activity_incognito

    var isBack = false

    private fun keyOf(index: Int): String = "fragment:$index"

    /**
     * One instance per index is cached and reused. Only 0 and 1 are valid; any other index throws
     * IllegalStateException.
     */
    private fun getFragmentForMenuItem(index: Int): Fragment {
        val fragment = fragments.get(index)
        if (fragment != null) return fragment

        val newFragment = when (index) {
            0 -> IncognitoFragment()
            1 -> BrowserFragment()
            else -> error("Not found fragment for item #$index")
        }
        fragments.put(index, newFragment)
        return newFragment
    }

    fun onNavigationItemSelectedImpl(index: Int) {
        // Reselecting the current page does nothing, so no empty transaction is committed.
        if (index == lastId) return
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        val nextKey = keyOf(index)
        // Every other page is hidden rather than removed, so its state survives switching back;
        // this includes pages restored by the fragment manager before the first call.
        fm.fragments
            .filter { it.tag?.startsWith("fragment:") == true && it.tag != nextKey }
            .forEach { ft.hide(it) }

        // The fragment manager is checked by tag first, so a page it already holds is cached and
        // shown instead of being added a second time.
        fm.findFragmentByTag(nextKey)?.let { fragments.put(index, it); ft.show(it) } ?: ft.add(
            R.id.fragment_container,
            getFragmentForMenuItem(index),
            nextKey,
        )

        ft.commit()
        lastId = index
    }

    override fun initView() {
        initImmersionBar()

        UserPreferences.incognitoMode = true

        onNavigationItemSelectedImpl(0)
    }

    override suspend fun main() {
        mBinding.backBtn.setOnClickListener {
            if (!isBack) {
                isBack = true
                onCenterToast("再按一次退出")
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        mBinding.backOption.setOnClickListener {
            // On the first page this closes the activity; on the browser page it is passed on as a
            // page-back event.
            if (lastId == 0) finish() else onVisitBrowser(
                "BROWSER_TYPE_PAGE_BACK",
                ""
            )
        }
        mBinding.titleTab.setOnClickListener {
            onNavigationItemSelectedImpl(0)
        }

        // Keep handling queued events while the scope is running
        while (isActive) {
            events.receive()
        }
    }

    fun onBrowserInfo(eventCode: String, info: Any) {
        if (eventCode == "BROWSER_TYPE_INFO" && info is BrowserInfo) {
            mBinding.title.text = info.title ?: "主页"
        }
    }

    fun onOpenPage(index: Int, url: String? = null) {
        onNavigationItemSelectedImpl(index)
        val fragment = fragments.get(index)
        if (index == 1 && fragment is BrowserFragment && url != null) {
            // A search is sent only when a url is given.
            onVisitBrowser("BROWSER_TYPE_SEARCH", url)
        }
    }

    fun onVisitBrowser(eventCode: String, info: Any) {
        // Only keys 0 and 1 can exist, so a size above 1 means the browser page has been created.
        if (fragments.size() > 1 && fragments.get(1) is BrowserFragment) {
            val browserFragment = (fragments.get(1) as BrowserFragment)
            // The event is delivered only once webViewInit turns true. Each call adds an observer
            // that removes itself once the event is delivered.
            browserFragment.webViewInit.observe(this, object : Observer<Boolean> {
                override fun onChanged(value: Boolean) {
                    if (value) {
                        browserFragment.webViewInit.removeObserver(this)
                        browserFragment.onBrowserInfo(eventCode, info)
                    }
                }
            })
        }
    }
}
