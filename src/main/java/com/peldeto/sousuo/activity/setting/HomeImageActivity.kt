/*
 * Lets the user pick or reset the home background image and previews it. The image path is stored
 * in UserPreferences.homeImage, which setBg reads each time it reloads the preview. initView sets
 * up the toolbar, applies the theme colors and shows the stored image. main then attaches the
 * button listeners and stays suspended on the events loop. Selecting opens
 * ImageSelectUtils.albumCamera with crop options from buildOptions, and its callback saves the
 * path and refreshes the preview.
 */
package com.peldeto.sousuo.activity.setting

import util.AppActivityUtils
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.peldeto.sousuo.databinding.ActivityHomeImageBinding
import com.peldeto.sousuo.utils.ImageSelectUtils
import com.peldeto.sousuo.utils.imageBackground
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.isActive
import qncx.external.common.R
import qncx.external.common.base.BaseActivity
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences

/**
 * 首页背景
 */
class HomeImageActivity : BaseActivity<ActivityHomeImageBinding>() {

    override fun getLayoutId() =
        com.peldeto.sousuo.R.layout.activity_home_image

    @SuppressLint("CheckResult")
    override fun initView() {

        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        mBinding.toolbar.setNavigationOnClickListener{
            onBackPressedDispatcher.onBackPressed()
        }

        // Only the dark theme gets a transparent page and white title; every other theme falls to
        // the light colors.
        val theme = UserPreferences.useTheme()
        mBinding.main.setBackgroundColor(if (theme == AppTheme.DARK){
            ContextCompat.getColor(this, R.color.transparent)
        }else{
            ContextCompat.getColor(this,
                R.color.color_f8f8f8
            )
        })
        mBinding.title.setTextColor(if (theme == AppTheme.DARK){
            ContextCompat.getColor(this, R.color.white)
        }else{
            ContextCompat.getColor(this,
                R.color.color_222222
            )
        })
        // Loads the preview right away so the saved choice shows when the screen opens.
        setBg()
    }

    override suspend fun main() {
        mBinding.recover.setOnClickListener {
            // An empty string makes setBg fall back to the bundled home_bg image.
            UserPreferences.homeImage = ""
            setBg()
        }

        mBinding.select.setOnClickListener {
            // The callback's result path is persisted before setBg, so the reload reads the new
            // value.
            ImageSelectUtils.albumCamera(this@HomeImageActivity, buildOptions()){
                val path = it.path
                UserPreferences.homeImage = path
                setBg()
            }
        }

        // Keep consuming events while the activity scope is active
        while (isActive) {
            // Received events are discarded; the loop only keeps main suspended.
            events.receive()
        }
    }

    /**
     * A null or empty homeImage loads the default mipmap. CenterCrop runs before
     * RoundedCorners(40), so the corners are cut on the cropped image. Both placeholder and error
     * use imageBackground().
     */
    fun setBg(){
        val image = UserPreferences.homeImage
        Glide.with(this)
            .asDrawable()
            .load(if (image.isNullOrEmpty()) com.peldeto.sousuo.R.mipmap.home_bg else image)
            .transform(CenterCrop(),
                RoundedCorners(40)
            )
            .placeholder(imageBackground())
            .error(imageBackground())
            .into(mBinding.bgImage)
    }

    /**
     * The crop ratio is the real screen width to height in pixels, e.g. 1080 by 2400 gives
     * 1080:2400. Each axis falls back to -1f if no WindowManager is returned.
     */
    fun buildOptions(): UCrop.Options {
        val options = UCrop.Options()
        // Crop aspect ratio follows the real screen size
        options.withAspectRatio (
            AppActivityUtils.getApp().getSystemService(Context.WINDOW_SERVICE) .let {
                // The nullable cast lets a null service reach the -1f fallback instead of
                // throwing.
                it as WindowManager?
            }?.let{
                val point = Point()
                it.defaultDisplay.getRealSize(point)
                point
            }?.x?.toFloat() ?: -1f,
            AppActivityUtils.getApp().getSystemService(Context.WINDOW_SERVICE) .let {
                it as WindowManager?
            }?.let{
                val point = Point()
                it.defaultDisplay.getRealSize(point)
                point
            }?.y?.toFloat() ?: -1f)
        return options
    }
}
