/*
 * Reads typed Parcelable and Serializable extras from an Intent and adds mutability flags for
 * PendingIntent, picking the newer platform calls by SDK level.
 */
package qncx.external.common.compat

import android.app.PendingIntent
import android.content.Intent
import android.os.Build.VERSION.SDK_INT
import android.os.Parcelable

import java.io.Serializable

/**
 * 兼容 33 前后从 Intent 中读取 Parcelable
 */
fun <T : Parcelable> getIntentParcelable(intent: Intent, name: String, clazz: Class<T>): T? {
    if (SDK_INT >= 33) {
        return intent.getParcelableExtra(name, clazz)
    }
    @Suppress("DEPRECATION")
    return intent.getParcelableExtra(name)
}

/**
 * 兼容 33 前后从 Intent 中读取 Serializable
 */
fun <T : Serializable> getIntentSerializable(intent: Intent, name: String, clazz: Class<T>): T? {
    if (SDK_INT >= 33) {
        return intent.getSerializableExtra(name, clazz)
    }
    // Before 33 the extra is read untyped and cast to the requested type.
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    return intent.getSerializableExtra(name) as? T
}

/**
 * 为 PendingIntent 的标志补充可变性标志：24 起默认不可变，31 起可指定为可变
 */
fun Int.pendingIntentFlags(mutable: Boolean = false): Int {
    if (SDK_INT >= 24) {
        // Example: FLAG_UPDATE_CURRENT.pendingIntentFlags(true) on 30 yields FLAG_UPDATE_CURRENT
        // or FLAG_IMMUTABLE, because mutability needs SDK above 30; below 24 the flags come back
        // unchanged.
        return this or when {
            // FLAG_MUTABLE 自 31 起才可用，其余情况一律不可变
            SDK_INT > 30 && mutable -> PendingIntent.FLAG_MUTABLE
            else -> PendingIntent.FLAG_IMMUTABLE
        }
    }
    return this
}
