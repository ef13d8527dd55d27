/*
 * Drives the home-image screen end to end. A PNG written to the cache is picked in the
 * PictureSelector album activity and passed through the UCrop activity, and its path must end up
 * in UserPreferences.homeImage. The recover button must then reset that preference to an empty
 * string. Robolectric only records started activities, so each screen is built by hand from the
 * intent the previous one started.
 */
package com.peldeto.sousuo.activity.setting

import android.graphics.Bitmap
import android.os.Looper
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import com.peldeto.sousuo.stub.awaitWithMainLooper
import com.yalantis.ucrop.UCropActivity
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import qncx.external.common.constants.Intents
import qncx.external.common.utils.preferences.UserPreferences
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeImageActivityTest {
    @Test
    fun aPickedPictureIsCroppedStoredAndTheDefaultRestored() {
        val app = RuntimeEnvironment.getApplication()
        // Grants the app's permission list plus READ_MEDIA_IMAGES up front, so the picker opens
        // the album without stopping at a permission prompt.
        shadowOf(app).grantPermissions(*Intents.PERMISSIONS.toTypedArray(), android.Manifest.permission.READ_MEDIA_IMAGES)
        val picture = File(app.cacheDir, "picked.png")
        // A real 40×80 PNG on disk, so the cropped output can later be checked against its byte
        // length.
        picture.outputStream().use { Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        val activity = Robolectric.buildActivity(HomeImageActivity::class.java).setup().get()
        // The picker ignores taps within 0.8 s of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.mBinding.select.performClick()
        val albumStart = shadowOf(activity).nextStartedActivity
        assertEquals(PictureSelectorSupporterActivity::class.java.name, albumStart.component!!.className)
        val album = Robolectric.buildActivity(PictureSelectorSupporterActivity::class.java, albumStart).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val albumPage = album.supportFragmentManager.fragments.filterIsInstance<PictureCommonFragment>().first()
        val media = LocalMedia().apply {
            path = picture.path
            realPath = picture.path
            mimeType = "image/png"
            width = 40
            height = 80
        }
        // confirmSelect then onCrop take the place of tapping the image and confirming. They make
        // the album start the crop activity for result, which the next line reads.
        albumPage.confirmSelect(media, false)
        albumPage.onCrop(arrayListOf(media))

        val crop = shadowOf(album).nextStartedActivityForResult
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        // Hands the cropper's result back to the album by hand. The preference is written
        // asynchronously, so the test polls it off the main thread while the looper keeps running.
        shadowOf(album).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        awaitWithMainLooper { while (UserPreferences.homeImage != picture.path) delay(10) }
        assertEquals(picture.length(), File(media.cutPath).length())

        activity.mBinding.recover.performClick()
        assertEquals("", UserPreferences.homeImage)
    }
}
