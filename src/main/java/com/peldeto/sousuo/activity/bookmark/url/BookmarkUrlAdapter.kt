package com.peldeto.sousuo.activity.bookmark.url

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.ItemBookmarkBinding
import com.peldeto.sousuo.utils.loadImgUrlChat
import qncx.external.common.room.table.BookmarkUrl
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences

/***
 * 文件夹下的书签adapter：每行一个书签链接（图标、标题、url），与BookmarkAdapter的链接行一样
 */
class BookmarkUrlAdapter : BaseQuickAdapter<BookmarkUrl, DataBindingHolder<ItemBookmarkBinding>>() {
    override fun onBindViewHolder(holder: DataBindingHolder<ItemBookmarkBinding>, position: Int, item: BookmarkUrl?) {
        val model = item ?: return
        val bind = holder.binding
        bind.title.text = model.title
        bind.icon.loadImgUrlChat("${model.logo}")
        bind.titleSub.text = "${model.url}"
        if (UserPreferences.useTheme() == AppTheme.DARK) {
            bind.bookMain.setBackgroundColor(ContextCompat.getColor(context, R.color.color_565656))
            bind.title.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            bind.bookMain.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            bind.title.setTextColor(ContextCompat.getColor(context, R.color.color_222222))
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemBookmarkBinding> {
        return DataBindingHolder(R.layout.item_bookmark, parent)
    }
}
