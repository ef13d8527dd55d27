/*
 * Binds each string item to the shortcut text view of an item_search_shortcut holder. The text
 * colour is chosen on every bind from UserPreferences: white when the dark theme or incognito mode
 * is on, and color_222222 otherwise.
 */
package com.peldeto.sousuo.activity.home

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.peldeto.sousuo.databinding.ItemSearchShortcutBinding
import com.chad.library.adapter4.BaseQuickAdapter
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import com.chad.library.adapter4.viewholder.DataBindingHolder

class SearchShortcutAdapter : BaseQuickAdapter<String, DataBindingHolder<ItemSearchShortcutBinding>>() {


    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemSearchShortcutBinding>,
        position: Int,
        item: String?
    ) {
        // A null item returns before any binding, so a recycled view keeps whatever text and
        // colour it last had.
        if (item == null) {
            return
        }
        val binding = holder.binding
        binding.shortcut.setText(item)
        // The preferences are read on each bind, so a theme or incognito change only takes effect
        // for rows bound after it.
        binding.shortcut.setTextColor(
            ContextCompat.getColor(
                context,
                if (
                    UserPreferences.useTheme() == AppTheme.DARK
                    || UserPreferences.incognitoMode
                ) com.peldeto.sousuo.ResourceIds.color.white
                else com.peldeto.sousuo.ResourceIds.color.color_222222
            )
        )
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemSearchShortcutBinding> {
        // Each holder inflates the item layout into the given parent; viewType is not consulted.
        return DataBindingHolder(com.peldeto.sousuo.ResourceIds.layout.item_search_shortcut, parent)
    }
}
