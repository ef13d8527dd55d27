package com.peldeto.sousuo.widget.qrcode.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.google.mlkit.vision.barcode.common.Barcode
import com.peldeto.sousuo.databinding.ScanResultPointItemViewBinding
import com.peldeto.sousuo.databinding.ScanResultPointViewBinding
import com.peldeto.sousuo.widget.qrcode.model.ScanConfig

/**
 * The layer of the scan screen that shows the frame in which codes were found, with a point on each
 * code: a tap on a point hands its text on, "取消" hands on nothing.
 */
class ScanResultPointView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    interface OnResultPointClickListener {
        fun onPointClick(text: String?)

        fun onCancle()
    }

    private val binding = ScanResultPointViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var scanConfig: ScanConfig? = null
    private var listener: OnResultPointClickListener? = null

    init {
        binding.tvCancle.setOnClickListener { listener?.onCancle() }
    }

    fun setScanConfig(config: ScanConfig?) {
        scanConfig = config
    }

    fun setOnResultPointClickListener(listener: OnResultPointClickListener?) {
        this.listener = listener
    }

    /** Shows [bitmap] and puts a point on the centre of each code, scaled to this layer's size. */
    fun setDatas(barcodes: List<Barcode>?, bitmap: Bitmap?) {
        removeAllPoints()
        binding.ivShowResult.setImageBitmap(bitmap)
        if (barcodes == null || bitmap == null) return
        val root = binding.flResultPointRoot
        for (barcode in barcodes) {
            val point = ScanResultPointItemViewBinding.inflate(LayoutInflater.from(context), root, false)
            scanConfig?.scanColor?.let { point.ivPointBg.setColorFilter(Color.parseColor(it)) }
            val box = barcode.boundingBox
            if (box != null) {
                point.root.layoutParams = FrameLayout.LayoutParams(POINT_SIZE, POINT_SIZE).apply {
                    leftMargin = box.centerX() * root.width / bitmap.width - POINT_SIZE / 2
                    topMargin = box.centerY() * root.height / bitmap.height - POINT_SIZE / 2
                }
            }
            point.root.setOnClickListener { listener?.onPointClick(barcode.rawValue) }
            root.addView(point.root)
        }
    }

    fun removeAllPoints() {
        binding.flResultPointRoot.removeAllViews()
    }

    private companion object {
        const val POINT_SIZE = 120
    }
}
