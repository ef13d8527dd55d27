package com.peldeto.sousuo.activity.home

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.peldeto.sousuo.databinding.ItemSearchShortcutBinding
import q2.m_2
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import u2.a_2

class SearchShortcutAdapter : m_2<String, a_2<ItemSearchShortcutBinding>>() {


    override fun onBindViewHolder(
        holder: a_2<ItemSearchShortcutBinding>,
        position: Int,
        item: String?
    ) {
        // Null entries return without binding the row.
        if (item == null) {
            return
        }
        val binding = holder.a
        binding.shortcut.setText(item)
        // Text is white in dark theme and also in incognito mode whatever the theme. Otherwise it
        // is color_222222.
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
    ): a_2<ItemSearchShortcutBinding> {
        return a_2(parent, com.peldeto.sousuo.ResourceIds.layout.item_search_shortcut)
    }
}
