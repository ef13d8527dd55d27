package com.peldeto.sousuo.widget.qrcode.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.peldeto.sousuo.R

/** The frame over the camera preview of the scan screen: a laser line that sweeps down it. */
class ViewfinderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.white)
        strokeWidth = 4f
    }
    private var laserY = 0f
    private var destroyed = false

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (destroyed || height == 0) return
        canvas.drawLine(width * 0.1f, laserY, width * 0.9f, laserY, paint)
        laserY = (laserY + height / 100f) % height
        postInvalidateDelayed(16)
    }

    /** Stops the laser for good. */
    fun destroyView() {
        destroyed = true
        invalidate()
    }
}
