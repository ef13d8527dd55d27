/*
 * Collects upstream and then runs the handler. On failure, the exception goes to handleAbort
 * through an ErrorCollector and is then rethrown. On normal completion, the handler gets null on a
 * CollectorScope that is released afterwards.
 */
package velvevio

import flowscope.CollectorScope
import kotlin.coroutines.coroutineContext
import support.handleAbort

class CatchingFlow(
    upstream: CatchHandler<*>,
    val handler: suspend (FlowCollector, Throwable?) -> Unit
) : Flow {
    val upstream: Flow = upstream

    // Runs the handler once upstream finishes, with the failure if there was one
    override suspend fun collect(collector: FlowCollector) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            handleAbort(ErrorCollector(e), handler, e)
            // Rethrowing lets callers further down still see the failure after the handler has
            // run.
            throw e
        }
        val scope = CollectorScope(collector, coroutineContext)
        try {
            handler(scope, null)
        } finally {
            scope.releaseIntercepted()
        }
    }
}
