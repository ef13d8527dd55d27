/*
 * A Flow whose mode depends on the constructor used: 0 for the plain block, 1 for the block that
 * takes an error. The block is held as Function<*> and cast back inside collect, so mode and block
 * type must always match. In mode 0 the block runs on a CollectorScope around the downstream
 * collector, and upstream then emits into the original collector.
 */
package velvevio

import flowscope.CollectorScope
import kotlin.coroutines.coroutineContext
import support.catchImpl

class CatchHandler<T> private constructor(
    val mode: Int,
    val upstream: Flow,
    val block: Function<*>
) : Flow {

    constructor(block: suspend (FlowCollector) -> Unit, upstream: Flow) : this(0, upstream, block)

    constructor(
        upstream: CatchHandler<T>,
        block: suspend (FlowCollector, Throwable?) -> Unit
    ) : this(1, upstream, block)


    // Mode 0 runs the block before collecting upstream; otherwise upstream failures go to the block
    override suspend fun collect(collector: FlowCollector) {
        when (mode) {
            0 -> {
                val scope = CollectorScope(
                    collector,
                    coroutineContext,
                )
                try {
                    (block as suspend (FlowCollector) -> Unit).invoke(scope)
                } finally {
                    // Releases the scope even if the block throws; an exception still propagates,
                    // so upstream is not collected.
                    scope.releaseIntercepted()
                }
                this.upstream.collect(collector)
            }

            else -> {
                // When catchImpl returns null, the block is skipped.
                catchImpl(upstream, collector)?.let { error ->
                    (block as suspend (FlowCollector, Throwable?) -> Unit).invoke(collector, error)
                }
            }
        }
    }
}
