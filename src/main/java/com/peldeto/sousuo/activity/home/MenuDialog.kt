/*
 * Bottom-sheet dialog for a page, showing its logo and title above a four-column grid of fixed
 * menu actions. bindView fills the header from browserInfo. initView builds the menu list and
 * applies theme colours to the panel, divider and title. Each tap hands a HomeMenuItem to block
 * and closes the dialog. onStart stretches the window to full width and anchors it to the bottom.
 */
package com.peldeto.sousuo.activity.home

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.peldeto.sousuo.R
import com.peldeto.sousuo.business.entity.BrowserInfo
import com.peldeto.sousuo.business.entity.HomeMenuItem
import com.peldeto.sousuo.databinding.DialogMenuHomeBinding
import com.peldeto.sousuo.utils.loadImgUrlChat
import qncx.external.common.R as CommonR
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.BaseDialog

/**
 * block is the dialog's only output. It receives the tapped menu item or a synthetic "详情" item
 * from the header action. The default does nothing.
 */
class MenuDialog(
    val browserInfo: BrowserInfo,
    val block: (HomeMenuItem) -> Unit = {},
) : BaseDialog<DialogMenuHomeBinding>(CommonR.style.BottomDialogs) {

    // Created on first access in initView and reused for this dialog instance.
    private val mAdapter: HomeMenuAdapter by lazy { HomeMenuAdapter() }

    override suspend fun bindView(view: View): View {
        // The logo is converted with toString before loading, so loadImgUrlChat always receives a
        // String.
        mBinding.placeholding.loadImgUrlChat(browserInfo.logo.toString())
        // A null page title falls back to "主页".
        mBinding.title.text = browserInfo.title ?: "主页"
        return view
    }

    override fun initView(view: View) {
        // Four columns lay the eleven items out as rows of 4, 4 and 3.
        mBinding.menuRv.layoutManager = GridLayoutManager(context, 4)
        mBinding.menuRv.adapter = mAdapter
        val theme = UserPreferences.useTheme()
        // The theme is read once here, so labels and colours reflect the theme at the moment the
        // dialog opens.
        mAdapter.submitList(
            listOf(
                HomeMenuItem(R.drawable.ico_shuqianlishi, "书签历史", "书签历史"),
                HomeMenuItem(R.drawable.ico_xiazaiguanli, "下载管理", "下载管理"),
                HomeMenuItem(R.drawable.ico_anse, if (theme == AppTheme.DARK) "白天模式" else "夜间模式", "夜间模式"),
                HomeMenuItem(R.drawable.ico_tianjiashuqian, "添加书签", "添加书签"),
                HomeMenuItem(R.drawable.ico_tianjia_add, "添加到主页", "添加到主页"),
                HomeMenuItem(R.drawable.ico_shuaxin, "刷新", "刷新"),
                HomeMenuItem(R.drawable.ico_wuhenliulan, "无痕浏览", "无痕浏览"),
                HomeMenuItem(R.drawable.ico_xinkai, "新标签", "新标签"),
                HomeMenuItem(R.drawable.ico_shezhi, "设置", "设置"),
                HomeMenuItem(R.drawable.ico_fenxiang, "分享", "分享"),
                HomeMenuItem(R.drawable.ico_guanbi_home, "关闭", "关闭"),
            )
        )
        // If no shape builder is returned, the panel keeps its layout background and only the
        // divider and title get recoloured.
        mBinding.main.getShapeBuilder()?.let {
            it.setShapeSolidColor(
                ContextCompat.getColor(
                    mBinding.main.context, if (theme == AppTheme.DARK) {
                        R.color.color_565656
                    } else {
                        CommonR.color.white
                    }
                )
            )?.into(mBinding.main)
        }
        mBinding.line.setBackgroundColor(
            ContextCompat.getColor(
                mBinding.main.context, if (theme == AppTheme.DARK) {
                    CommonR.color.color_666666
                } else {
                    CommonR.color.color_f2f2f2
                }
            )
        )
        mBinding.title.setTextColor(
            ContextCompat.getColor(
                mBinding.main.context, if (theme == AppTheme.DARK) {
                    CommonR.color.white
                } else {
                    CommonR.color.color_222222
                }
            )
        )
        // A null item skips block, but the dialog is still dismissed.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.let(block)
            dismiss()
        }
        // When browserInfo.url is null the header tap does nothing and the dialog stays open.
        mBinding.clearOption.setOnClickListener {
            if (browserInfo.url != null) {
                block(HomeMenuItem(1, "详情", "详情"))
                dismiss()
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_menu_home
    }

    // Window attributes are set here, after super.onStart, when dialog?.window is available. A
    // positive height is used as a fixed height, and zero or a negative value means wrap content.
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        params?.dimAmount = dimAmount
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        if (height > 0) {
            params?.height = height
        } else {
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
    }
}
