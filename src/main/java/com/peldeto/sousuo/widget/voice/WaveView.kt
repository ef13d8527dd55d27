/*
 * Draws 15 white rounded bars in a row centered in the view. Their heights follow a sine wave that
 * moves over time. startAnimation posts a runnable that recomputes the heights every 50 ms,
 * redraws, and reposts itself until stopAnimation removes it. Until the first update, every bar is
 * drawn at the minimum height.
 */
package com.peldeto.sousuo.widget.voice

import util.AppActivityUtils
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.peldeto.sousuo.R
import androidx.core.content.ContextCompat
import kotlin.math.sin

class WaveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.white)
        style = Paint.Style.FILL
    }

    private val barCount = 15
    private val barWidth = 6f
    private val barSpacing = AppActivityUtils.dpToPx(12f)
    private val maxBarHeight = AppActivityUtils.dpToPx(32f)
    private val minBarHeight = AppActivityUtils.dpToPx(10f)
    private val barCornerRadius = 6f // 圆角半径
    private val barHeights = FloatArray(barCount) { minBarHeight }
    private val barPositions = FloatArray(barCount) { 0f }

    private val animationSpeed = 50  // 波动速度
    /**
     * Reposts itself after each frame, so it keeps running until removeCallbacks cancels it.
     */
    private val animationRunnable = object : Runnable {
        override fun run() {
            updateBarHeights()
            invalidate() // 刷新视图
            postDelayed(this, animationSpeed.toLong()) // 控制更新频率
        }
    }

    init {
        // 计算每根柱子的初始位置
        for (i in 0 until barCount) {
            barPositions[i] = barWidth / 2 + width / barCount * i + barSpacing
        }
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = width / 2f
        val centerY = height / 2f

        // 绘制动态改变的波纹
        for (i in barPositions.indices) {
            // The row spans barCount*(barWidth+barSpacing) and starts half that width left of
            // center. If barSpacing converts to 36 px, the step is 42 and the row is 630 wide;
            // with centerX 540, bar 0 sits at 225 and bar 1 at 267.
            val xPos = centerX - (barCount * (barWidth + barSpacing)) / 2 + i * (barWidth + barSpacing)
            val barHeight = barHeights[i]
            val rect = RectF(
                xPos,
                centerY - barHeight / 2,
                xPos + barWidth,
                centerY + barHeight / 2
            )

            // 绘制圆角矩形
            canvas.drawRoundRect(rect, barCornerRadius, barCornerRadius, paint)
        }
    }

    private fun updateBarHeights() {
        // 使用正弦波来模拟波动效果
        for (i in barHeights.indices) {
            // (sin+1)/2 stays in 0..1, so each height stays between minBarHeight and maxBarHeight,
            // and sin=0 gives the midpoint. Adding i shifts each bar's phase so the wave travels
            // across the row. Dividing the time by 300 gives a cycle of about 1.88 s.
            barHeights[i] = minBarHeight +
                    ((sin(System.currentTimeMillis() / 300.0 + i) + 1) / 2 * (maxBarHeight - minBarHeight)).toFloat()
        }
    }

    fun startAnimation() {
        // Removing the loop before posting keeps repeated starts from running two loops at once.
        removeCallbacks(animationRunnable)
        post(animationRunnable)
    }

    fun stopAnimation() {
        removeCallbacks(animationRunnable)
    }
}
