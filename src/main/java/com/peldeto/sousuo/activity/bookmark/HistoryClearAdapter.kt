/*
 * Binds a list of BrowsingHistoryClear options into rows that show each title as the left text of
 * historyItem. Text and divider colors are picked on every bind from the current theme, except
 * that the final row's text always uses color_FF4342.
 */
package com.peldeto.sousuo.activity.bookmark

import com.chad.library.adapter4.BaseQuickAdapter
import android.content.Context
import android.view.ViewGroup
import com.peldeto.sousuo.R
import com.peldeto.sousuo.business.entity.BrowsingHistoryClear
import com.peldeto.sousuo.databinding.ItemHistoryClearBinding
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import androidx.core.content.ContextCompat as ColorResources
import com.chad.library.adapter4.viewholder.DataBindingHolder

class HistoryClearAdapter: BaseQuickAdapter<BrowsingHistoryClear, DataBindingHolder<ItemHistoryClearBinding>>() {
    override fun onBindViewHolder(holder: DataBindingHolder<ItemHistoryClearBinding>, position: Int, item: BrowsingHistoryClear?) {
        item ?: return
        holder.binding.apply {
            this.historyItem.setLeftString(item.title)

            val themeMode = UserPreferences.useTheme()
            // The last row is found from the current item count. With four items, only position 3
            // gets color_FF4342, whatever the theme. After items are added, a row bound earlier as
            // the last one keeps that color until it is rebound.
            if (position == items.size - 1) {
                this.historyItem.setLeftTextColor(ColorResources.getColor(context, R.color.color_FF4342))
            } else {
                this.historyItem.setLeftTextColor(
                    ColorResources.getColor(
                        context,
                        if (themeMode == AppTheme.DARK) {
                            R.color.white
                        } else {
                            R.color.color_222222
                        }
                    )
                )
            }
            // The divider color depends only on the theme, and this holds for the last row as
            // well.
            this.historyItem.setBottomDividerLineColor(
                ColorResources.getColor(
                    context,
                    if (themeMode == AppTheme.DARK) {
                        qncx.external.common.R.color.color_999999
                    } else {
                        qncx.external.common.R.color.color_f2f2f2
                    }
                )
            )
        }
    }


    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemHistoryClearBinding> {
        return DataBindingHolder(R.layout.item_history_clear, parent)
    }
}
