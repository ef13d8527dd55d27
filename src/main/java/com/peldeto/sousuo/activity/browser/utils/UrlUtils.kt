package com.peldeto.sousuo.activity.browser.utils

import android.util.Patterns
import java.net.URLEncoder

object UrlUtils {

    private val WITH_SCHEME = Regex("^([a-z][a-z0-9+.-]*://\\S+|(about|javascript):.+)$", RegexOption.IGNORE_CASE)

    /**
     * Turns what the user typed into the URL to load: a URL as typed (http:// added when it has no
     * scheme); other text, when [canBeSearch], the [searchUrl] with %s replaced by the encoded
     * text; else null.
     */
    fun smartUrlFilter(url: String, canBeSearch: Boolean, searchUrl: String): String? {
        val input = url.trim()
        if (WITH_SCHEME.matches(input)) return input
        if (!input.contains(' ') && Patterns.WEB_URL.matcher(input).matches()) return "http://$input"
        return if (canBeSearch) searchUrl.replace("%s", URLEncoder.encode(input, "UTF-8")) else null
    }
}
