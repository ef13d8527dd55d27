/*
 * List adapter that shows PermissionVo entries, each in an item_permission row with an icon, a
 * title and details. Binding looks the three views up on every call and fills them from the item,
 * leaving the row unchanged when the item is null.
 */
package qncx.external.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import qncx.external.common.R

class PermissionAdapter : BaseQuickAdapter<PermissionVo, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, type: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_permission, parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PermissionVo?) {
        val icon = holder.getView<ImageView>(R.id.icon)
        val title = holder.getView<TextView>(R.id.title)
        val details = holder.getView<TextView>(R.id.details)
        item?.let {
            icon.setImageResource(item.icon)
            // A string template turns a null title into the text "null" instead of failing.
            title.text = "${item.title}"
            details.text = "${item.details}"
        }
    }
}
