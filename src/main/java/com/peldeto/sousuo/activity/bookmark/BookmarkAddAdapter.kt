/*
 * Binds a list of BookmarkInfo entries to rows inflated from item_bookmark_add_file, showing each
 * entry's title. The title's text color follows the app theme stored in UserPreferences, so the
 * list stays readable on dark and light backgrounds.
 */
package com.peldeto.sousuo.activity.bookmark

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.ItemBookmarkAddFileBinding

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder

import qncx.external.common.room.table.BookmarkInfo
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences

class BookmarkAddAdapter :
        BaseQuickAdapter<BookmarkInfo, DataBindingHolder<ItemBookmarkAddFileBinding>>() {

  override fun onBindViewHolder(
          holder: DataBindingHolder<ItemBookmarkAddFileBinding>,
          position: Int,
          item: BookmarkInfo?,
  ) {
    // A null item leaves the recycled holder as it was. The theme is read on every bind, so rows
    // bound after a theme change pick it up: DARK gives white, and any other theme gives
    // color_222222.
    item?.let {
      val binding = holder.binding
      binding.fileName.text = it.title
      val theme = UserPreferences.useTheme()
      binding.fileName.setTextColor(
              ContextCompat.getColor(
                      context,
                      if (theme == AppTheme.DARK) R.color.white else R.color.color_222222
              )
      )
    }
  }

  override fun onCreateViewHolder(
          context: Context,
          parent: ViewGroup,
          viewType: Int
  ): DataBindingHolder<ItemBookmarkAddFileBinding> {
    return DataBindingHolder(R.layout.item_bookmark_add_file, parent)
  }
}
