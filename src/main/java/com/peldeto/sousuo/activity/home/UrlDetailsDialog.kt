/*
 * Shows a bottom dialog with a browser entry's logo, title and URL, plus a copy button. initView
 * colours the background, the divider and both texts from the current theme. bindView fills in the
 * BrowserInfo data and wires the copy action. onStart then sizes the window to full width at the
 * bottom of the screen, with its dim amount taken from dimAmount.
 */
package com.peldeto.sousuo.activity.home

import util.AppActivityUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.peldeto.sousuo.business.entity.BrowserInfo
import com.peldeto.sousuo.databinding.DialogUrlDetailsBinding
import com.peldeto.sousuo.utils.loadImgUrlChat
import com.peldeto.sousuo.utils.onCenterToast
import qncx.external.common.R as ResourceIds
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.BaseDialog

class UrlDetailsDialog(val browserInfo: BrowserInfo) : BaseDialog<DialogUrlDetailsBinding>(
    ResourceIds.style.BottomDialogs
) {

    override fun getLayoutRes(): Int =
        com.peldeto.sousuo.ResourceIds.layout.dialog_url_details

    override suspend fun bindView(view: View): View? {
        // Copy puts the URL on the clipboard, shows a centered toast, then dismisses the dialog.
        mBinding.copy.setOnClickListener {
            AppActivityUtils.copyText(browserInfo.url)
            onCenterToast("已复制剪贴板")
            dismiss()
        }
        // The logo is passed as toString(), so a null logo reaches loadImgUrlChat as the text
        // "null".
        mBinding.placeholding.loadImgUrlChat(browserInfo.logo.toString())
        // A null title falls back to the fixed "主页" label, while the URL is shown as given.
        mBinding.title.text = browserInfo.title ?: "主页"
        mBinding.url.text = browserInfo.url
        return view
    }

    override fun initView(view: View) {
        // The theme is read once, so all four colour choices below use the same value.
        val theme = UserPreferences.useTheme()
        // shapeBuilder is nullable, so when it is null the background colour is left unchanged.
        mBinding.main.shapeBuilder?.setShapeSolidColor(
            ContextCompat.getColor(
                mBinding.main.context,
                if (theme == AppTheme.DARK) ResourceIds.color.color_222222
                else ResourceIds.color.white
            )
        )?.into(mBinding.main)
        mBinding.line.setBackgroundColor(
            ContextCompat.getColor(
                mBinding.main.context,
                if (theme == AppTheme.DARK) ResourceIds.color.color_666666
                else ResourceIds.color.color_f2f2f2
            )
        )
        mBinding.title.setTextColor(
            ContextCompat.getColor(
                mBinding.main.context,
                if (theme == AppTheme.DARK) ResourceIds.color.white
                else ResourceIds.color.color_222222
            )
        )
        mBinding.url.setTextColor(
            ContextCompat.getColor(
                mBinding.main.context,
                if (theme == AppTheme.DARK) ResourceIds.color.color_f2f2f2
                else ResourceIds.color.color_666666
            )
        )
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.let {
            it.dimAmount = dimAmount
        }
        dialog?.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        // A positive height is used in pixels as is; for example, 600 gives a 600 px window, while
        // 0 or a negative value falls back to WRAP_CONTENT.
        if (height > 0) {
            dialog?.window?.attributes?.height = height
        } else {
            dialog?.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM
        // Assigning the edited attributes back to the window is what makes the window apply the
        // new size, gravity and dim.
        dialog?.window?.attributes = dialog?.window?.attributes
    }
}
