/*
 * Forwards each emit to the delegate; if that throws, it stores the exception in errorRef for
 * holders of the same Ref, then rethrows it.
 */
package velvevio

import kotlin.jvm.internal.Ref

class SafeCollector(
    val delegate: FlowCollector,
    val errorRef: Ref.ObjectRef<Throwable>
) : FlowCollector {

    override suspend fun emit(value: Any?) {
        try {
            delegate.emit(value)
        } catch (ex: Throwable) {
            errorRef.element = ex
            throw ex
        }
    }
}
