/*
 * Shows a bottom dialog with the details of one download record and the actions that can be taken
 * on it. A three-column menu (reset, copy link, share) and the open and delete buttons each pass
 * an action key with the record to block, then dismiss the dialog. The caller decides what each
 * key does. initView applies theme colours and fills in the title and the size and time line,
 * while onStart sets the window to full width at the bottom.
 */
package com.peldeto.sousuo.activity.download

import com.blankj.utilcode.util.TimeUtils

import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.peldeto.sousuo.activity.home.HomeMenuAdapter
import com.peldeto.sousuo.business.entity.HomeMenuItem
import com.peldeto.sousuo.databinding.DialogDownDetailsBinding
import com.peldeto.sousuo.utils.formatFileSizeF

import java.util.Date

import qncx.external.common.R
import qncx.external.common.room.table.DownloadFile
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.BaseDialog

/**
 * block receives an action key (RESET, COPY, SHARE, OPEN or DELETE) together with down.
 */
class DownDetailsDialog(val down: DownloadFile, val block: (String, DownloadFile) -> Unit) :
    BaseDialog<DialogDownDetailsBinding>(qncx.external.common.R.style.BottomDialogs) {


    /**
     * Returns the view unchanged; the setup work happens in initView.
     */
    override suspend fun bindView(view: View) = view.also {

    }

    override fun initView(view: View) {
        // Three spans fit the three menu entries into a single row.
        mBinding.menuRv.layoutManager = GridLayoutManager(context, 3)
        mBinding.menuRv.adapter = mAdapter
        // The third HomeMenuItem argument is the key later read as data.type and forwarded to
        // block.
        mAdapter.submitList(
            listOf(
                HomeMenuItem(com.peldeto.sousuo.R.drawable.ico_chongxiazai_dwon, "重新下载", "RESET"),
                HomeMenuItem(com.peldeto.sousuo.R.drawable.ico_fuzhi_dwon, "复制下载链接", "COPY"),
                HomeMenuItem(com.peldeto.sousuo.R.drawable.ico_fenxiang_dwon, "分享文件", "SHARE")
            )
        )
        val theme = UserPreferences.useTheme()
        // If shapeBuilder is null, the themed background colour is not applied.
        mBinding.main.shapeBuilder?.setShapeSolidColor(
            ContextCompat.getColor(
                mBinding.main.context,
                if (theme == AppTheme.DARK) R.color.color_222222 else R.color.white
            )
        )?.into(mBinding.main)

        mBinding.line.setBackgroundColor(
            ContextCompat.getColor(
                mBinding.main.context,
                if (theme == AppTheme.DARK) R.color.color_666666 else R.color.color_f2f2f2
            )
        )
        mBinding.title.setTextColor(
            ContextCompat.getColor(
                mBinding.main.context,
                if (theme == AppTheme.DARK) R.color.white else R.color.color_222222
            )
        )

        mBinding.size.setTextColor(
            ContextCompat.getColor(
                mBinding.main.context,
                if (theme == AppTheme.DARK) R.color.color_f2f2f2 else R.color.color_666666
            )
        )

        mBinding.title.text = down.title
        // A null fileSize is formatted as 0 and a null createTime as epoch 0. With a UTC device
        // zone, createTime 0 prints as 1970-01-01 00:00:00 after the slash.
        mBinding.size.text =
            "${(down.fileSize ?: 0L).formatFileSizeF()}/${TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(down.createTime ?: 0L))}"
        // If getItem returns null, block is skipped but the dialog still dismisses.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position)
            if (data != null) {
                block(data.type, down)
            }
            dismiss()
        }
        mBinding.openFile.setOnClickListener { block("OPEN", down);dismiss() }
        mBinding.deleteFile.setOnClickListener { block("DELETE", down);dismiss() }
    }

    /**
     * Lazy, so the first use in initView creates the single adapter instance that the grid and its
     * click listener share.
     */
    private val mAdapter by lazy {
        HomeMenuAdapter()
    }

    override fun getLayoutRes(): Int {
        return com.peldeto.sousuo.R.layout.dialog_down_details
    }

    /**
     * The window exists by onStart, so these attributes override the dialog style every time the
     * dialog starts.
     */
    override fun onStart() {
        super.onStart()
        // 获取dialog窗口参数
        val params = dialog?.window?.attributes

        // 设置dialog背景的变暗程度
        params?.dimAmount = dimAmount

        // 设置dialog的宽为全屏，高为自适应
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        if (height > 0) {
            params?.height = height // 指定高度
        } else {
            params?.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度自适应内容
        }

        // 设置dialog的位置
        params?.gravity = Gravity.BOTTOM

        // 将参数应用到dialog窗口
        dialog?.window?.attributes = params
    }
}
