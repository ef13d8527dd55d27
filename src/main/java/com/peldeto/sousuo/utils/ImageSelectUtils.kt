/*
 * Lets a FragmentActivity pick a single image from the gallery or camera with PictureSelector,
 * crop it with UCrop, and pass the resulting LocalMedia to a callback. albumCamera first checks
 * the permissions in Intents.PERMISSIONS; if any are missing, it shows a PermissionDialog and
 * calls itself again once everything is granted, or shows a warning tip if not. The selector's
 * look comes from the pictureSelectorStyle getter, which builds a new style object on every
 * access, and both the selector and the crop screen load images through Glide. buildOptions and
 * imageSavePath are separate helpers for crop options and a folder path under external storage.
 */
package com.peldeto.sousuo.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.peldeto.sousuo.R as AppR
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import acr.browser.lightning.download.DownloadCallbacks
import util.AppActivityUtils
import java.util.ArrayList
import qncx.external.common.R as R2
import qncx.external.common.constants.Intents
import qncx.external.common.widget.dialog.PermissionDialog
import qncx.external.common.widget.view.TipsDialog

object ImageSelectUtils {
    /**
     * The caller supplies the crop options; action runs at most once, with the first selected
     * item, and never on cancel.
     */
    fun albumCamera(activity: FragmentActivity, options: UCrop.Options, action: (LocalMedia) -> Unit){
        if (!XXPermissions.isGranted(activity, Intents.PERMISSIONS)){
            // The dialog gets the user agreement string array and the value 3 exactly as written;
            // its callback reports whether every requested permission was granted.
            PermissionDialog(activity.resources.getStringArray(AppR.array.user_agreement), 3){ allGranted ->
                if (!allGranted) {
                    TipsDialog.Builder(activity)
                        .setIcon(R2.drawable.tips_warning_ic)
                        .setMessage("若拒绝相关权限\n将无法启动功能")
                        .show()
                } else {
                    // Calling albumCamera again re-runs the permission check, so if the grant is
                    // reported but isGranted still fails, the dialog simply appears again.
                    albumCamera(activity, options, action)
                }
            }.onShow(activity.supportFragmentManager.beginTransaction())
            // Returning here keeps the selector from opening until permissions are resolved
            // through the dialog callback.
            return
        }
        // The gallery shows images only, allows one selection, and includes a camera tile, so
        // result has at most one element.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(pictureSelectorStyle)
            .setMaxSelectNum(1)
            .isDisplayCamera(true)
            .setImageEngine(GlideEngine1.createGlideEngine())
            .setCropEngine(CropFileEngine { fragment, uCropSource, destinationUri, dataSource, requestCode ->
                val uCrop = UCrop.of(uCropSource, destinationUri, dataSource)
                uCrop.setImageEngine(object: UCropImageEngine {
                    // The bitmap is downscaled to maxWidth by maxHeight; if Glide clears the
                    // target, the listener gets null, and call itself may be null.
                    override fun loadImage(context: Context, uri: Uri?, maxWidth: Int, maxHeight: Int, call: UCropImageEngine.OnCallbackListener<Bitmap>?) {
                        Glide.with(context).asBitmap()
                            .load(uri)
                            .override(maxWidth, maxHeight)
                            .into(object: CustomTarget<Bitmap>(){
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    call?.onCall(resource)
                                }
                                override fun onLoadCleared(placeholder: Drawable?) {
                                    call?.onCall(null)
                                }
                            })
                    }

                    // This overload loads a URL string straight into the ImageView without any
                    // size override.
                    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
                        Glide.with(context).load(url).into(imageView)
                    }

                })
                // The options must be applied before start, because start launches the crop screen
                // with the settings it has at that moment.
                uCrop.withOptions(options)
                uCrop.start(activity, fragment, requestCode)
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty result is ignored, so action is not invoked.
                    if (result != null && result.size > 0) {
                        action.invoke(result[0])
                    }
                }
                // Cancelling does nothing, so the caller gets no signal that the user backed out.
                override fun onCancel() {}
            })
    }

    /**
     * This is recomputed on each read from the external storage root's absolute path and
     * "/QNCXIN", joined by DownloadCallbacks.concat.
     */
    val imageSavePath:String get(){
        return DownloadCallbacks.concat(Environment.getExternalStorageDirectory().absolutePath, "/QNCXIN")
    }

    /**
     * An aspect ratio of 0 by 0 is the UCrop setting for keeping the source image's own ratio, and
     * the multiplier of 100 lets the user zoom up to 100 times the minimum scale.
     */
    private fun buildOptions(): UCrop.Options {
        val options = UCrop.Options()
        options.withAspectRatio(0f, 0f)
        options.isCropDragSmoothToCenter(false)
        options.isForbidSkipMultipleCrop(true)
        options.setMaxScaleMultiplier(100f)
        return options
    }


    /**
     * Each read builds a new style and resolves colors through AppActivityUtils.getAppContext, so
     * the app context must be available before the selector opens.
     */
    val pictureSelectorStyle: PictureSelectorStyle
        get() {
            val selectorStyle = PictureSelectorStyle()
            // 相册主题
            val mainStyle = SelectMainStyle()
            mainStyle.isSelectNumberStyle = true
            mainStyle.isPreviewSelectNumberStyle = false
            mainStyle.isPreviewDisplaySelectGallery = true
            // The numbered selection badge is used in the grid, while the preview uses the plain
            // checkbox selector, because isPreviewSelectNumberStyle is false.
            mainStyle.selectBackground = R.drawable.ps_default_num_selector
            mainStyle.previewSelectBackground = R.drawable.ps_preview_checkbox_selector
            mainStyle.selectNormalBackgroundResources = R.drawable.ps_select_complete_normal_bg
            mainStyle.selectNormalTextColor = ContextCompat.getColor(AppActivityUtils.getAppContext(), R.color.ps_color_53575e)
            mainStyle.setSelectNormalText(R.string.ps_send)
            mainStyle.adapterPreviewGalleryBackgroundResource = R.drawable.ps_preview_gallery_bg
            // The preview gallery item size and the right margin below are given in dp and
            // converted to pixels, so 52f becomes 52 times the screen density.
            mainStyle.adapterPreviewGalleryItemSize = AppActivityUtils.dp2px(52f)
            mainStyle.setPreviewSelectText(R.string.ps_select)
            mainStyle.previewSelectTextSize = 14
            mainStyle.previewSelectTextColor =
                ContextCompat.getColor(AppActivityUtils.getAppContext(), R.color.ps_color_white)
            mainStyle.previewSelectMarginRight = AppActivityUtils.dp2px(6f)
            mainStyle.selectBackgroundResources = R.drawable.ps_select_complete_bg
            mainStyle.setSelectText(R.string.ps_send_num)
            mainStyle.selectTextColor = ContextCompat.getColor(AppActivityUtils.getAppContext(), R.color.ps_color_white)
            mainStyle.mainListBackgroundColor = ContextCompat.getColor(AppActivityUtils.getAppContext(), R.color.ps_color_black)
            // These flags place the complete button at the top bar and the preview select control
            // at the bottom.
            mainStyle.isCompleteSelectRelativeTop = true
            mainStyle.isPreviewSelectRelativeBottom = true
            mainStyle.isAdapterItemIncludeEdge = false

            // 头部TitleBar 风格
            val titleBarStyle = TitleBarStyle()
            // The cancel button is hidden, and the album title sits on the left with an arrow
            // drawable beside it.
            titleBarStyle.isHideCancelButton = true
            titleBarStyle.isAlbumTitleRelativeLeft = true
            titleBarStyle.titleAlbumBackgroundResource = R.drawable.ps_album_bg
            titleBarStyle.titleDrawableRightResource = R.drawable.ps_ic_grey_arrow
            titleBarStyle.previewTitleLeftBackResource = R.drawable.ps_ic_normal_back

            // 底部NavigationBar 风格
            val bottomNavBarStyle = BottomNavBarStyle()
            // The bottom bar shows one preview label in grey while nothing is selected and a
            // numbered one in white once items are chosen.
            bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(
                ContextCompat.getColor(
                    AppActivityUtils.getAppContext(),
                    R.color.ps_color_half_grey
                )
            )
            bottomNavBarStyle.setBottomPreviewNormalText(R.string.ps_preview)
            bottomNavBarStyle.setBottomPreviewNormalTextColor(
                ContextCompat.getColor(
                    AppActivityUtils.getAppContext(),
                    R.color.ps_color_9b
                )
            )
            bottomNavBarStyle.setBottomPreviewNormalTextSize(16)
            bottomNavBarStyle.isCompleteCountTips = false
            bottomNavBarStyle.setBottomPreviewSelectText(R.string.ps_preview_num)
            bottomNavBarStyle.setBottomPreviewSelectTextColor(
                ContextCompat.getColor(
                    AppActivityUtils.getAppContext(),
                    R.color.ps_color_white
                )
            )
            // The three sub-styles only take effect once they are attached here; a style that is
            // built but never assigned has no effect.
            selectorStyle.titleBarStyle = titleBarStyle
            selectorStyle.bottomBarStyle = bottomNavBarStyle
            selectorStyle.selectMainStyle = mainStyle
            return selectorStyle
        }
}
