/*
 * Shows a brief icon-and-message dialog that can only be created through its Builder, since the
 * constructor is private. show inflates the layout, fills it in, makes the window background
 * transparent so that only the layout itself shows, and schedules a dismiss two seconds later.
 */
package qncx.external.common.widget.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater

import androidx.annotation.DrawableRes

import qncx.external.common.databinding.TipsDialogBinding

/** A short notice (icon and message) that closes itself after two seconds. */
class TipsDialog private constructor(context: Context) : Dialog(context) {

    class Builder(private val context: Context) {
        private var icon = 0
        private var message: CharSequence? = null

        fun setIcon(@DrawableRes id: Int) = apply { icon = id }

        fun setMessage(text: CharSequence?) = apply { message = text }

        fun show(): TipsDialog {
            val dialog = TipsDialog(context)
            val binding = TipsDialogBinding.inflate(LayoutInflater.from(context))
            // An icon of 0 means none was set, so the layout's own image is left in place.
            if (icon != 0) binding.ivTipsIcon.setImageResource(icon)
            binding.tvTipsMessage.text = message
            dialog.setContentView(binding.root)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            // The isShowing check skips the dismiss when the dialog was already closed before the
            // two seconds ran out.
            binding.root.postDelayed({ if (dialog.isShowing) dialog.dismiss() }, 2000)
            return dialog
        }
    }
}
