/*
 * Shows a final notice after consent is declined, offering a second chance or an exit. Agreeing
 * dismisses it and calls isSuccess(true). Declining finishes every activity returned by
 * AppActivityUtils.getActivityList and ends the process.
 */
package qncx.external.common.widget.dialog

import util.AppActivityUtils
import android.view.View
import android.widget.TextView
import qncx.external.common.R
import qncx.external.common.databinding.DialogRefuseBinding
import qncx.external.common.widget.shapeview.shape.ShapeButton

class RefuseDialog(private val isSuccess: (Boolean) -> Unit) :
    BaseDialog<DialogRefuseBinding>(R.style.PromptDialogStyle) {

    override suspend fun bindView(view: View): View? {
        setCanTouchCancel(false)
        // With both outside touch and cancelable turned off, the user has to pick one of the two
        // buttons.
        setCancelable(false)
        val content1 = view.findViewById<TextView>(R.id.textView14)
        val agreeBtn = view.findViewById<ShapeButton>(R.id.agreeBtn)
        val agreeNoBtn = view.findViewById<ShapeButton>(R.id.agreeNoBtn)
        content1.text =
            String.format(
                getString(R.string.common_permissions_disagree_service_s),
                AppActivityUtils.getAppName()
            )
        agreeNoBtn.setOnClickListener {
            dismiss()
            // close every open activity, then end the process
            val lastStack = AppActivityUtils.getActivityList()
            lastStack.forEach {
                it.finish()
                // Zero enter and exit animations close each activity without a transition.
                it.overridePendingTransition(0, 0)
            }
            System.exit(0)
        }
        agreeBtn.setOnClickListener {
            // Dismisses before invoking the callback, so the callback runs with this dialog
            // already closing.
            dismiss()
            isSuccess.invoke(true)
        }
        return view
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_refuse
    }

    override fun initView(view: View) {
    }

    interface RefuseListener {
        fun onConfirm()
    }
}
