/*
 * Shows a bottom-anchored dialog that names a bookmark folder: either a new BookmarkInfo of type
 * BOOKMARK_FILE, or the editItem passed in, whose title is prefilled. Saving trims the input and
 * ignores it when empty; otherwise it writes the text into folderInfo, hides the keyboard, hands
 * the object to block and dismisses. The keyboard is requested shortly after initView and hidden
 * again on every dismissal. onStart stretches the window to full width at the bottom of the
 * screen.
 */
package com.peldeto.sousuo.activity.bookmark

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.DialogEditFolderBinding
import qncx.external.common.room.table.BookmarkInfo
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.BaseDialog
import androidx.core.content.ContextCompat as ColorResources
import util.AppActivityUtils

/**
 *  收藏弹窗
 * */
class FolderEditDialog(
    val editItem: BookmarkInfo? = null,
    val block: (BookmarkInfo) -> Unit = { }
) : BaseDialog<DialogEditFolderBinding>(qncx.external.common.R.style.BottomDialogs) {

    // Holds the same reference as editItem when one is given, so setting the title on save also
    // changes the caller's object, before block runs.
    var folderInfo: BookmarkInfo? = null

    override suspend fun bindView(view: View): View = view
    override fun getLayoutRes(): Int = R.layout.dialog_edit_folder

    override fun initView(view: View) {
        folderInfo = editItem
        if (editItem == null) {
            folderInfo = BookmarkInfo(type = "BOOKMARK_FILE")
        } else {
            mBinding.inputKey.setText("${folderInfo?.title}")
        }

        val themeMode = UserPreferences.useTheme()

        mBinding.editFile.shapeBuilder?.setShapeSolidColor(
            ColorResources.getColor(
                mBinding.editFile.context,
                if (themeMode == AppTheme.DARK) {
                    R.color.color_565656
                } else {
                    qncx.external.common.R.color.white
                }
            )
        )?.into(mBinding.editFile)
        mBinding.editTitle.setTextColor(
            ColorResources.getColor(
                mBinding.editTitle.context,
                if (themeMode == AppTheme.DARK) {
                    qncx.external.common.R.color.white
                } else {
                    qncx.external.common.R.color.color_222222
                }
            )
        )
        mBinding.saveBtn.setOnClickListener {
            val content = mBinding.inputKey.text.toString().trim()
            // Blank or whitespace-only input does nothing and leaves the dialog open.
            if (content.isEmpty()) {
                return@setOnClickListener
            }
            folderInfo?.title = content
            folderInfo?.run {
                AppActivityUtils.hideSoftInput(AppActivityUtils.getTopActivity())
                block(this)
                dismiss()
            }
        }

        mBinding.closeBtn.setOnClickListener {
            AppActivityUtils.hideSoftInput(AppActivityUtils.getTopActivity())
            dismiss()
        }
        // Posted with a 300 ms delay so the show request runs after initView has returned, not
        // while the view is still being set up.
        mBinding.saveBtn.postDelayed({
            AppActivityUtils.showSoftInput(mBinding.inputKey)
        }, 300L)
    }

    // Runs for every way of closing, including a back press, not only for the two buttons.
    override fun onDismiss(dialog: DialogInterface) {
        AppActivityUtils.hideSoftInput(AppActivityUtils.getTopActivity())
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val win = dialog?.window
        val para = win?.attributes
        if (para != null) {
            para.dimAmount = dimAmount
        }
        para?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // A positive height from the base dialog is used as given; zero or less makes the window
        // wrap its content.
        if (height > 0) {
            para?.height = height
        } else {
            para?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        para?.gravity = Gravity.BOTTOM
        // Assigning the attributes back is what applies these edits to the window.
        win?.attributes = para
    }

}
