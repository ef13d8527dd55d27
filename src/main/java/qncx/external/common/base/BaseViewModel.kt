package qncx.external.common.base

import android.app.Application

import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * 发起请求
     * @param errorCall         请求异常的回调
     * @param block 请求执行 fun ()/T（suspend fun()）
     * @param success block 返回非空结果时的回调
     */

    suspend fun <T> launchFlow(
        errorCall: (String?) -> Unit,
        block: suspend () -> T?,
        showLoading: ((Boolean) -> Unit)? = null,
        success: (T) -> Unit
    ) {
        val invokerError = { _: String?, msg: String? ->
            errorCall.invoke(msg)
        }
        // Only a non-null result reaches success; the first argument of the error callback is
        // dropped.
        val result = requestFlow(invokerError, block, showLoading)
        result?.let { success(it) }
    }


}
