package com.peldeto.sousuo.activity.label

import android.content.Context
import android.view.ViewGroup
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.ItemLabelPageBinding
import com.peldeto.sousuo.utils.loadImgUrlBg
import q2.m_2
import qncx.external.common.room.table.LabelInfo
import u2.a_2

class LabelPageAdapter : m_2<LabelInfo, a_2<ItemLabelPageBinding>>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): a_2<ItemLabelPageBinding> =
        a_2(parent, R.layout.item_label_page)


    override fun onBindViewHolder(holder: a_2<ItemLabelPageBinding>, position: Int, item: LabelInfo?) {
        // For a null item nothing is bound, and the holder keeps the views from its previous item.
        item ?: return
        holder.binding.apply {
            placeholding.loadImgUrlBg(item.cover)
            favicon.loadImgUrlBg(item.logo)
            url.text = item.siteTitle
        }

    }

}
