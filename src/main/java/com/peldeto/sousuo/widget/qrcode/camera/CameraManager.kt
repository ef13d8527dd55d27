/*
 * Keeps one manager per PreviewView in a companion field: getInstance reuses it while the same
 * view is passed, and release clears it. startCamera binds a preview and an analysis use case to
 * the Context's lifecycle, with analysis on its own executor. Each frame goes through
 * analyseFrame, which decodes it, clears analyze on a hit and posts the bitmap and codes to the
 * callback. closeLight turns the torch off. release stops analysis, unbinds the camera and shuts
 * down the executor.
 */
package com.peldeto.sousuo.widget.qrcode.camera

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.GenericMultipleBarcodeReader
import com.peldeto.sousuo.widget.qrcode.callback.OnCameraAnalyserCallback
import com.peldeto.sousuo.widget.qrcode.model.ScanConfig
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The scan screen's camera: the preview and the frames' analysis. Frames are decoded with zxing
 * (ML Kit's decoder needs native code) and the codes found are handed to the callback, on the main
 * thread, as ML Kit Barcodes; the analysis then pauses until [analyze] is set again. On a device
 * without a camera (as under Robolectric) startCamera binds nothing: frames come only through
 * [analyseFrame].
 */
class CameraManager private constructor(private val context: Context?, private val previewView: PreviewView) {

    var scanConfig: ScanConfig? = null

    /**
     * Volatile because the analysis thread reads and clears it, while other threads set it back or
     * clear it in release.
     */
    @Volatile
    var analyze = true

    private var callback: OnCameraAnalyserCallback? = null
    private var camera: Camera? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var analysisExecutor: ExecutorService? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun setOnCameraAnalyserCallback(callback: OnCameraAnalyserCallback?) {
        this.callback = callback
    }

    fun startCamera() {
        // A Context that is null or not a LifecycleOwner gives nothing to bind to, so the camera
        // is not started.
        val owner = context as? LifecycleOwner ?: return
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) return
        val future = ProcessCameraProvider.getInstance(context)
        // The provider future completes asynchronously, and its listener runs on the main
        // executor, where the binding below happens.
        future.addListener({
            val provider = future.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(previewView.surfaceProvider)
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
            val executor = Executors.newSingleThreadExecutor().also { analysisExecutor = it }
            // use closes each ImageProxy after decoding; CameraX delivers no further frame until
            // the previous one is closed.
            analysis.setAnalyzer(executor) { image -> image.use { analyseFrame(it.toBitmap()) } }
            // Unbinding first means a repeated startCamera call replaces the earlier bindings
            // instead of adding to them.
            provider.unbindAll()
            camera = provider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
            cameraProvider = provider
        }, ContextCompat.getMainExecutor(context))
    }

    /** Decodes one frame; codes found go to the callback, and the analysis pauses. */
    fun analyseFrame(bitmap: Bitmap) {
        // Frames arriving after a hit, or after release, are skipped before any decoding work.
        if (!analyze) return
        val barcodes = decode(bitmap)
        if (barcodes.isEmpty()) return
        // Cleared before posting, so later frames are dropped until a caller sets analyze back to
        // true.
        analyze = false
        // The callback field is read when the post runs, so a release in the meantime, which nulls
        // it, drops this result.
        mainHandler.post { callback?.onSuccess(bitmap, barcodes) }
    }

    fun closeLight() {
        // Does nothing when no camera has been bound.
        camera?.cameraControl?.enableTorch(false)
    }

    fun release() {
        analyze = false
        callback = null
        cameraProvider?.unbindAll()
        cameraProvider = null
        analysisExecutor?.shutdown()
        camera = null
        // Clears the shared field only when it still refers to this manager, so releasing an older
        // manager leaves a newer one in place.
        if (instance === this) instance = null
    }

    /** A code that zxing found, read as ML Kit reads its own. */
    private class ZxingBarcode(private val result: Result) : BarcodeSource {
        /**
         * zxing's float result points are truncated to integer Points; a result without points
         * gives an empty array.
         */
        private val corners = result.resultPoints.orEmpty().map { Point(it.x.toInt(), it.y.toInt()) }.toTypedArray()

        /**
         * Only QR codes map to a known ML Kit format; every other zxing format reports unknown.
         */
        override fun getFormat() =
            if (result.barcodeFormat == BarcodeFormat.QR_CODE) Barcode.FORMAT_QR_CODE else Barcode.FORMAT_UNKNOWN

        /**
         * Every value is reported as plain text, which is why the typed getters below all return
         * null.
         */
        override fun getValueType() = Barcode.TYPE_TEXT

        /**
         * The smallest rect around the corners; points (10,40), (90,35) and (85,100) give Rect(10,
         * 35, 90, 100).
         */
        override fun getBoundingBox(): Rect? = if (corners.isEmpty()) null else Rect(
            corners.minOf { it.x }, corners.minOf { it.y }, corners.maxOf { it.x }, corners.maxOf { it.y }
        )

        override fun getCornerPoints(): Array<Point> = corners

        override fun getRawValue(): String = result.text

        override fun getDisplayValue(): String = result.text

        override fun getRawBytes(): ByteArray? = result.rawBytes

        override fun getCalendarEvent(): Barcode.CalendarEvent? = null
        override fun getContactInfo(): Barcode.ContactInfo? = null
        override fun getDriverLicense(): Barcode.DriverLicense? = null
        override fun getEmail(): Barcode.Email? = null
        override fun getGeoPoint(): Barcode.GeoPoint? = null
        override fun getPhone(): Barcode.Phone? = null
        override fun getSms(): Barcode.Sms? = null
        override fun getUrl(): Barcode.UrlBookmark? = null
        override fun getWifi(): Barcode.WiFi? = null
    }

    companion object {
        private var instance: CameraManager? = null

        /** The screen's manager: the same one while the preview is the same, until it is released. */
        @JvmStatic
        fun getInstance(context: Context?, previewView: PreviewView): CameraManager =
            instance?.takeIf { it.previewView === previewView }
                ?: CameraManager(context, previewView).also { instance = it }

        /**
         * Copies the bitmap's ARGB pixels row by row, with stride equal to the width, into a
         * luminance source. HybridBinarizer turns it into black and white, and
         * GenericMultipleBarcodeReader can then find several codes in one frame.
         */
        private fun decode(bitmap: Bitmap): List<Barcode> {
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
            val results = try {
                GenericMultipleBarcodeReader(MultiFormatReader()).decodeMultiple(image)
            } catch (e: NotFoundException) {
                return emptyList()
            }
            return results.map { Barcode(ZxingBarcode(it)) }
        }
    }
}
