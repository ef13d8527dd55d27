/*
 * Short Context extensions that route color, drawable, inflater and dimension lookups through
 * platform or AndroidX helpers, and find an Activity's content view.
 */
package qncx.external.common.compat

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

/** 获取颜色 **/
fun Context.getColorCompat(
    id: Int
): Int = ContextCompat.getColor(this, id)

/** 获取 Drawable **/
@Suppress("unused")
fun Context.getDrawableCompat(
    id: Int
): Drawable? {
    return ContextCompat.getDrawable(this, id)
}

/** 获取布局加载器 **/
inline val Context.layoutInflater: LayoutInflater
    get() {
        return LayoutInflater.from(this)
    }

/** 取得像素单位，dimen 中指定多少就取多少 */
inline fun Context.getPixels(id: Int): Int {
    // getDimensionPixelSize rounds the dimension to whole pixels and keeps any non-zero size at
    // least 1 pixel.
    return resources.getDimensionPixelSize(id)
}

/** 取得根视图，即 Activity 视图，弹窗或非 Activity 则不处理 */
inline val Context.root: ViewGroup?
    get() {
        // Only a direct Activity matches; any other Context yields null.
        if (this is Activity) {
            return findViewById(android.R.id.content)
        }
        return null
    }
