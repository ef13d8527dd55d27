/*
 * Parses an HTML string into a Spanned, choosing the two-argument API from 24 on.
 */
package qncx.external.common.compat

import android.os.Build.VERSION.SDK_INT
import android.text.Html
import android.text.Spanned


/**
 * 解析 HTML，24 起与之前调用不同的接口
 */
inline fun fromHtmlCompat(content: String): Spanned {
    return if (SDK_INT >= 24) {
        // Legacy mode keeps the older single-argument parsing behavior.
        Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(content)
    }
}
