package com.peldeto.sousuo.activity.browser.favicon

import android.graphics.Bitmap
import android.net.Uri
import android.util.LruCache

/**
 * Keeps the last favicons received, one per host.
 */
class FaviconModel {

    private val cache = LruCache<String, Bitmap>(50)

    fun cache(url: String, favicon: Bitmap) {
        Uri.parse(url).host?.let { cache.put(it, favicon) }
    }
}
