/*
 * Stand-in for a type of library code that R8 merged into ShareReporter (its parts other than the
 * share reports): nothing calls them, and the type is here only so that ShareReporter compiles.
 */
package listener

import androidx.databinding.ViewDataBinding
import java.lang.ref.ReferenceQueue

interface Listener {
    fun apply(data: Any?): Any?
}

/** The data-binding listener factory merged in (the library's own is not public). */
interface CreateWeakListener {
    fun create(target: ViewDataBinding?, localFieldId: Int, referenceQueue: ReferenceQueue<ViewDataBinding>?): WeakListener<*>?
}

class WeakListener<T>
