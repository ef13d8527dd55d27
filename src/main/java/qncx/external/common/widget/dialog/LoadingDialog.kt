/*
 * A loading dialog built on BaseDialog that shows a message and a spinning icon and is not
 * cancelled by touching outside. The window background is cleared before the base view is built.
 * bindView fills in the message and starts the rotation, and setMsg can change the text before or
 * after that.
 */
package qncx.external.common.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import qncx.external.common.R
import qncx.external.common.databinding.DialogLoadingBinding

class LoadingDialog(var msg: String? = "加载中...") : BaseDialog<DialogLoadingBinding>(R.style.PromptDialogStyle) {
    init {
        // Goes through the cancelOutside setter, so isTouch is already false when onCreateView
        // applies it.
        this.cancelOutside = false
    }

    private var titleTv: TextView? = null

    override suspend fun bindView(view: View): View {
        titleTv = view.findViewById(R.id.loading_dialog_msg)
        titleTv?.text = msg

        val ic: ImageView = view.findViewById(R.id.loading_ic)

        // 以自身中心为轴心旋转 0 到 360 度
        val rotateAnimation = RotateAnimation(
            0F, 360F, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )

        // One full turn takes 800 ms.
        rotateAnimation.duration = 800
        // -1 表示无限重复
        rotateAnimation.repeatCount = -1
        ic.startAnimation(rotateAnimation)
        return view
    }

    fun setMsg(msg: String? = "加载中..."): LoadingDialog {
        // Before bindView runs titleTv is null; msg is stored so bindView shows the new text.
        this.msg = msg
        titleTv?.text = msg
        return this
    }


    override fun getLayoutRes(): Int = R.layout.dialog_loading

    override fun initView(view: View) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.run {
            // Clears the window background so only the layout's own drawing shows.
            this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
