/*
 * Binds each bookmark to an item_bookmark row: its title, its icon loaded from the logo, its url
 * as subtitle, then the bookmark theme.
 */
package com.peldeto.sousuo.activity.bookmark.url

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.bookmark.applyTheme
import com.peldeto.sousuo.databinding.ItemBookmarkBinding
import com.peldeto.sousuo.utils.loadImgUrlChat
import qncx.external.common.room.table.BookmarkUrl

/***
 * 文件夹下的书签adapter：每行一个书签链接（图标、标题、url），与BookmarkAdapter的链接行一样
 */
class BookmarkUrlAdapter : BaseQuickAdapter<BookmarkUrl, DataBindingHolder<ItemBookmarkBinding>>() {
    override fun onBindViewHolder(holder: DataBindingHolder<ItemBookmarkBinding>, position: Int, item: BookmarkUrl?) {
        // A null item leaves the row's views as they were.
        val model = item ?: return
        val bind = holder.binding
        bind.title.text = model.title
        bind.icon.loadImgUrlChat("${model.logo}")
        // A null url shows as the word null, as the string template renders null that way.
        bind.titleSub.text = "${model.url}"
        bind.applyTheme(context)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemBookmarkBinding> {
        return DataBindingHolder(R.layout.item_bookmark, parent)
    }
}
