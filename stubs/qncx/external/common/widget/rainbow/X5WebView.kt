/*
 * Stand-in for the X5WebView of the Tencent X5 browser engine, a renderer that is not rebuilt here:
 * a plain android.webkit.WebView that loads the pages the app hands it.
 */
package qncx.external.common.widget.rainbow

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class X5WebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr)
