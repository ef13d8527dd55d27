package com.peldeto.sousuo.widget.qrcode.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The frame over the camera preview of the scan screen. */
class ViewfinderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
