/*
 * Hosts a two-tab download screen, where a bookmark tab and a history tab swap a
 * DownloadingFragment and a DoneFragment in one container. A tab click goes to tabClick, which
 * restyles both tabs for the current light or dark theme and then calls
 * onNavigationItemSelectedImpl. That method hides the previous fragment and shows or adds the new
 * one. Fragments are created lazily, cached by index in a SparseArray and tagged in the fragment
 * manager, so each page is reused instead of rebuilt.
 */
package com.peldeto.sousuo.activity.download

import android.util.SparseArray
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.ActivityDownloadBinding
import kotlinx.coroutines.isActive
import qncx.external.common.R as ResourceIds
import qncx.external.common.base.BaseActivity
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences

class DownloadActivity : BaseActivity<ActivityDownloadBinding>() {

    /**
     * Holds the tab view currently styled as selected; tabClick compares its id against this one
     * to ignore repeat clicks.
     */
    private var mLastTab: View? = null
    /**
     * Holds the index of the page on show. The value -1 matches no page, so the first selection
     * always runs and finds nothing to hide.
     */
    private var lastId = -1
    private val fragments = SparseArray<Fragment>()

    /**
     * Returns the cached fragment for an index, or builds and caches one, so repeated calls give
     * the same instance. Any index other than INDEX_DOWNLOADING or INDEX_DONE throws.
     */
    private fun getFragmentForMenuItem(itemId: Int): Fragment {
        fragments[itemId]?.let { return it }
        val fragment = when (itemId) {
            INDEX_DOWNLOADING -> DownloadingFragment()
            INDEX_DONE -> DoneFragment()
            else -> throw IllegalStateException("Not found fragment for item #$itemId")
        }
        fragments.put(itemId, fragment)
        return fragment
    }

    override fun getLayoutId(): Int = R.layout.activity_download

    /**
     * Receives and discards each value from events until the coroutine is no longer active, which
     * keeps the channel drained.
     */
    override suspend fun main() {
        while (isActive) {
            events.receive()
        }
    }

    override fun initView() {
        ImmersionBar.setTitleBar(this, mBinding.publicToolbar)
        mBinding.publicToolbar.setNavigationOnClickListener(this::onNavigationClick)
        val theme = UserPreferences.useTheme()
        // A non-dark theme gives the bookmark tab color_222222 text on white, and the dark theme
        // gives white text on color_222222, matching the selected styling that tabClick applies.
        if (theme != AppTheme.DARK){
            mBinding.bookmark.setTextColor(ContextCompat.getColor(this@DownloadActivity,R.color.color_222222))
            mBinding.bookmark.getShapeBuilder()?.setShapeSolidColor(ContextCompat.getColor(this@DownloadActivity,R.color.white))?.into(mBinding.bookmark)
            mBinding.tabs.getShapeBuilder()?.setShapeSolidColor(ContextCompat.getColor(this@DownloadActivity, ResourceIds.color.color_f6f5f5))?.into(mBinding.tabs)
        }else{
            mBinding.bookmark.setTextColor(ContextCompat.getColor(this@DownloadActivity,R.color.white))
            mBinding.bookmark.getShapeBuilder()?.setShapeSolidColor(ContextCompat.getColor(this@DownloadActivity,R.color.color_222222))?.into(mBinding.bookmark)
            mBinding.tabs.getShapeBuilder()?.setShapeSolidColor(ContextCompat.getColor(this@DownloadActivity,R.color.color_565656))?.into(mBinding.tabs)
        }
        // On first setup the bookmark tab is only recorded as selected, with no restyling;
        // otherwise the stored tab is passed to tabClick.
        val lastTab = mLastTab
        if (lastTab == null) {
            mLastTab = mBinding.bookmark
        } else {
            tabClick(lastTab)
        }
        onNavigationItemSelectedImpl(INDEX_DOWNLOADING)
    }

    fun onNavigationItemSelectedImpl(currentId: Int) {
        if (currentId == lastId) {
            return
        }

        // The hide and the show or add run in one transaction; commit schedules it on the main
        // thread rather than running it at once.
        with (supportFragmentManager) {
            val transaction = beginTransaction()

            // When lastId is -1, the tag "fragment:-1" matches nothing, so nothing is hidden.
            val old = findFragmentByTag(keyOf(lastId))
            if (old != null) {
                transaction.hide(old)
            }

            val pageKey = keyOf(currentId)
            // Looking in the fragment manager first reuses a page already attached under its tag
            // instead of adding a second copy. For example, switching from 0 to 1 for the first
            // time hides "fragment:0" and adds a new DoneFragment tagged "fragment:1".
            val page = findFragmentByTag(pageKey)
            if (page != null) {
                transaction.show(page)
            } else {
                val newPage = getFragmentForMenuItem(currentId)
                transaction.add(R.id.fragment_container, newPage, pageKey)
            }
            transaction.commit()
        }

        lastId = currentId
    }

    private fun keyOf(id: Int): String = "fragment:$id"

    private fun onNavigationClick(v: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Applies the unselected styling to both tabs: color_999999 text, on a color_565656 background
     * in the dark theme or a color_f6f5f5 background otherwise.
     */
    private fun resetMenuState(){
        mBinding.bookmark.setTextColor(ContextCompat.getColor(this,ResourceIds.color.color_999999))
        mBinding.history.setTextColor(ContextCompat.getColor(this,ResourceIds.color.color_999999))
        if (UserPreferences.useTheme() == AppTheme.DARK){
            mBinding.bookmark.getShapeBuilder()?.setShapeSolidColor(ContextCompat.getColor(this,R.color.color_565656))?.into(mBinding.bookmark)
            mBinding.history.getShapeBuilder()?.setShapeSolidColor(ContextCompat.getColor(this,R.color.color_565656))?.into(mBinding.history)
        }else{
            mBinding.bookmark.getShapeBuilder()?.setShapeSolidColor(ContextCompat.getColor(this,ResourceIds.color.color_f6f5f5))?.into(mBinding.bookmark)
            mBinding.history.getShapeBuilder()?.setShapeSolidColor(ContextCompat.getColor(this,ResourceIds.color.color_f6f5f5))?.into(mBinding.history)
        }
    }

    /**
     * Ignores a click on the tab already selected; otherwise it greys both tabs, switches the page
     * and gives only the clicked tab the selected colors. A view id other than bookmark or history
     * still becomes mLastTab but leaves both tabs greyed and the page unchanged.
     */
    fun tabClick(view: View) {
        mLastTab?.let {
            if (it.id == view.id) return
        }
        mLastTab = view
        resetMenuState()
        val theme = UserPreferences.useTheme()
        when(view.id){
            R.id.bookmark->{
                onNavigationItemSelectedImpl(INDEX_DOWNLOADING)
                mBinding.bookmark.setTextColor(ContextCompat.getColor(this,if (theme == AppTheme.DARK) R.color.white else R.color.color_222222))
                mBinding.bookmark.getShapeBuilder()?.setShapeSolidColor(ContextCompat.getColor(this,if (theme == AppTheme.DARK) R.color.color_222222 else R.color.white))?.into(mBinding.bookmark)
            }
            R.id.history->{
                onNavigationItemSelectedImpl(INDEX_DONE)
                mBinding.history.setTextColor(ContextCompat.getColor(this,if (theme == AppTheme.DARK) R.color.white else R.color.color_222222))
                mBinding.history.getShapeBuilder()?.setShapeSolidColor(ContextCompat.getColor(this,if (theme == AppTheme.DARK) R.color.color_222222 else R.color.white))?.into(mBinding.history)
            }
        }
    }

    /**
     * These page indices serve both as SparseArray keys and as the numbers in the fragment tags
     * built by keyOf.
     */
    companion object {
        private const val INDEX_DOWNLOADING = 0
        private const val INDEX_DONE = 1
    }

}
