/*
 * Shows a privacy consent dialog with clickable link text built from urls[0], and leads the user
 * to one of two outcomes. Agreeing calls isSuccess(true) and dismisses. Declining or cancelling
 * dismisses this dialog and opens a RefuseDialog that shares the same isSuccess callback. An
 * optional PrivacyConfirmListener receives the view holder before the decline handler is set. Link
 * taps arrive in onClickText, which opens ProtocolActivity with the tapped url.
 */
package qncx.external.common.widget.dialog

import util.AppActivityUtils
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import qncx.external.common.R
import qncx.external.common.databinding.DialogPrivacyBinding
import qncx.external.common.utils.TUIRouter
import qncx.external.common.widget.colortext.ITextListener
import qncx.external.common.widget.colortext.SpannableText
import qncx.external.common.widget.shapeview.shape.ShapeButton

class PrivacyDialog(
    var urls: Array<String>,
    private val isSuccess: (Boolean) -> Unit
) : BaseDialog<DialogPrivacyBinding>(R.style.ProtocolDialogStyle), ITextListener {

    override suspend fun bindView(view: View): View? {
        setCanTouchCancel(false)
        val model = PrivacyModel(view)
        // Runs before the decline handler below is set, so any handler this listener puts on
        // agreeNoBtn is overwritten, while its changes to agreeBtn stay.
        confirmListener?.bindView(model,this)
        model.agreeNoBtn.setOnClickListener {
            // Acts only while the dialog is showing, then hands over to RefuseDialog;
            // getTopActivity must return a FragmentActivity or the cast throws.
            if (isVisible) {
                dismiss()
                RefuseDialog(isSuccess).onShow(
                    (AppActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager.beginTransaction()
                )
            }
        }
        String.format(
            getString(R.string.common_privacy_dialog),
            AppActivityUtils.getAppName(),
            urls[0]
        ).let {
            // This dialog is passed as the ITextListener, so taps on the styled link reach
            // onClickText.
            SpannableText(model.content1.context, this).apply {
                setParam(
                    it, urls[0],
                    urls[0]
                )
                setTargetStyle(
                    R.color.colorPrimary, false
                )
                setTextView(model.content1)
            }
        }
        String.format(
            getString(R.string.common_privacy_dialog_content),
            urls[0]
        ).let {
            SpannableText(model.content1.context, this).apply {
                setParam(
                    it, urls[0], urls[0]
                )
                setTargetStyle(
                    R.color.colorPrimary, false
                )
                setTextView(model.content3)
            }
        }
        return view
    }

    /**
     * A cancel leads to the same RefuseDialog as the decline button, with the same isSuccess
     * callback.
     */
    override fun onCancel(dialog: DialogInterface) {
        RefuseDialog(isSuccess).onShow(
            (AppActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager.beginTransaction()
        )
    }

    var confirmListener: PrivacyConfirmListener? = null

    inner class PrivacyModel(view: View) {

        val content1: TextView = view.findViewById(R.id.textView14)
        val content2: TextView = view.findViewById(R.id.textView15)
        val content3: TextView = view.findViewById(R.id.textView16)
        val agreeBtn: ShapeButton = view.findViewById(R.id.agreeBtn)
        val agreeNoBtn: ShapeButton = view.findViewById(R.id.agreeNoBtn)


        /**
         * These are default handlers; the decline handler set here is replaced in bindView.
         */
        init {
            agreeBtn.setOnClickListener {
                isSuccess(true)
                dismiss()
            }
            agreeNoBtn.setOnClickListener {
                dismiss()
            }
        }
    }

    fun setConfirmListener(confirmHandle: PrivacyConfirmListener): PrivacyDialog {
        this.confirmListener = confirmHandle
        return this
    }

    interface PrivacyConfirmListener {
        fun bindView(model: PrivacyModel, dialog: PrivacyDialog)
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_privacy
    }

    override fun initView(view: View) {
    }

    override fun onClickText(url: String) {
        val bundle = Bundle()
        bundle.putString(
            "START_ACTIVITY_PARAMS",
            url
        )
        TUIRouter.startActivityForResult(AppActivityUtils.getTopActivity() as FragmentActivity, "ProtocolActivity",bundle,null)
    }
}
