/*
 * Stand-in for a type of library code that R8 merged into ShareReporter (its parts other than the
 * share reports): nothing calls them, and the type is here only so that ShareReporter compiles.
 */
package app.wrapper

import androidx.databinding.ViewDataBinding
import java.lang.ref.ReferenceQueue

class DependencyWrapper(val value: Any?)

class TaggedWrapper(target: ViewDataBinding?, localFieldId: Int, queue: ReferenceQueue<ViewDataBinding>?) {
    val payload: Any? = null
}
