/*
 * Binds each LabelInfo row to an item_label_page view: the holder inflates that layout through
 * data binding, and each bind loads the cover and logo images and sets the site title as the
 * visible text.
 */
package com.peldeto.sousuo.activity.label

import android.content.Context
import android.view.ViewGroup
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.ItemLabelPageBinding
import com.peldeto.sousuo.utils.loadImgUrlBg
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import qncx.external.common.room.table.LabelInfo

class LabelPageAdapter : BaseQuickAdapter<LabelInfo, DataBindingHolder<ItemLabelPageBinding>>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemLabelPageBinding> =
        DataBindingHolder(R.layout.item_label_page, parent)


    override fun onBindViewHolder(holder: DataBindingHolder<ItemLabelPageBinding>, position: Int, item: LabelInfo?) {
        // A null item returns at once, so the recycled view keeps whatever it last showed.
        item ?: return
        holder.binding.apply {
            placeholding.loadImgUrlBg(item.cover)
            favicon.loadImgUrlBg(item.logo)
            url.text = item.siteTitle
        }

    }

}
