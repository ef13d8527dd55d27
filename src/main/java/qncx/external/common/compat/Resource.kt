package qncx.external.common.compat

import android.content.res.Configuration
import android.os.Build.VERSION.SDK_INT

import java.util.Locale

/**
 * 获取首选语言，24 起从 locales 中取得
 */
inline val Configuration.preferredLocale: Locale
    get() = if (SDK_INT >= 24) locales[0] else @Suppress("DEPRECATION") locale
