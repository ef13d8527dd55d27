/*
 * Stand-in for a type of library code that R8 merged into ShareReporter (its parts other than the
 * share reports): nothing calls them, and the type is here only so that ShareReporter compiles.
 */
package binder

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import java.util.concurrent.LinkedBlockingQueue

class BinderConnection(val flags: Int) : ServiceConnection {
    private val binders = LinkedBlockingQueue<IBinder>(1)

    override fun onServiceConnected(name: ComponentName?, service: IBinder) {
        binders.offer(service)
    }

    override fun onServiceDisconnected(name: ComponentName?) {}

    fun awaitBinder(): IBinder = binders.take()
}
