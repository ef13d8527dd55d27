/*
 * Builds a settings screen with four rows, each of which clears one kind of stored browsing data
 * after the user confirms it in a dialog. initView applies light or dark colours from the saved
 * theme, and main then attaches the click listeners and stays suspended reading the events
 * channel. Three rows clear the disk cache, the WebView cache or all cookies straight from the
 * dialog's confirm button. The fourth row opens HistoryClearDialog, whose result is passed to
 * onUpdateRoom; that deletes history rows on the IO dispatcher and then switches to the main
 * thread through onUpdateAdapter to show the toast.
 */
package com.peldeto.sousuo.activity.setting

import android.webkit.CookieManager
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.CacheDiskUtils
import com.gyf.immersionbar.ImmersionBar
import com.peldeto.sousuo.activity.bookmark.HistoryClearDialog
import com.peldeto.sousuo.databinding.ActivityPurgeBinding
import com.peldeto.sousuo.utils.onCenterToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import qncx.external.common.R
import qncx.external.common.base.BaseActivity
import qncx.external.common.room.RoomSql
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.PromptDialog

class PurgeActivity : BaseActivity<ActivityPurgeBinding>() {

    override fun initView() {
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        mBinding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Only AppTheme.DARK picks the dark palette; every other theme value falls through to the
        // light branch. Both branches colour the same four rows, so a row added to the layout
        // needs a line in each branch.
        if (UserPreferences.useTheme() == AppTheme.DARK) {
            mBinding.main.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            mBinding.title.setTextColor(ContextCompat.getColor(this, R.color.white))

            // Both safe calls skip the recolour when the layout has no shape builder, leaving the
            // background it was inflated with.
            mBinding.shapeLinearLayout.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(this, com.peldeto.sousuo.R.color.color_565656))?.into(mBinding.shapeLinearLayout)

            mBinding.engineBtn.setLeftTextColor(ContextCompat.getColor(this, com.peldeto.sousuo.R.color.white))
            mBinding.fontBtn.setLeftTextColor(ContextCompat.getColor(this, com.peldeto.sousuo.R.color.white))
            mBinding.themeBtn.setLeftTextColor(ContextCompat.getColor(this, com.peldeto.sousuo.R.color.white))
            mBinding.bgBtn.setLeftTextColor(ContextCompat.getColor(this, com.peldeto.sousuo.R.color.white))


            mBinding.engineBtn.setBottomDividerLineColor(ContextCompat.getColor(this, com.peldeto.sousuo.R.color.color_222222))
            mBinding.fontBtn.setBottomDividerLineColor(ContextCompat.getColor(this, com.peldeto.sousuo.R.color.color_222222))
            mBinding.themeBtn.setBottomDividerLineColor(ContextCompat.getColor(this, com.peldeto.sousuo.R.color.color_222222))
            mBinding.bgBtn.setBottomDividerLineColor(ContextCompat.getColor(this, com.peldeto.sousuo.R.color.color_222222))

        } else {
            mBinding.main.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f8f8f8))
            mBinding.title.setTextColor(ContextCompat.getColor(this, R.color.color_222222))


            mBinding.shapeLinearLayout.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(this, com.peldeto.sousuo.R.color.white))?.into(mBinding.shapeLinearLayout)

            mBinding.engineBtn.setLeftTextColor(ContextCompat.getColor(this, com.peldeto.sousuo.R.color.color_222222))
            mBinding.fontBtn.setLeftTextColor(ContextCompat.getColor(this, com.peldeto.sousuo.R.color.color_222222))
            mBinding.themeBtn.setLeftTextColor(ContextCompat.getColor(this, com.peldeto.sousuo.R.color.color_222222))
            mBinding.bgBtn.setLeftTextColor(ContextCompat.getColor(this, com.peldeto.sousuo.R.color.color_222222))


            mBinding.engineBtn.setBottomDividerLineColor(ContextCompat.getColor(this, R.color.color_f2f2f2))
            mBinding.fontBtn.setBottomDividerLineColor(ContextCompat.getColor(this, R.color.color_f2f2f2))
            mBinding.themeBtn.setBottomDividerLineColor(ContextCompat.getColor(this, R.color.color_f2f2f2))
            mBinding.bgBtn.setBottomDividerLineColor(ContextCompat.getColor(this, R.color.color_f2f2f2))

        }
    }

    /**
     * Listeners are registered before the loop because the loop never returns while the scope is
     * active, so code placed after it would not run.
     */
    override suspend fun main() {
        mBinding.engineBtn.setOnClickListener {
            PromptDialog()
                .setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                    override fun bindView(dialog: PromptDialog, view: PromptDialog.PromptModel) {
                        view.showCancel = true
                        view.setMsgText("是否确认清除缓存数据?")
                        view.promptConfirm.setOnClickListener {
                            dialog.dismiss()
                            // The cache is cleared on the click thread; the toast appears once
                            // clear() has returned.
                            CacheDiskUtils.getInstance().clear()
                            onCenterToast("清除完成")
                        }
                    }
                })
                .onShow(supportFragmentManager.beginTransaction())
        }
        mBinding.bgBtn.setOnClickListener {
            PromptDialog()
                .setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                    override fun bindView(dialog: PromptDialog, view: PromptDialog.PromptModel) {
                        view.showCancel = true
                        view.setMsgText("是否清除网络缓存?")
                        view.promptConfirm.setOnClickListener {
                            dialog.dismiss()
                            // A throwaway WebView is created only to reach clearCache; WebView's
                            // cache belongs to the whole app, so this clears it for every WebView,
                            // and passing true also removes files on disk.
                            WebView(this@PurgeActivity).clearCache(true)
                            onCenterToast("清除完成")
                        }
                    }
                })
                .onShow(supportFragmentManager.beginTransaction())
        }
        mBinding.themeBtn.setOnClickListener {
            PromptDialog()
                .setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                    override fun bindView(dialog: PromptDialog, view: PromptDialog.PromptModel) {
                        view.showCancel = true
                        view.setMsgText("是否清除浏览器Cookie?")
                        view.promptConfirm.setOnClickListener {
                            dialog.dismiss()
                            // removeAllCookies works asynchronously, and the null callback means
                            // the toast that follows does not wait for the removal to finish.
                            CookieManager.getInstance().removeAllCookies(null)
                            onCenterToast("清除完成")
                        }
                    }
                })
                .onShow(supportFragmentManager.beginTransaction())
        }
        mBinding.fontBtn.setOnClickListener {
            // The room update runs in a coroutine because onUpdateRoom suspends while it switches
            // dispatchers. The picked value's time is passed through unchanged.
            HistoryClearDialog {
                launch {
                    onUpdateRoom("DELETE_TIME", it.time)
                }
            }.onShow(supportFragmentManager.beginTransaction())
        }

        // Keep receiving events while the activity scope is active
        while (isActive) {
            // Each received event is discarded; the call exists only to keep main suspended.
            events.receive()
        }
    }

    /**
     * With type "DELETE_TIME", a non-null time calls deleteTime and a null time calls deleteAll.
     * Any other type deletes nothing, yet the toast still appears. For example,
     * onUpdateRoom("DELETE_TIME") with no time clears the whole history table.
     */
    suspend fun onUpdateRoom(type: String, time: Long? = null) {
        withContext(Dispatchers.IO) {
            // If RoomSql.get() returns null, the safe calls below do nothing, and the completion
            // toast is still shown.
            val browsHistoryDao = RoomSql.get()?.browsHistoryDao
            if (type == "DELETE_TIME") {
                if (time != null) {
                    browsHistoryDao?.deleteTime(time)
                } else {
                    browsHistoryDao?.deleteAll()
                }
            }
            // This call is made from inside the IO context, so onUpdateAdapter has to switch back
            // to the main thread itself.
            onUpdateAdapter()
        }
    }

    suspend fun onUpdateAdapter() {
        // A toast must be shown from the main thread, which is why the call is wrapped in
        // Dispatchers.Main rather than left on the IO thread.
        withContext(Dispatchers.Main) {
            onCenterToast("清除完成")
        }
    }

    /**
     * The base class inflates this layout into mBinding, which initView and main then use.
     */
    override fun getLayoutId(): Int {
        return com.peldeto.sousuo.R.layout.activity_purge
    }
}
