/*
 * Runs a suspending request as a cold Flow on the IO dispatcher, gives up after 10 seconds, and
 * treats a null result as an ApiException carrying REQUEST_FAIL. Errors are passed to the optional
 * errorBlock and then dropped, so the flow completes without emitting. requestFlow collects this
 * flow and returns its single value, or null after a handled failure. showLoading is called with
 * true when collection starts and false when it ends.
 */
package qncx.external.common.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withTimeout
import qncx.external.common.network.response.ApiError
import qncx.external.common.network.response.ApiException

val REQUEST_FAIL = "REQUEST_FAIL"

suspend fun <T> requestFlow(
    errorBlock: ((code: String?, message: String?) -> Unit)? = null,
    requestCall: suspend () -> T?,
    showLoading: ((show: Boolean) -> Unit)? = null
): T? {
    // Stays null unless the flow emits, which happens at most once.
    var result: T? = null

    requestFlowResponse(errorBlock, requestCall, showLoading).collect {
        result = it
    }

    return result
}

suspend fun <T> requestFlowResponse(
    errorBlock: ((code: String?, message: String?) -> Unit)? = null,
    requestCall: suspend () -> T?,
    showLoading: ((show: Boolean) -> Unit)? = null
): Flow<T> {
    return flow {
        // Abort the request if it does not finish in time
        withTimeout(10_000L) {
            requestCall()
        }?.let {
            emit(it)
        } ?: throw ApiException(ApiError(REQUEST_FAIL, null))
    }.flowOn(Dispatchers.IO)
        .onStart {
            // Applied after flowOn, so this runs in the collector's context, not on IO.
            showLoading?.invoke(true)
        }.catch {
            when (it) {
                is ApiException -> {
                    // A missing code falls back to REQUEST_FAIL, so errorBlock never gets a null
                    // code from here.
                    errorBlock?.invoke(it.apiError.code ?: REQUEST_FAIL, it.apiError.message)
                }
                else -> {
                    errorBlock?.invoke(REQUEST_FAIL, it.message)
                }
            }
            it.printStackTrace()
        }.onCompletion {
            // Runs after success or a caught error, so loading is always switched off.
            showLoading?.invoke(false)
        }
}
