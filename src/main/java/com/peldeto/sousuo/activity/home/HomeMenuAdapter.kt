/*
 * Fills one grid cell per HomeMenuItem with its drawable icon and title. The title colour is
 * picked from the current theme at bind time.
 */
package com.peldeto.sousuo.activity.home

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.peldeto.sousuo.R
import com.peldeto.sousuo.business.entity.HomeMenuItem
import com.peldeto.sousuo.databinding.ItemHomeMenuBinding
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences

class HomeMenuAdapter : BaseQuickAdapter<HomeMenuItem, DataBindingHolder<ItemHomeMenuBinding>>() {

    /**
     * Unlike the engine adapters, this one checks only the theme preference and ignores incognito
     * mode. The icon is set from a drawable resource id rather than loaded from a URL.
     */
    override fun onBindViewHolder(holder: DataBindingHolder<ItemHomeMenuBinding>, position: Int, item: HomeMenuItem?) {
        if (item == null) return
        holder.binding.run {
            engine.setImageResource(item.icon)
            title.setText(item.title)
            // White in dark theme and dark grey otherwise. The choice is re-evaluated per bind, so
            // an open menu keeps its colours until rebound.
            val selectColor = if (UserPreferences.useTheme() == AppTheme.DARK) {
                R.color.white
            } else {
                R.color.color_222222
            }
            title.setTextColor(ContextCompat.getColor(context, selectColor))
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemHomeMenuBinding> {
        return DataBindingHolder(R.layout.item_home_menu, parent)
    }


}
