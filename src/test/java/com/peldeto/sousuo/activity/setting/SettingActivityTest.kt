/*
 * Walks the settings screen: each of five rows must start its own activity, and the font row must
 * add a FontSizeDialog. The history switch must turn isSaveHistory off, and confirming the theme
 * prompt must store AppTheme.DARK and start an activity in the app's package. Finally, the
 * toolbar's back button must finish the screen.
 */
package com.peldeto.sousuo.activity.setting

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.CompoundButton
import android.widget.TextView
import com.peldeto.sousuo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.PromptDialog

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    /**
     * Depth-first search for the first view of the given class. A non-matching leaf fails the
     * ViewGroup cast, which runCatching turns into null so the search moves on to the next child.
     * firstNotNullOf throws if no child matches.
     */
    private fun <T : View> find(view: View, type: Class<T>): T = type.cast(
        if (type.isInstance(view)) view else (0 until (view as ViewGroup).childCount).firstNotNullOf {
            runCatching { find(view.getChildAt(it), type) }.getOrNull()
        })!!

    @Test
    fun rowsOpenTheirScreensTheSwitchAndThemeAreStoredAndBackLeaves() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val rows = mapOf(
            activity.mBinding.engineBtn to EngineActivity::class.java,
            activity.mBinding.bgBtn to HomeImageActivity::class.java,
            activity.mBinding.clearBtn to PurgeActivity::class.java,
            activity.mBinding.feedbackBtn to FeedbackActivity::class.java,
            activity.mBinding.aboutBtn to AboutActivity::class.java,
        )
        for ((row, screen) in rows) {
            row.performClick()
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        activity.mBinding.fontBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is FontSizeDialog })

        // Saving history starts enabled in a fresh test app, so one click on the switch must turn
        // it off.
        assertTrue(UserPreferences.isSaveHistory)
        find(activity.mBinding.historyBtn, CompoundButton::class.java).performClick()
        assertFalse(UserPreferences.isSaveHistory)

        activity.mBinding.themeBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val prompt = activity.supportFragmentManager.fragments.filterIsInstance<PromptDialog>().last().dialog!!
        prompt.findViewById<TextView>(R.id.prompt_confirm).performClick()
        assertEquals(AppTheme.DARK, UserPreferences.useTheme())
        // Checks only that the intent started after the theme change targets this app's package.
        assertEquals(app.packageName, shadowOf(app).nextStartedActivity.component!!.packageName)

        find(activity.mBinding.toolbar, ImageButton::class.java).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
