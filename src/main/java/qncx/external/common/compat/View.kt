/*
 * View helpers for debounced clicks, direction-aware window insets, animated collapse and expand,
 * a write-only text appearance and visibility shortcuts. Debouncing uses one top-level timestamp
 * shared by every view, and collapse and expand each animate layoutParams.height over 300 ms.
 */
package qncx.external.common.compat

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.TextView

import qncx.external.common.base.ui.Insets
import qncx.external.common.utils.landscape

import androidx.core.view.WindowInsetsCompat

/**
 * 防重复点击
 */
typealias OnClickListener = (v: View) -> Unit

/**
 * Shared across all views, so a click on one view inside the window blocks a click on another; 0
 * lets the very first click through.
 */
var lastClickTime = 0L
fun View.clickNoRepeat(millSec: Long = 500, action: OnClickListener) {
    setOnClickListener {
        val curTime = System.currentTimeMillis()
        //如果 上次时间不等于0  并且 (这次时间 - 上次时间 < millSec) 那么就 不让执行
        if (lastClickTime == 0L || (curTime - lastClickTime >= millSec)) {
            lastClickTime = curTime
            action(it)
        }
    }
}



/**
 * 安全区
 */
inline fun View.setOnInsertsChangedListener(landscape: Boolean = true, crossinline listener: (Insets) -> Unit) {
    setOnApplyWindowInsetsListener { v, insets ->
        WindowInsetsCompat.toWindowInsetsCompat(insets).run {
            // 取得类型掩码 7 对应的边距，并按布局方向换算左右
            val insetInfo = getInsets(7).run {
                // Non-LTR layouts swap left and right, so Insets holds the start and end sides.
                val direction = v.layoutDirection
                if (direction == View.LAYOUT_DIRECTION_LTR) {
                    Insets(left, top, right, bottom)
                } else {
                    Insets(right, top, left, bottom)
                }
            }.let {
                if (landscape) it.landscape(v.context) else it
            }

            listener(insetInfo)
            toWindowInsets()
        }
    }
    // Requests a fresh insets pass so the listener gets current values right after it is
    // registered.
    requestApplyInsets()
}


/**
 * Animates the view's height down to zero, then hides it.
 */
fun collapse(view: View) {
    view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val fullHeight = view.measuredHeight
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (interpolatedTime == 1f) {
                // At the end the view is hidden, but its height param keeps the last animated
                // value; expand overwrites it.
                view.visibility = View.GONE
            } else {
                // Example: with a fullHeight of 200 at interpolatedTime 0.25, the height is 200 -
                // 50 = 150.
                view.layoutParams.height =
                    fullHeight - (fullHeight * interpolatedTime).toInt()
                view.requestLayout()
            }
        }

    }
    animation.duration = 300
    animation.interpolator = FastOutSlowInInterpolator()
    view.startAnimation(animation)

}

/**
 * Shows the view and animates its height from zero up to its measured height.
 */
fun expand(view: View) {
    view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val fullHeight = view.measuredHeight
    // Starting at height 0 and VISIBLE makes the view grow from nothing instead of flashing at
    // full size.
    view.layoutParams.height = 0
    view.visibility = View.VISIBLE
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (interpolatedTime == 1f) {
                // WRAP_CONTENT at the end lets the view resize with its content later.
                view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                view.layoutParams.height = (fullHeight * interpolatedTime).toInt()
            }
            view.requestLayout()
        }

    }
    animation.duration = 300
    animation.interpolator = FastOutSlowInInterpolator()
    view.startAnimation(animation)
}

/**
 * Write-only; reading it throws.
 */
var TextView.textAppearance: Int
    get() = throw UnsupportedOperationException("set value only")
    set(value) {
        setTextAppearance(value)
    }

inline fun View.invisible() {
    visibility = View.INVISIBLE
}

inline fun View.gone() {
    visibility = View.GONE
}

inline fun View.visible() {
    visibility = View.VISIBLE
}

inline fun View.visibleOrInvisible(show: Boolean) {
    visibility = (if (show) View.VISIBLE else View.INVISIBLE)
}

/**
 * Sets rather than reads visibility: true gives VISIBLE and false gives GONE, unlike
 * visibleOrInvisible, which uses INVISIBLE.
 */
inline fun View.isVisible(value: Boolean = true) {
    visibility = if (value) {
        View.VISIBLE
    } else {
        View.GONE
    }
}
