/*
 * Draws a horizontal bar in three parts from left to right: a reached segment, an optional
 * percentage label, and an unreached segment. Colours, heights, text size, offset, visibility, max
 * and progress come from styled attributes. Setting max or progress triggers a redraw. onMeasure
 * asks for the tallest of the text and the two bars plus vertical padding, and onDraw places the
 * parts inside the horizontal padding.
 */
package com.peldeto.sousuo.widget.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.peldeto.sousuo.R

/**
 * A horizontal progress bar with its percentage written at the end of the reached part
 * (attributes: the NumberProgressBar styleable).
 */
class NumberProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var max: Int = 100
        set(value) {
            // A max of zero or less is ignored, so the divisions by max in onDraw never divide by
            // zero.
            if (value > 0) field = value
            invalidate()
        }

    var progress: Int = 0
        set(value) {
            // Clamped to 0..max; with max 100, 150 is stored as 100 and -5 as 0.
            field = value.coerceIn(0, max)
            invalidate()
        }

    private val reachedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val unreachedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val reachedHeight: Float
    private val unreachedHeight: Float
    private val textOffset: Float
    private val textVisible: Boolean

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.NumberProgressBar, defStyleAttr, 0)
        reachedPaint.color = a.getColor(R.styleable.NumberProgressBar_progress_reached_color, 0xFFFF4342.toInt())
        unreachedPaint.color = a.getColor(R.styleable.NumberProgressBar_progress_unreached_color, 0xFFCCCCCC.toInt())
        // With no text colour attribute, the label takes the reached bar's colour.
        textPaint.color = a.getColor(R.styleable.NumberProgressBar_progress_text_color, reachedPaint.color)
        textPaint.textSize = a.getDimension(R.styleable.NumberProgressBar_progress_text_size, 10 * density)
        reachedHeight = a.getDimension(R.styleable.NumberProgressBar_progress_reached_bar_height, 1.5f * density)
        unreachedHeight = a.getDimension(R.styleable.NumberProgressBar_progress_unreached_bar_height, 0.75f * density)
        textOffset = a.getDimension(R.styleable.NumberProgressBar_progress_text_offset, 3 * density)
        // An attribute value of 0 means visible; any other value hides both the label and its
        // gaps.
        textVisible = a.getInt(R.styleable.NumberProgressBar_progress_text_visibility, 0) == 0
        // max is set before progress so that progress is clamped against the attribute's max, not
        // the default 100.
        max = a.getInt(R.styleable.NumberProgressBar_progress_max, 100)
        progress = a.getInt(R.styleable.NumberProgressBar_progress_current, 0)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The text height is descent minus ascent, because ascent is negative. For example, ascent
        // -9.3 and descent 2.4 give 11.7, which toInt truncates to 11 before the padding is added.
        val wanted = maxOf(textPaint.descent() - textPaint.ascent(), reachedHeight, unreachedHeight).toInt() +
            paddingTop + paddingBottom
        // resolveSize takes the wanted height unless the parent gives an exact height or a smaller
        // at-most limit.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(wanted, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val centerY = height / 2f
        // Integer division truncates, so progress 1 of max 3 shows "33%".
        val text = "${progress * 100 / max}%"
        val textWidth = if (textVisible) textPaint.measureText(text) else 0f
        val gap = if (textVisible) textOffset else 0f
        // The reached part scales the width left after the label and its two gaps. With 200 px
        // inner width, 30 px text, a 3 px offset and progress 50 of 100, it ends at left + (200 -
        // 30 - 6) * 50 / 100 = left + 82.
        val reachedEnd = left + (right - left - textWidth - 2 * gap) * progress / max
        // At zero progress no reached rect is drawn, and the label starts one gap after the left
        // padding.
        if (progress > 0) {
            canvas.drawRect(left, centerY - reachedHeight / 2, reachedEnd, centerY + reachedHeight / 2, reachedPaint)
        }
        if (textVisible) {
            // Subtracting half of descent plus ascent centres the glyphs vertically on centerY.
            canvas.drawText(text, reachedEnd + gap, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        }
        // At full progress this equals right, so no unreached segment is drawn.
        val unreachedStart = reachedEnd + textWidth + 2 * gap
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - unreachedHeight / 2, right, centerY + unreachedHeight / 2, unreachedPaint)
        }
    }
}
