/*
 * Builds a settings row in code: a horizontal line holding a left text, a right text and a switch,
 * with a divider under it, stacked in this vertical layout. The constructor reads the three XML
 * attributes once; after that, the setters change the texts, colours and switch state directly.
 * The switch stays hidden unless ctv_switch is true, but its setters still act on it while it is
 * hidden.
 */
package qncx.external.common.widget.shapeview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import qncx.external.common.R

/**
 * A settings row: a left text, a right text or an optional switch, and a divider line below.
 * XML sets them with ctv_leftText, ctv_rightText and ctv_switch.
 */
class CustomTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * As a fun interface, it lets Kotlin callers pass a lambda.
     */
    fun interface OnSwitchCheckedChangeListener {
        fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean)
    }

    private val leftView = TextView(context)
    private val rightView = TextView(context)
    private val switchView = SwitchCompat(context)
    private val divider = View(context)

    init {
        orientation = VERTICAL
        val row = LinearLayout(context)
        row.gravity = Gravity.CENTER_VERTICAL
        // 16dp converted to pixels: at density 2.0 this gives 32px of padding on every side.
        val padding = (16 * resources.displayMetrics.density).toInt()
        row.setPadding(padding, padding, padding, padding)
        // Width 0 with weight 1 lets the left text take all the space the right text and switch
        // leave free, which pushes them to the end.
        row.addView(leftView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        row.addView(rightView)
        row.addView(switchView)
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // A height of 1 is one physical pixel, not 1dp, so the line does not scale with density.
        addView(divider, LayoutParams(LayoutParams.MATCH_PARENT, 1))
        // When the view is built in code, attrs is null and the reads below fall back to null
        // texts and a hidden switch.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView)
        leftView.text = typedArray.getString(R.styleable.CustomTextView_ctv_leftText)
        rightView.text = typedArray.getString(R.styleable.CustomTextView_ctv_rightText)
        switchView.visibility = if (typedArray.getBoolean(R.styleable.CustomTextView_ctv_switch, false)) VISIBLE else GONE
        // recycle hands the TypedArray back, so it must not be read after this line.
        typedArray.recycle()
    }

    fun setLeftString(text: CharSequence?) {
        leftView.text = text
    }

    fun setRightString(text: CharSequence?) {
        rightView.text = text
    }

    fun setLeftTextColor(color: Int) {
        leftView.setTextColor(color)
    }

    fun setBottomDividerLineColor(color: Int) {
        divider.setBackgroundColor(color)
    }

    fun setSwitchIsChecked(checked: Boolean) {
        switchView.isChecked = checked
    }

    fun setSwitchCheckedChangeListener(listener: OnSwitchCheckedChangeListener?) {
        // A null listener still installs a wrapper that does nothing, so passing null clears the
        // previous callback.
        switchView.setOnCheckedChangeListener { button, checked -> listener?.onCheckedChanged(button, checked) }
    }
}
