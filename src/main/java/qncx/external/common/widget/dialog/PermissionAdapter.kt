package qncx.external.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import q2.m_2
import qncx.external.common.R

class PermissionAdapter : m_2<PermissionVo, u2.b>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, type: Int): u2.b {
        return u2.b(parent, R.layout.item_permission)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: u2.b, position: Int, item: PermissionVo?) {
        // Unchecked casts: item_permission must give icon an ImageView and title and details
        // TextViews.
        val icon = holder.a(R.id.icon)
        val title = holder.a(R.id.title)
        val details = holder.a(R.id.details)
        // A null item leaves the holder showing whatever it was last bound to.
        item?.let {
            (icon as ImageView).setImageResource(item.icon)
            (title as TextView).text = "${item.title}"
            (details as TextView).text = "${item.details}"
        }
    }
}
