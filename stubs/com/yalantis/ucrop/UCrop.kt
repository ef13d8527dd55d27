/*
 * Stand-in for the uCrop image cropper (com.yalantis.ucrop), which no registry here serves, with the
 * members ImageSelectUtils calls. It does not show a crop screen: start() opens UCropActivity, which
 * copies the chosen picture to the destination and returns it as the cropper's result ("output"
 * with the picture's width and height), so the picker goes on with the copy.
 */
package com.yalantis.ucrop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.ImageView
import androidx.fragment.app.Fragment
import java.io.File

interface UCropImageEngine {
    fun loadImage(context: Context, url: String?, imageView: ImageView)

    fun loadImage(context: Context, uri: Uri?, maxWidth: Int, maxHeight: Int, call: OnCallbackListener<Bitmap>?)

    interface OnCallbackListener<T> {
        fun onCall(data: T?)
    }
}

class UCrop private constructor(private val source: Uri, private val destination: Uri) {
    private var options = Bundle()

    /** The engine that would show the picture while cropping; this stand-in shows none. */
    private var imageEngine: UCropImageEngine? = null

    fun setImageEngine(engine: UCropImageEngine) {
        imageEngine = engine
    }

    fun withOptions(options: Options) = apply { this.options = options.bundle }

    fun start(context: Context, fragment: Fragment, requestCode: Int) {
        val intent = Intent(context, UCropActivity::class.java)
            .putExtra(EXTRA_INPUT_URI, source)
            .putExtra(EXTRA_OUTPUT_URI, destination)
            .putExtras(options)
        fragment.startActivityForResult(intent, requestCode)
    }

    class Options {
        val bundle = Bundle()

        fun withAspectRatio(x: Float, y: Float) {
            bundle.putFloat("$PREFIX.AspectRatioX", x)
            bundle.putFloat("$PREFIX.AspectRatioY", y)
        }

        fun isCropDragSmoothToCenter(smooth: Boolean) = bundle.putBoolean("$PREFIX.DragSmoothToCenter", smooth)

        fun isForbidSkipMultipleCrop(forbid: Boolean) = bundle.putBoolean("$PREFIX.ForbidSkipCrop", forbid)

        fun setMaxScaleMultiplier(multiplier: Float) = bundle.putFloat("$PREFIX.MaxScaleMultiplier", multiplier)
    }

    companion object {
        const val PREFIX = "com.yalantis.ucrop"
        const val EXTRA_INPUT_URI = "$PREFIX.InputUri"
        const val EXTRA_OUTPUT_URI = "$PREFIX.OutputUri"

        @JvmStatic
        fun of(source: Uri, destination: Uri, dataSource: ArrayList<String>?) = UCrop(source, destination)
    }
}

/** Copies the picture to the destination and hands it back as the crop result. */
class UCropActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source = intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI)
        val destination = intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)
        try {
            // The picker hands a file as the destination, as the cropper writes to a file path.
            val output = File(destination!!.path!!)
            output.parentFile?.mkdirs()
            val input = if (source!!.scheme == "file") File(source.path!!).inputStream() else contentResolver.openInputStream(source)!!
            input.use { output.outputStream().use { out -> it.copyTo(out) } }
            val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(output.path, size)
            setResult(RESULT_OK, Intent()
                .putExtra(MediaStore.EXTRA_OUTPUT, destination)
                .putExtra("${UCrop.PREFIX}.ImageWidth", size.outWidth)
                .putExtra("${UCrop.PREFIX}.ImageHeight", size.outHeight))
        } catch (e: Exception) {
            setResult(96, Intent().putExtra("${UCrop.PREFIX}.Error", e))
        }
        finish()
    }
}
