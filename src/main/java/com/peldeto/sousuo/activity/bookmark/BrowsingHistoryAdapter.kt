/*
 * Renders a browsing history list where header rows and page rows share one BrowsHistory list.
 * onItemViewType picks each row's kind from its itemType, and the two registered listeners create
 * and bind the matching layouts. Header rows show a description of createTime. Page rows show the
 * title, logo, url, an HH:mm time and a select icon. Colors come from UserPreferences.useTheme()
 * at bind time, and the public isEdit flag, also read at bind time, decides whether the select
 * icon shows.
 */
package com.peldeto.sousuo.activity.bookmark

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener
import android.content.Context
import android.view.ViewGroup
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.ItemBrowseHistoryBinding
import com.peldeto.sousuo.databinding.ItemBrowseHistoryTimeBinding
import com.peldeto.sousuo.utils.getTimeDescription
import com.peldeto.sousuo.utils.loadImgUrlChat
import qncx.external.common.compat.isVisible
import qncx.external.common.room.table.BrowsHistory
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import androidx.core.content.ContextCompat as ColorResources
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter4.viewholder.DataBindingHolder
import java.util.Date

class BrowsingHistoryAdapter : BaseMultiItemAdapter<BrowsHistory>() {

    companion object {
        /**
         * View type keys registered in init and returned by onItemViewType; the two values must
         * stay distinct.
         */
        private const val ITEM_TYPE_TIME = 0

        private const val ITEM_TYPE_URL = 1
    }

    /**
     * Read on every bind of a page row, so changing it affects only rows bound afterwards; rows
     * already on screen keep their old select icon visibility until the adapter rebinds them.
     */
    var isEdit = false

    init {
        addItemType(
            ITEM_TYPE_TIME,
            object : OnMultiItemAdapterListener<BrowsHistory, DataBindingHolder<ItemBrowseHistoryTimeBinding>> {
                override fun onCreate(
                    context: Context, parent: ViewGroup, viewType: Int
                ): DataBindingHolder<ItemBrowseHistoryTimeBinding> {
                    return DataBindingHolder(R.layout.item_browse_history_time, parent)
                }

                override fun onBind(
                    holder: DataBindingHolder<ItemBrowseHistoryTimeBinding>, position: Int, item: BrowsHistory?
                ) {
                    // A null item leaves the recycled row unchanged.
                    item ?: return
                    holder.binding.apply {
                        val themeMode = UserPreferences.useTheme()
                        this.title.setTextColor(
                            ColorResources.getColor(
                                context,
                                if (themeMode == AppTheme.DARK) {
                                    qncx.external.common.R.color.color_999999
                                } else {
                                    R.color.color_666666
                                }
                            )
                        )
                        // A null createTime falls back to 0L, the epoch, before getTimeDescription
                        // turns it into header text.
                        this.title.text = (item.createTime ?: 0L).getTimeDescription()
                    }
                }
            }
        ).addItemType(
            ITEM_TYPE_URL,
            object : OnMultiItemAdapterListener<BrowsHistory, DataBindingHolder<ItemBrowseHistoryBinding>> {
                override fun onCreate(
                    context: Context, parent: ViewGroup, viewType: Int
                ): DataBindingHolder<ItemBrowseHistoryBinding> {
                    return DataBindingHolder(R.layout.item_browse_history, parent)
                }

                override fun onBind(holder: DataBindingHolder<ItemBrowseHistoryBinding>, position: Int, item: BrowsHistory?) {
                    item ?: return
                    holder.binding.apply {
                        this.title.text = item.title
                        this.icon.loadImgUrlChat("${item.logo}")
                        this.titleSub.text = "${item.url}"

                        // Visibility follows the adapter-wide isEdit flag, not anything stored on
                        // the item.
                        this.select.isVisible(isEdit)
                        this.select.setImageResource(
                            if (item.isCheck == true) {
                                R.drawable.ico_select
                            } else {
                                R.drawable.ico_select_not
                            }
                        )
                        // Only the time of day is shown, in 24-hour form: a row created at 2:05 pm
                        // reads 14:05, and the date is left to the header rows. A null createTime
                        // formats the epoch in the device time zone.
                        this.time.text = TimeUtils.getSafeDateFormat("HH:mm").format(
                            Date(
                                item.createTime ?: 0L
                            )
                        )
                        // The theme is read again on each bind, so a theme change shows up as rows
                        // are rebound.
                        val themeMode = UserPreferences.useTheme()
                        this.bookMain.setBackgroundColor(
                            ColorResources.getColor(
                                context,
                                if (themeMode == AppTheme.DARK) {
                                    R.color.color_565656
                                } else {
                                    R.color.white
                                }
                            )
                        )
                        this.title.setTextColor(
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
                }
            }
        ).onItemViewType { position, list ->
            if (list[position].itemType == "BOOKMARK_URL") {
                // Only an itemType exactly equal to "BOOKMARK_URL" makes a page row; every other
                // value falls through to the header row type below.
                ITEM_TYPE_URL
            } else {
                ITEM_TYPE_TIME
            }
        }
    }
}
