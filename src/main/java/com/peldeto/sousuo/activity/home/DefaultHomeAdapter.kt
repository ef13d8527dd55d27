/*
 * Binds each EngineInfo to a row with its name, its icon and a mark that is filled only for the
 * row at selectPosition. The title colour is read from the theme preference on every bind, so rows
 * pick up a theme change when they are bound again.
 */
package com.peldeto.sousuo.activity.home

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.ItemEngineHomeSetBinding
import com.peldeto.sousuo.utils.loadImgUrlBg
import qncx.external.common.network.model.EngineInfo
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences

class DefaultHomeAdapter: BaseQuickAdapter<EngineInfo, DataBindingHolder<ItemEngineHomeSetBinding>>() {

    /**
     * Adapter position of the marked row. The setter does nothing else, so after changing this
     * value the caller must rebind or notify both the old and the new row before the marks update.
     */
    var selectPosition = 0

    override fun onBindViewHolder(holder: DataBindingHolder<ItemEngineHomeSetBinding>, position: Int, item: EngineInfo?) {
        if (item == null) return
        // Dark theme gets white titles and every other theme gets the dark grey, so the text stays
        // readable on either background.
        val selectColor = if (UserPreferences.useTheme() == AppTheme.DARK) {
            R.color.white
        } else {
            R.color.color_222222
        }
        holder.binding.run {
            title.setTextColor(ContextCompat.getColor(context, selectColor))
            select.setImageResource(if (selectPosition == position) R.drawable.ico_select else R.drawable.ico_select_not)
            title.setText(item.name)
            logo.loadImgUrlBg(item.iconUrl)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemEngineHomeSetBinding> {
        return DataBindingHolder(R.layout.item_engine_home_set, parent)
    }

}
