/*
 * Stand-in for a type of library code that R8 merged into ShareReporter (its parts other than the
 * share reports): nothing calls them, and the type is here only so that ShareReporter compiles.
 */
package handler

import android.graphics.Bitmap
import target.Target

interface Handler {
    fun onBitmap(target: Target?, bitmap: Bitmap)

    fun onShutdown()
}
