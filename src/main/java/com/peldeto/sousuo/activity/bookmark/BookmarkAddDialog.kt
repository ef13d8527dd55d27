/*
 * Bottom dialog that lets the user pick a bookmark folder or create a new one, and reports the
 * chosen or created BookmarkInfo through block before dismissing. initView sets up the
 * RecyclerView and applies theme colors, while bindView loads folders into the shared adapter and
 * wires the buttons. The save path trims the typed name and inserts it inside a coroutine. Every
 * exit path hides the soft keyboard or relies on onPause to do so, and onStart pins the window to
 * the bottom at full width.
 */
package com.peldeto.sousuo.activity.bookmark

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.KeyboardUtils
import androidx.recyclerview.widget.LinearLayoutManager

import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.DialogBookmarkAddBinding
import com.peldeto.sousuo.utils.insertBookmark
import com.peldeto.sousuo.utils.onBookmarkFolder

import kotlinx.coroutines.launch

import qncx.external.common.R as CommonR
import qncx.external.common.compat.gone
import qncx.external.common.compat.visible
import qncx.external.common.room.table.BookmarkInfo
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.BaseDialog

class BookmarkAddDialog(
        val block: (bookmark: BookmarkInfo) -> Unit = {},
) : BaseDialog<DialogBookmarkAddBinding>(CommonR.style.BottomDialogs) {

  override suspend fun bindView(v: View): View {
    // The folder list delivered by onBookmarkFolder replaces the adapter's contents wholesale
    // through submitList.
    onBookmarkFolder {
      mAdapter.submitList(it)
    }
    // Switch from the folder list to the new-folder input panel
    mBinding.deleteFile.setOnClickListener {
      mBinding.main.gone()
      mBinding.editFile.visible()
      // The delay gives the panel that has just become visible time to appear before the keyboard
      // is requested for inputKey.
      mBinding.inputKey.postDelayed(this::focusInput, 500)
    }
    mBinding.closeBtn.setOnClickListener {
      KeyboardUtils.hideSoftInput(mBinding.inputKey)
      dismiss()
    }
    mBinding.openFile.setOnClickListener {
      // openFile hands the caller a freshly constructed BookmarkInfo rather than an entry from the
      // list.
      block(BookmarkInfo())
      dismiss()
    }
    // Tapping a row passes that folder to block. A null item skips the callback, but the dialog is
    // still dismissed.
    mAdapter.setOnItemClickListener { adapter, _, position ->
      adapter.getItem(position)?.let { block(it) }
      dismiss()
    }
    mBinding.saveBtn.setOnClickListener {
      createFolder()
    }
    return v
  }

  private fun focusInput() {
    KeyboardUtils.showSoftInput(mBinding.inputKey)
  }

  private fun createFolder() {
    val fileName = mBinding.inputKey.text.toString().trim()
    // Because the name is trimmed first, whitespace-only input such as "   " becomes "" and only
    // shakes the field; nothing is inserted.
    if (fileName.isEmpty()) {
      val shakeAnim = AnimationUtils.loadAnimation(context, R.anim.shake_anim)
      mBinding.inputKey.startAnimation(shakeAnim)
    } else {
      // insertBookmark runs inside a coroutine, and its callback returns the new BookmarkInfo,
      // which goes to block before the keyboard is hidden and the dialog closes.
      launch {
        insertBookmark(fileName) {
          block(it)
          KeyboardUtils.hideSoftInput(mBinding.inputKey)
          dismiss()
        }
      }
    }
  }

  // Created on first access, so initView (which attaches it) and bindView (which fills it) share
  // one instance.
  private val mAdapter by lazy {
    BookmarkAddAdapter()
  }

  override fun initView(v: View) {
    mBinding.menuRv.layoutManager = LinearLayoutManager(context)
    mBinding.menuRv.adapter = mAdapter
    val theme = UserPreferences.useTheme()
    // Each shapeBuilder is nullable; when it is null, no background color is applied. The theme is
    // read once here, so an open dialog does not recolor if the theme changes.
    mBinding.main.shapeBuilder?.setShapeSolidColor(
            ContextCompat.getColor(
                    mBinding.menuRv.context,
                    when (theme) {
                      AppTheme.DARK -> R.color.color_565656
                      else -> CommonR.color.white
                    }
            )
    )?.into(mBinding.main)
    mBinding.title.setTextColor(
            ContextCompat.getColor(
                    mBinding.menuRv.context,
                    when (theme) {
                      AppTheme.DARK -> R.color.white
                      else -> CommonR.color.color_222222
                    }
            )
    )
    mBinding.line.setBackgroundColor(
            ContextCompat.getColor(
                    mBinding.menuRv.context,
                    when (theme) {
                      AppTheme.DARK -> CommonR.color.color_999999
                      else -> CommonR.color.color_f2f2f2
                    }
            )
    )
    mBinding.line2.setBackgroundColor(
            ContextCompat.getColor(
                    mBinding.menuRv.context,
                    when (theme) {
                      AppTheme.DARK -> CommonR.color.color_999999
                      else -> CommonR.color.color_f2f2f2
                    }
            )
    )
    mBinding.editFile.shapeBuilder?.setShapeSolidColor(
            ContextCompat.getColor(
                    mBinding.editFile.context,
                    when (theme) {
                      AppTheme.DARK -> R.color.color_565656
                      else -> CommonR.color.white
                    }
            )
    )?.into(mBinding.editFile)
    mBinding.editTitle.setTextColor(
            ContextCompat.getColor(
                    mBinding.editTitle.context,
                    when (theme) {
                      AppTheme.DARK -> CommonR.color.white
                      else -> CommonR.color.color_222222
                    }
            )
    )
  }

  override fun getLayoutRes(): Int {
    return R.layout.dialog_bookmark_add
  }

  // Hides the keyboard when the dialog leaves the foreground, so it does not stay up over whatever
  // is shown next.
  override fun onPause() {
    KeyboardUtils.hideSoftInput(mBinding.inputKey)
    super.onPause()
  }

  // The attributes are set after super.onStart so the dialog window already exists. A positive
  // height fixes the window size; zero or a negative value falls back to WRAP_CONTENT, so a height
  // of 0 lets the content decide.
  override fun onStart() {
    super.onStart()
    val params = dialog?.window?.attributes
    params?.dimAmount = dimAmount
    params?.width = ViewGroup.LayoutParams.MATCH_PARENT
    if (height > 0) {
      params?.height = height
    } else {
      params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
    params?.gravity = Gravity.BOTTOM
    dialog?.window?.attributes = params
  }
}
