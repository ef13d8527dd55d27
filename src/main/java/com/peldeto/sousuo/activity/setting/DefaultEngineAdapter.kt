/*
 * Binds each EngineInfo row of a single-choice list, showing its name and icon with text and card
 * colors picked from the current theme. A check icon marks the row whose position equals
 * selectPosition. Changing selectPosition does not redraw anything here, so callers must set it
 * and then refresh the rows, as EngineActivity does with notifyDataSetChanged.
 */
package com.peldeto.sousuo.activity.setting

import android.content.Context
import android.view.ViewGroup

import com.peldeto.sousuo.ResourceIds
import com.peldeto.sousuo.databinding.ItemEngineSetBinding
import com.peldeto.sousuo.utils.loadImgUrlBg

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import androidx.core.content.ContextCompat

import qncx.external.common.network.model.EngineInfo
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences


class DefaultEngineAdapter : BaseQuickAdapter<EngineInfo, DataBindingHolder<ItemEngineSetBinding>>() {
    /**
     * Position of the row that gets ico_select, compared by index and not by item, so it must be
     * set again whenever the list order changes. It starts at 0, so the first row is checked until
     * a caller sets it.
     */
    var selectPosition: Int = 0

    override fun onBindViewHolder(holder: DataBindingHolder<ItemEngineSetBinding>, position: Int, item: EngineInfo?) {
        // A null item returns early, so the recycled row keeps whatever it showed before.
        item ?: return
        with(holder.binding) {
            // The theme is read on every bind, so rows bound after a theme change use the new
            // colors.
            val theme = UserPreferences.useTheme()
            title.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (theme == AppTheme.DARK) ResourceIds.color.white else ResourceIds.color.color_222222
                )
            )

            // If shapeBuilder is null, the chain stops and the card keeps its layout background
            // color.
            mainBg.shapeBuilder?.setShapeSolidColor(
                ContextCompat.getColor(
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

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemEngineSetBinding> {
        return DataBindingHolder(
            ResourceIds.layout.item_engine_set,
            parent
        )
    }

}
