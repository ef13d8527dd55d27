package com.peldeto.sousuo.activity.browser.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object ImageUtils {

    /** Draws the view into a bitmap [scale] times smaller, or returns null while it has no size. */
    fun captureView(view: View, scale: Int): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(
            maxOf(1, view.width / scale), maxOf(1, view.height / scale), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.scale(1f / scale, 1f / scale)
        view.draw(canvas)
        return bitmap
    }
}
