/*
 * Shows the font-size dialog in a bare FragmentActivity and checks the seek bar's start position
 * and label. It also checks that moving the bar stores a new text size and updates the label.
 */
package com.peldeto.sousuo.activity.setting

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import qncx.external.common.utils.preferences.UserPreferences

@RunWith(RobolectricTestRunner::class)
class FontSizeDialogTest {
    @Test
    fun theSeekBarStartsAtTheStoredSizeAndStoresTheNewOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = FontSizeDialog()
        dialog.onShow(activity.supportFragmentManager.beginTransaction())
        // The dialog is added through a fragment transaction, so the main looper is idled to build
        // its view before mBinding is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, dialog.mBinding.textSizeSeekbar.progress)
        assertEquals("100%", dialog.mBinding.progress.text)

        // Setting progress from code still fires the bar's change listener. Position 1 must store
        // text size 6 and show 55%, against 100% at the starting position 4.
        dialog.mBinding.textSizeSeekbar.progress = 1
        assertEquals(6, UserPreferences.textSize)
        assertEquals("55%", dialog.mBinding.progress.text)
    }
}
