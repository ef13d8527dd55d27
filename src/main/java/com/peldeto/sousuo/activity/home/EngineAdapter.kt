/*
 * Shows one list of EngineInfo in two layouts: a horizontal strip item with position-based margins
 * and a grid cell. The layout is chosen for each entry from its itemType field. Both binders apply
 * the same rules. The title turns white in dark theme or incognito mode. User-added engines get a
 * 5dp icon inset. The entry named "添加" shows a local add icon instead of a loaded one. The close
 * button appears only when isDelete is true.
 */
package com.peldeto.sousuo.activity.home

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.ItemEngineHomeBinding
import com.peldeto.sousuo.databinding.ItemEngineHomeLineBinding
import com.peldeto.sousuo.utils.loadImgUrlBg
import qncx.external.common.compat.isVisible
import qncx.external.common.network.model.EngineInfo
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import util.AppActivityUtils

class EngineAdapter : BaseMultiItemAdapter<EngineInfo>() {

    companion object {
        /**
         * View-type ids passed to addItemType and returned by lineOrGridType. They only need to be
         * distinct from each other.
         */
        private const val ITEM_TYPE_LINE = 0
        private const val ITEM_TYPE_GRID = 1
    }

    /**
     * Registration order does not matter. The onItemViewType callback decides which listener
     * creates and binds each position.
     */
    init {
        addItemType(
            ITEM_TYPE_LINE, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<EngineInfo, DataBindingHolder<ItemEngineHomeLineBinding>> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemEngineHomeLineBinding> {
                    return DataBindingHolder(R.layout.item_engine_home_line, parent)
                }

                override fun onBind(holder: DataBindingHolder<ItemEngineHomeLineBinding>, position: Int, item: EngineInfo?) {
                    // A fresh LayoutParams is built on every bind, so margins from a recycled
                    // holder never carry over to another position.
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // The last-item check runs first. In a one-item list, position 0 is also
                    // itemCount - 1, so it gets a 10dp left and 20dp right margin rather than the
                    // first-item margins. In a three-item list, the margins (left/right) are
                    // 20/10, 10/10 and 10/20.
                    val pos = holder.layoutPosition
                    // The last item gets a wider right margin, the first one a wider left margin
                    if (pos == itemCount - 1) {
                        AppActivityUtils.dp2px(10.0f).also {
                            layoutParams.setMargins(it, AppActivityUtils.dp2px(8.0f), AppActivityUtils.dp2px(20.0f), AppActivityUtils.dp2px(8.0f))
                        }
                    } else if (pos == 0) {
                        AppActivityUtils.dp2px(20.0f).also {
                            layoutParams.setMargins(it, AppActivityUtils.dp2px(8.0f), AppActivityUtils.dp2px(10.0f), AppActivityUtils.dp2px(8.0f))
                        }
                    } else {
                        AppActivityUtils.dp2px(10.0f).also {
                            layoutParams.setMargins(it, AppActivityUtils.dp2px(8.0f), AppActivityUtils.dp2px(10.0f), AppActivityUtils.dp2px(8.0f))
                        }
                    }
                    // The margins are applied before the null check, so even a null item occupies
                    // its correctly spaced slot.
                    holder.itemView.layoutParams = layoutParams
                    if (item == null) {
                        return
                    }
                    holder.binding.run {
                        // Incognito forces white text even in the light theme. The grid binder
                        // below writes the same rule in negated form.
                        val selectColor = if (UserPreferences.useTheme() == AppTheme.DARK || UserPreferences.incognitoMode) {
                            R.color.white
                        } else {
                            R.color.color_222222
                        }
                        title.setTextColor(ContextCompat.getColor(context, selectColor))
                        title.text = item.name
                        // Only an explicit isSys == false earns the 5dp inset. A null isSys falls
                        // through to zero padding, like system engines. The else branch resets
                        // padding so recycled views don't keep the inset.
                        if (item.isSys == false && item.name != "添加") {
                            engine.setPadding(
                                AppActivityUtils.dp2px(5.0f), AppActivityUtils.dp2px(5.0f),
                                AppActivityUtils.dp2px(5.0f), AppActivityUtils.dp2px(5.0f)
                            )
                        } else {
                            engine.setPadding(0, 0, 0, 0)
                        }
                        // The name check must match the "添加" string above exactly. An entry with
                        // that name never loads its iconUrl.
                        if ("添加" == item.name) {
                            engine.setImageResource(R.drawable.ico_tianjia)
                        } else {
                            // The second argument is 48 in incognito and 1 otherwise. The grid
                            // binder passes 24 instead of 1.
                            engine.loadImgUrlBg(item.iconUrl, if (UserPreferences.incognitoMode) 48 else 1)
                        }
                        // A null isDelete hides the close button as well as false does.
                        close.isVisible(item.isDelete == true)
                    }
                }

            }).addItemType(ITEM_TYPE_GRID, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<EngineInfo, DataBindingHolder<ItemEngineHomeBinding>> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemEngineHomeBinding> {
                return DataBindingHolder(R.layout.item_engine_home, parent)
            }

            override fun onBind(holder: DataBindingHolder<ItemEngineHomeBinding>, position: Int, item: EngineInfo?) {
                if (item == null) {
                    return
                }
                holder.binding.run {
                    // This is the same choice as the strip binder. It is dark grey only when the
                    // theme is not dark and incognito is off, and white in every other case.
                    val selectColor = if (UserPreferences.useTheme() != AppTheme.DARK && !UserPreferences.incognitoMode) {
                        R.color.color_222222
                    } else {
                        R.color.white
                    }
                    title.setTextColor(ContextCompat.getColor(context, selectColor))
                    title.text = item.name
                    if (item.isSys == false && item.name != "添加") {
                        engine.setPadding(
                            AppActivityUtils.dp2px(5.0f), AppActivityUtils.dp2px(5.0f),
                            AppActivityUtils.dp2px(5.0f), AppActivityUtils.dp2px(5.0f)
                        )
                    } else {
                        engine.setPadding(0, 0, 0, 0)
                    }
                    if ("添加" == item.name) {
                        engine.setImageResource(R.drawable.ico_tianjia)
                    } else {
                        // The grid cell uses 24 outside incognito, where the strip item uses 1.
                        // Incognito uses 48 in both.
                        engine.loadImgUrlBg(item.iconUrl, if (UserPreferences.incognitoMode) 48 else 24)
                    }
                    close.isVisible(item.isDelete == true)
                }
            }

        }).onItemViewType { position, list ->
            lineOrGridType(position, list)
        }
    }

    /**
     * Only the exact string "LINE" selects the strip layout. A null or any other itemType, such as
     * "line", falls back to the grid type.
     */
    private fun lineOrGridType(position: Int, list: List<EngineInfo>): Int {
        val itemType = list[position].itemType
        return when (itemType) {
            "LINE" -> {
                ITEM_TYPE_LINE
            }

            else -> {
                ITEM_TYPE_GRID
            }
        }
    }

}
