package com.peldeto.sousuo.activity.setting

import android.content.Context
import android.view.ViewGroup

import com.peldeto.sousuo.ResourceIds
import com.peldeto.sousuo.databinding.ItemEngineSetBinding
import com.peldeto.sousuo.utils.loadImgUrlBg

import q2.m_2

import qncx.external.common.network.model.EngineInfo
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences

import u2.a_2

class DefaultEngineAdapter : m_2<EngineInfo, a_2>() {
    /**
     * Index of the one row drawn with the selected icon; starts at 0, so the first row is marked
     * until a saved engine is matched.
     */
    var selectPosition: Int = 0

    override fun onBindViewHolder(holder: a_2, position: Int, item: EngineInfo?) {
        // A null item leaves the row showing whatever it was last bound with.
        item ?: return
        with(holder.a as ItemEngineSetBinding) {
            // The theme is read on every bind, so rows recolour whenever they are redrawn.
            val theme = UserPreferences.useTheme()
            title.setTextColor(
                j0.b.a(
                    context,
                    if (theme == AppTheme.DARK) ResourceIds.color.white else ResourceIds.color.color_222222
                )
            )

            mainBg.shapeBuilder?.setShapeSolidColor(
                j0.b.a(
                    context,
                    if (theme == AppTheme.DARK) ResourceIds.color.color_565656 else ResourceIds.color.white
                )
            )?.into(mainBg)
            select.setImageResource(
                if (selectPosition == position) {
                    ResourceIds.drawable.ico_select
                } else {
                    ResourceIds.drawable.ico_select_not
                }
            )
            title.text = item.name
            logo.loadImgUrlBg(item.iconUrl)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): a_2 {
        return a_2(
            parent,
            ResourceIds.layout.item_engine_set
        )
    }

}
