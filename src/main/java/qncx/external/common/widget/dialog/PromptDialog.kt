/*
 * Shows a themed prompt with a title, a message, an optional text field and cancel and confirm
 * buttons, configured by a caller-supplied ConfirmHandleListener. initView colours the background
 * and texts for the dark theme or for the light one. bindView wraps the view in a PromptModel and
 * hands it, together with the dialog, to the listener. The listener must be set through
 * setConfirmListener before the view is bound. PromptModel's chained setters return the model, so
 * texts and visibility can be set in one expression.
 */
package qncx.external.common.widget.dialog

import androidx.core.content.ContextCompat
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import qncx.external.common.R
import qncx.external.common.databinding.DialogPromptBinding
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences

class PromptDialog : BaseDialog<DialogPromptBinding>(R.style.PromptDialogStyle) {
    override fun getLayoutRes(): Int {
        return R.layout.dialog_prompt
    }

    override fun initView(view: View) {
        // Any theme other than AppTheme.DARK gets the light colours.
        val useTheme = UserPreferences.useTheme()
        // When getShapeBuilder returns null, the safe calls skip the whole chain and no background
        // colour is applied.
        mBinding.dialogBg.getShapeBuilder()?.setShapeSolidColor(
            ContextCompat.getColor(
                view.context,
                if (useTheme == AppTheme.DARK) R.color.color_242838 else R.color.white
            )
        )?.into(mBinding.dialogBg)
        mBinding.promptTitle.setTextColor(
            ContextCompat.getColor(
                view.context,
                if (useTheme == AppTheme.DARK) R.color.white else R.color.color_222222
            )
        )
        mBinding.promptMsg.setTextColor(
            ContextCompat.getColor(
                view.context,
                if (useTheme == AppTheme.DARK) R.color.color_AAAFB7 else R.color.color_666666
            )
        )
        mBinding.promptCancel.setTextColor(
            ContextCompat.getColor(
                view.context,
                if (useTheme == AppTheme.DARK) R.color.color_AAAFB7 else R.color.color_222222
            )
        )
    }

    /**
     * As a lateinit property, reading it in bindView throws UninitializedPropertyAccessException
     * if setConfirmListener was not called first.
     */
    private lateinit var confirmHandle: ConfirmHandleListener

    inner class PromptModel(view: View) {

        private val promptTitle: TextView = view.findViewById(R.id.prompt_title)
        val msgTextView: TextView = view.findViewById(R.id.prompt_msg)
        val promptCancel: Button = view.findViewById(R.id.prompt_cancel)
        val promptConfirm: Button = view.findViewById(R.id.prompt_confirm)
        private val line: View = view.findViewById(R.id.line)
        val editNick: EditText = view.findViewById(R.id.edit_nick)

        /**
         * Dismisses only while the dialog is visible, so a call after dismissal does nothing.
         */
        fun setDismiss() {
            if (isVisible) {
                dialog?.dismiss()
            }
        }

        init {
            // By default both buttons just dismiss; the listener can replace these handlers
            // through the exposed buttons.
            promptCancel.setOnClickListener {
                dialog?.dismiss()
            }
            promptConfirm.setOnClickListener {
                dialog?.dismiss()
            }
        }

        fun setShowTitle(show: Boolean) = apply {
            promptTitle.visibility = if (show) View.VISIBLE else View.GONE
        }

        fun setShowCancel(show: Boolean) = apply {
            // The divider line is shown and hidden together with the cancel button.
            promptCancel.visibility = if (show) View.VISIBLE else View.GONE
            line.visibility = if (show) View.VISIBLE else View.GONE
        }

        fun setTitleText(titleText: String) = apply {
            promptTitle.text = titleText
        }

        fun setMsgText(msgText: String) = apply {
            msgTextView.text = msgText
        }

        fun setCancelText(cancelText: String) = apply {
            promptCancel.text = cancelText
        }

        fun setConfirmText(confirmText: String) = apply {
            promptConfirm.text = confirmText
        }

        /** The property forms of setShowCancel and setMsgText. */
        var showCancel: Boolean
            get() = promptCancel.visibility == View.VISIBLE
            set(value) {
                setShowCancel(value)
            }

        var msgText: String
            get() = msgTextView.text.toString()
            set(value) {
                setMsgText(value)
            }
    }

    override suspend fun bindView(view: View): View? {
        // A new model is built on each bind, so its default button handlers are in place before
        // the listener runs and can be overridden by it.
        confirmHandle.bindView(this, PromptModel(view))
        return view
    }

    fun setConfirmListener(confirmHandle: ConfirmHandleListener): PromptDialog {
        this.confirmHandle = confirmHandle
        return this
    }

    interface ConfirmHandleListener {
        fun bindView(dialog: PromptDialog, model: PromptModel)
    }
}
