/*
 * Reads a package's version code as a Long on every API level, widening the int field before 28.
 */
package qncx.external.common.compat

import android.content.pm.PackageInfo
import android.os.Build
import android.os.Build.VERSION.SDK_INT

/**
 * 取得版本号，28 起由 longVersionCode 提供
 */
inline val PackageInfo.versionCodeCompat: Long
    get() {
        if (SDK_INT >= Build.VERSION_CODES.P) {
            return longVersionCode
        }
        return versionCode.toLong()
    }
