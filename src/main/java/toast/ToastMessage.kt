package toast

import android.widget.Toast
import util.AppActivityUtils

/** Shows text as a toast when run; duration is Toast.LENGTH_SHORT (0) or LENGTH_LONG (1). */
class ToastMessage(private val text: String, private val duration: Int) : Runnable {
    override fun run() {
        Toast.makeText(AppActivityUtils.getApp(), text, duration).show()
    }
}
