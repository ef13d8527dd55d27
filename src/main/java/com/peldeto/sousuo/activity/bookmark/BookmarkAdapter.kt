/*
 * Binds BookmarkInfo rows for the bookmark list: folders show a folder icon and child count, links
 * show their logo and URL. Edit mode adds a selection mark and, for folders only, an edit button.
 * isEdit is read during binding, so visible rows reflect a change only when rebound. applyTheme
 * finishes each bind with theme colors.
 */
package com.peldeto.sousuo.activity.bookmark

import com.chad.library.adapter4.BaseQuickAdapter
import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.ItemBookmarkBinding
import com.peldeto.sousuo.utils.loadImgUrlChat
import qncx.external.common.compat.isVisible
import qncx.external.common.room.table.BookmarkInfo
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import com.chad.library.adapter4.viewholder.DataBindingHolder

/***
 * 书签adapter
 */
class BookmarkAdapter :BaseQuickAdapter<BookmarkInfo, DataBindingHolder<ItemBookmarkBinding>>() {
    //是否是编辑状态
    var isEdit = false
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemBookmarkBinding>,
        position: Int,
        model: BookmarkInfo?
    ) {
        // A null model returns early and leaves the recycled row showing its previous contents.
        val bookmark = model ?: return
        val binding = holder.binding
        binding.title.setText(bookmark.title)
        // A folder with null children shows 0, as in "0个书签"; any other type is treated as a link.
        if (bookmark.type == "BOOKMARK_FILE") {//书签文件
            binding.icon.setImageResource(R.drawable.ico_wenjian_big)
            binding.titleSub.setText(("${bookmark.children?.size?:0}个书签").toString())
        } else {//书签链接
            binding.icon.loadImgUrlChat(("${bookmark.logo}").toString())
            binding.titleSub.setText(("${bookmark.url}").toString())
        }
        //是否是编辑
        binding.select.isVisible(isEdit)

        // A null isCheck counts as unchecked.
        binding.select.setImageResource(if (bookmark.isCheck == true)R.drawable.ico_select else R.drawable.ico_select_not)

        //编辑按钮
        binding.editBtn.isVisible(isEdit&&bookmark.type=="BOOKMARK_FILE")
        // Runs last so the theme colors are set on every bind, after the content above.
        binding.applyTheme(context)
    }

    /**
     * The view type is ignored. Every row uses item_bookmark.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemBookmarkBinding> {
        return DataBindingHolder(R.layout.item_bookmark, parent)
    }

}

/**
 * Colours a bookmark row for the current theme. Both branches set both colors on every bind, so a
 * recycled view never keeps the other theme's colors.
 */
internal fun ItemBookmarkBinding.applyTheme(context: Context) {
    if (UserPreferences.useTheme()==AppTheme.DARK){
        bookMain.setBackgroundColor(ContextCompat.getColor(context, R.color.color_565656))
        title.setTextColor(ContextCompat.getColor(context, R.color.white))

    }else{
        bookMain.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        title.setTextColor(ContextCompat.getColor(context, R.color.color_222222))
    }
}
