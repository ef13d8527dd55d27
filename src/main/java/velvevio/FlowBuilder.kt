/*
 * Runs the block against a CollectorScope built from the collector and the current coroutine
 * context, releasing the scope whether the block returns or throws.
 */
package velvevio

import flowscope.CollectorScope
import kotlin.coroutines.coroutineContext

class FlowBuilder<T>(val block: suspend (FlowCollector) -> Unit) : Flow {
    override suspend fun collect(collector: FlowCollector) {
        val scope = CollectorScope(collector, coroutineContext)
        try {
            this.block(scope)
        } finally {
            scope.releaseIntercepted()
        }
    }
}
