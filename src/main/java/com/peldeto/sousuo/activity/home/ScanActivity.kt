/*
 * Runs a camera-based code scanner screen. main() sets a weak self-reference, builds a ScanConfig,
 * and hands it to the result overlay, the action menu and CameraManager. It then registers an
 * analyser callback, starts the camera, and stays suspended receiving events while its coroutine
 * is active. Detected results are drawn on resultPointView: exactly one result finishes at once,
 * and otherwise the user either taps a point (onPointClick) or cancels (onCancle). Finishing wraps
 * the chosen string in a list extra, releases the light, camera and views, and then dispatches a
 * back press.
 */
package com.peldeto.sousuo.activity.home

import kotlinx.coroutines.isActive
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.peldeto.sousuo.databinding.ActivityScanBinding
import com.peldeto.sousuo.widget.qrcode.camera.CameraManager
import com.peldeto.sousuo.widget.qrcode.model.ScanConfig
import com.peldeto.sousuo.widget.qrcode.view.ScanResultPointView
import java.lang.ref.WeakReference
import qncx.external.common.base.BaseActivity

class ScanActivity : BaseActivity<ActivityScanBinding>(), ScanResultPointView.OnResultPointClickListener {
    /**
     * Obtained from CameraManager.getInstance and used until finishFinal calls release() on it.
     */
    private var cameraManager: CameraManager? = null
    /**
     * Built once by initConfig and shared by the overlay, the action menu and the camera, so
     * initConfig must run before initview.
     */
    private var mScanConfig: ScanConfig? = null

    override fun initView() {
        ImmersionBar.setTitleBar(this, mBinding.toolbar.publicToolbar)
        initToolbarNav(mBinding.toolbar.publicToolbar, true)
        mBinding.toolbar.title.setTextColor(ContextCompat.getColor(this, com.peldeto.sousuo.ResourceIds.color.white))
        mBinding.toolbar.title.setText("扫一扫")
    }

    override fun getLayoutId(): Int =
        com.peldeto.sousuo.ResourceIds.layout.activity_scan

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(0, com.peldeto.sousuo.ResourceIds.anim.mn_scan_activity_bottom_out)
    }

    override fun onCancle() {
        // Sets analyze back to true and clears and hides the overlay, leaving the screen ready for
        // another detection.
        cameraManager?.analyze = true
        mBinding.resultPointView.removeAllPoints()
        mBinding.resultPointView.visibility = View.GONE
    }

    override suspend fun main() {
        // Assigned first because the CameraManager.getInstance calls receive sActivityRef?.get();
        // finishFinal sets it back to null.
        sActivityRef = WeakReference(this)
        initConfig()
        initview()
        cameraManager = CameraManager.getInstance(sActivityRef?.get(), mBinding.previewView)
        cameraManager?.scanConfig = mScanConfig
        cameraManager?.setOnCameraAnalyserCallback { bitmap, list ->
            mBinding.resultPointView.setDatas(list, bitmap)
            mBinding.resultPointView.visibility = View.VISIBLE
            // Only a non-null list of size 1 finishes automatically with that result's rawValue. A
            // null list, an empty one or several results leave the points shown for onPointClick
            // or onCancle.
            if (list != null && list.size == 1) {
                finishSuccess(list[0].rawValue.toString())
            }
        }
        cameraManager?.startCamera()
        // Keeps main suspended on events.receive() until its coroutine is no longer active.
        while (isActive) {
            events.receive()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The enter animation is set before super.onCreate, pairing with the bottom-out exit
        // animation in onBackPressed.
        overridePendingTransition(com.peldeto.sousuo.ResourceIds.anim.mn_scan_activity_bottom_in, 0)
        super.onCreate(savedInstanceState)
    }

    private fun initConfig() {
        mScanConfig = ScanConfig.Builder()
            .isShowVibrate(true)
            .isShowBeep(true)
            .isShowPhotoAlbum(false)
            .isShowLightController(false)
            .setScanHintText("对准二维码扫描")
            .setScanHintTextColor("#FFFFFF")
            .setScanHintTextSize(13)
            .setScanColor("#d1b07e")
            .setSupportZoom(true)
            .setLaserStyle(ScanConfig.LaserStyle.Line)
            .setBgColor("#99000000")
            .setFullScreenScan(true)
            .builder()
    }

    override fun onPointClick(text: String?) {
        // A null text still finishes, with an empty string as the result.
        finishSuccess(text ?: "")
    }

    private fun finishSuccess(result: String) {
        // Wraps one result into a one-element list, so "abc" becomes ["abc"] under the result key.
        val list = ArrayList<String>()
        list.add(result)
        finishSuccess(list)
    }

    private fun initview() {
        mBinding.resultPointView.setScanConfig(mScanConfig)
        mBinding.actionMenuView.setScanConfig(mScanConfig, ScanConfig.mCustomViewBindCallback)
        mBinding.resultPointView.setOnResultPointClickListener(this)
        cameraManager = CameraManager.getInstance(sActivityRef?.get(), mBinding.previewView)
        cameraManager?.scanConfig = mScanConfig
        cameraManager?.setOnCameraAnalyserCallback { bitmap, list ->
            mBinding.resultPointView.setDatas(list, bitmap)
            mBinding.resultPointView.visibility = View.VISIBLE
            if (list != null && list.size == 1) {
                finishSuccess(list[0].rawValue.toString())
            }
        }
        cameraManager?.startCamera()
    }

    private fun finishSuccess(list: ArrayList<String>) {
        val intent = Intent()
        intent.putStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS", list)
        setResult(0, intent)
        finishFinal()
    }

    private fun finishFinal() {
        // Teardown order: switch off the light, clear the shared static bind callback, drop the
        // weak reference, destroy the viewfinder, release the camera, detach the three views, and
        // then dispatch back.
        cameraManager?.closeLight()
        ScanConfig.mCustomViewBindCallback = null
        sActivityRef = null
        mBinding.viewfinderView.destroyView()
        cameraManager?.release()
        mBinding.rlActRoot.removeView(mBinding.viewfinderView)
        mBinding.rlActRoot.removeView(mBinding.previewView)
        mBinding.rlActRoot.removeView(mBinding.actionMenuView)
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Weak so the activity itself is not kept reachable through this reference.
     */
    private var sActivityRef: WeakReference<ScanActivity>? = null
}
