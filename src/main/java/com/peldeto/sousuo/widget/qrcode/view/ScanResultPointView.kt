package com.peldeto.sousuo.widget.qrcode.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** The layer of the scan screen that shows the codes found. */
class ScanResultPointView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr)
