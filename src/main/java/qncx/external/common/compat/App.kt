/*
 * Version-safe helpers for an Application and a Drawable: process-name lookup with a package-name
 * fallback, and unwrapping adaptive icons that have no background.
 */
package qncx.external.common.compat

import util.Logger

import android.app.Application
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.Drawable
import android.os.Build.VERSION.SDK_INT

/**
 * 获取当前进程名。此 API 自 28 起才被引入，旧版本中返回包名。
 */
inline val Application.currentProcessName: String
    get() {
        if (SDK_INT >= 28) {
            return Application.getProcessName()
        }
        try {
            throw IllegalArgumentException("Stub!")
        } catch (e: Throwable) {
            // Before 28 a message is logged and packageName is returned, so every process of the
            // app reports the same name.
            Logger.log(5, Logger.tagProvider.tag(), arrayOf<Any>("Resolve process name: $e"))
            return packageName
        }
    }

/**
 * 取得自适应图标的前景，仅在其没有背景时生效
 */
fun Drawable.foreground(): Drawable {
    // 自适应图标自 26 起才存在，没有背景时只取前景
    if (SDK_INT >= 26 && this is AdaptiveIconDrawable && background == null) {
        return foreground
    }
    return this
}
