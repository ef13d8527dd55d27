/*
 * Wraps Blankj utilcode calls so the rest of the app reaches the application, its activities, the
 * clipboard, keyboard, permissions and unit conversion through one object. Each member passes its
 * call straight to the library. Several pairs run the same call under two names: getTopActivity
 * and currentActivity, copyText and copyToClipboard, hideKeyboard and hideSoftInput, showKeyboard
 * and showSoftInput. init hands the Application to Utils, and getApp and getAppContext read it
 * back from there.
 */
package util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils

import java.util.Locale

/** The app's helpers for the application, its activities, keyboard, clipboard and sizes (Blankj utilcode). */
object AppActivityUtils {
    @JvmStatic fun init(app: Application) = Utils.init(app)

    /**
     * getAppContext below returns this same Application, typed only as Context.
     */
    @JvmStatic fun getApp(): Application = Utils.getApp()

    @JvmStatic fun getAppContext(): Context = Utils.getApp()

    @JvmStatic fun getAppName(): String = AppUtils.getAppName()

    @JvmStatic fun getProcessName(): String = ProcessUtils.getCurrentProcessName()

    @JvmStatic fun restartApp() = AppUtils.relaunchApp()

    @JvmStatic fun getTopActivity(): Activity = ActivityUtils.getTopActivity()

    @JvmStatic fun currentActivity(): Activity = ActivityUtils.getTopActivity()

    @JvmStatic fun getActivityList(): List<Activity> = ActivityUtils.getActivityList()

    @JvmStatic fun runOnUiThread(runnable: Runnable) = ThreadUtils.runOnUiThread(runnable)

    @JvmStatic fun copyText(text: CharSequence?) = ClipboardUtils.copyText(text)

    @JvmStatic fun copyToClipboard(text: CharSequence?) = ClipboardUtils.copyText(text)

    @JvmStatic fun bitmapToBytes(bitmap: Bitmap): ByteArray = ImageUtils.bitmap2Bytes(bitmap)

    /** Writes the bytes to the file, making its folders. */
    @JvmStatic fun writeFileFromBytes(path: String, bytes: ByteArray) = FileIOUtils.writeFileFromBytesByStream(path, bytes)

    /**
     * A null activity skips the library call, and the function then yields null; hideSoftInput
     * below behaves the same way.
     */
    @JvmStatic fun hideKeyboard(activity: Activity?) = activity?.let { KeyboardUtils.hideSoftInput(it) }

    @JvmStatic fun hideSoftInput(activity: Activity?) = activity?.let { KeyboardUtils.hideSoftInput(it) }

    @JvmStatic fun showKeyboard(view: View) = KeyboardUtils.showSoftInput(view)

    @JvmStatic fun showSoftInput(view: View) = KeyboardUtils.showSoftInput(view)

    @JvmStatic fun isPermissionGranted(vararg permissions: String) = PermissionUtils.isGranted(*permissions)

    @JvmStatic fun isSpace(text: String?) = StringUtils.isSpace(text)

    /**
     * Returns the library's whole-pixel Int; dpToPx gives that same pixel count as a Float.
     */
    @JvmStatic fun dp2px(dp: Float) = ConvertUtils.dp2px(dp)

    @JvmStatic fun dpToPx(dp: Float) = ConvertUtils.dp2px(dp).toFloat()

    /** A text size in sp, scaled to pixels. */
    @JvmStatic fun scaleSize(sp: Float) = ConvertUtils.sp2px(sp).toFloat()

    /** A locale as the language helpers store it, "language$country"; null for any other form. */
    @JvmStatic fun parseLocale(text: String?): Locale? {
        // split with a String argument matches the dollar sign literally, not as a regex; a null
        // text returns null before any splitting.
        val parts = text?.split("$") ?: return null
        // Exactly two parts are accepted: "zh$CN" becomes Locale("zh", "CN"), while "en" (one
        // part) or "a$b$c" (three parts) give null.
        return if (parts.size == 2) Locale(parts[0], parts[1]) else null
    }
}
