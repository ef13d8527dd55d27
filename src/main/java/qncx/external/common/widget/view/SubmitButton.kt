package qncx.external.common.widget.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

/**
 * A submit button with states: progress (disabled while the request runs), success, and error,
 * which returns to the first state after the given time; reset restores the first state.
 */
class SubmitButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {
    private var idleText: CharSequence? = null

    private val restore = Runnable { reset() }

    fun showProgress() {
        if (idleText == null) idleText = text
        removeCallbacks(restore)
        isEnabled = false
        text = "提交中..."
    }

    fun showSucceed() {
        if (idleText == null) idleText = text
        isEnabled = false
        text = "提交成功"
    }

    fun showError(delay: Int) {
        if (idleText == null) idleText = text
        isEnabled = false
        text = "提交失败"
        postDelayed(restore, delay.toLong())
    }

    fun reset() {
        removeCallbacks(restore)
        idleText?.let { text = it }
        isEnabled = true
    }
}
