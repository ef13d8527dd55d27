/*
 * Hosts a two-tab screen that switches one fragment container between a bookmark list and a
 * browsing history list. initView paints the tabs for the current theme and shows item 0. tabClick
 * repaints the tabs and calls onNavigationItemSelectedImpl, which hides the other tagged fragments
 * and shows or adds the chosen one. lastId, mLastTab and the fragments cache carry the selection
 * between these calls, and main only drains the activity's events.
 */
package com.peldeto.sousuo.activity.bookmark

import android.util.SparseArray
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.gyf.immersionbar.ImmersionBar
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.ActivityBookmarkBinding
import qncx.external.common.base.BaseActivity
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import kotlinx.coroutines.isActive
import qncx.external.common.R as CommonR

/**
 * 书签
 */
class BookmarkActivity : BaseActivity<ActivityBookmarkBinding>() {

    /**
     * Item currently shown; -1 means none yet, so the first selection of item 0 is not skipped.
     */
    private var lastId = -1
    /**
     * Fragments created by getFragmentForMenuItem, keyed by item, used only when the
     * FragmentManager holds no fragment tagged for that item.
     */
    private val fragments = SparseArray<Fragment>()
    /**
     * Tab view last clicked; tabClick compares its id to ignore repeated taps.
     */
    private var mLastTab: View? = null

    override fun getLayoutId(): Int = R.layout.activity_bookmark

    override fun initView() {
        ImmersionBar.setTitleBar(this@BookmarkActivity, mBinding.publicToolbar)
        mBinding.publicToolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        if (UserPreferences.useTheme()==AppTheme.DARK){

            mBinding.bookmark.setTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.bookmark.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(this, R.color.color_222222))?.into(mBinding.bookmark)

            mBinding.tabs.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(this, R.color.color_565656))?.into(mBinding.tabs)

        }else{
            mBinding.bookmark.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.bookmark.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(this, R.color.white))?.into(mBinding.bookmark)


            mBinding.tabs.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(this, CommonR.color.color_f6f5f5))?.into(mBinding.tabs)
        }


        // Because mLastTab becomes the bookmark tab here, tabClick returns at its first check, so
        // the starting colors come from the theme branch above and the fragment from the call at
        // the end.
        if (mLastTab==null){

            mLastTab=mBinding.bookmark
        }
        mLastTab?.let {
            tabClick(it)
        }

        onNavigationItemSelectedImpl(0)
    }

    /**
     * receive suspends until an event arrives. The loop ends once the activity's coroutine scope is
     * cancelled in onDestroy. Received events are discarded.
     */
    override suspend fun main() {
        // Wait for events for as long as the activity is active
        while (isActive) {
            events.receive()
        }
    }

    /**
     * 点击
     */
    fun tabClick(v:View){
      // A tap on the tab already selected returns before anything is repainted or switched.
      if (mLastTab!=null&&mLastTab!!.id==v.id){
          return
      }
        mLastTab=v

        // Both tabs are painted inactive first, then the branch below repaints only the tapped
        // one; an id other than bookmark or history leaves both inactive and switches nothing.
        resetMenuState()
        if (UserPreferences.useTheme()==AppTheme.DARK){//对应主题

            when(v.id){
                R.id.bookmark->{

                    onNavigationItemSelectedImpl((0))
                    mBinding.bookmark.setTextColor(ContextCompat.getColor(this, R.color.white))
                    mBinding.bookmark.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(this, R.color.color_222222))?.into(mBinding.bookmark)

                }
                R.id.history->{
                    onNavigationItemSelectedImpl((1))

                    mBinding.history.setTextColor(ContextCompat.getColor(this, R.color.white))
                    mBinding.history.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(this, R.color.color_222222))?.into(mBinding.history)


                }
            }
        }else{
            when(v.id){
                R.id.bookmark->{//书签
                    onNavigationItemSelectedImpl((0))
                    mBinding.bookmark.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
                    mBinding.bookmark.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(this, R.color.white))?.into(mBinding.bookmark)

                }
                R.id.history->{//历史
                    onNavigationItemSelectedImpl((1))
                    mBinding.history.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
                    mBinding.history.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(this, R.color.white))?.into(mBinding.history)

                }
            }
        }
    }

    /**
     * 重置菜单状态
     */
    private fun resetMenuState() {
        mBinding.bookmark.setTextColor(ContextCompat.getColor(this, CommonR.color.color_999999))
        mBinding.history.setTextColor(ContextCompat.getColor(this, CommonR.color.color_999999))

        if (UserPreferences.useTheme()==AppTheme.DARK){
            mBinding.bookmark.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(this, R.color.color_565656))?.into(mBinding.bookmark)
            mBinding.history.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(this, R.color.color_565656))?.into(mBinding.history)

        }else{
            mBinding.bookmark.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(this, CommonR.color.color_f6f5f5))?.into(mBinding.bookmark)

            mBinding.history.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(this, CommonR.color.color_f6f5f5))?.into(mBinding.history)

        }

    }

    fun onNavigationItemSelectedImpl( item:Int) {
        // Reselecting the shown item does nothing, so no duplicate hide/show transaction is built.
        if (item == lastId) {
            return
        }
        val fm: FragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fm.beginTransaction()
        // Every item fragment other than the selected one is hidden, including ones restored by the
        // FragmentManager.
        fm.fragments.forEach {
            // For item 1 this hides "fragment:0" and leaves "fragment:1" for the show below;
            // fragments whose tag lacks the prefix are left alone.
            if (it.tag?.startsWith("fragment:") == true && it.tag != keyOf(item)) {
                transaction.hide(it)
            }
        }
        val fragmentKey: String = keyOf(item)
        // Looking up by tag first reuses a fragment the FragmentManager already holds, such as one
        // restored after recreation, instead of adding a second copy.
        var fragment: Fragment? = fm.findFragmentByTag(fragmentKey)
        if (fragment != null) {
            transaction.show(fragment)
        } else {
            fragment = getFragmentForMenuItem(item)
            transaction.add(R.id.fragment_container, fragment, fragmentKey)
        }
        transaction.commit()
        // Recorded only after the commit, so a throw from getFragmentForMenuItem leaves the
        // previous selection in place.
        lastId = item
    }

    /**
     * 获取fragment
     */
    private fun getFragmentForMenuItem(item: Int): Fragment {
        val fragment = fragments.get(item)
        if (fragment != null) {
            return fragment
        }
        val newFragment: Fragment
        newFragment = when (item) {
            0 -> {
                BookmarkFragment()
            }
            1 -> {
                BrowsingHistoryFragment()
            }
            else -> {
                // Only items 0 and 1 have fragments, and the shown callers pass only those.
                throw IllegalStateException("Not found fragment for item #$item")
            }
        }
        fragments.put(item, newFragment)
        return newFragment
    }
    /**
     * Tags follow "fragment:<item>", the prefix the hide loop relies on; item 0 gives
     * "fragment:0".
     */
    private fun keyOf(item: Int): String {
        return "fragment:$item"
    }


}
