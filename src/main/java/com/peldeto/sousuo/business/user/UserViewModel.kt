/*
 * Builds UI state for a user screen from repository calls. Each public method passes launchFlow,
 * inside viewModelScope, a failure handler, a suspending request block, a loading setter and a
 * success handler. The handlers turn outcomes into sealed UI-state values and push them onto three
 * unlimited channels that the screen collects. Loading flags from every request share one channel,
 * and config, feedback and URL-open results all arrive on feedbackReq as one stream. Fetching
 * config also stores ad and URL settings in SPUtils.
 */
package com.peldeto.sousuo.business.user

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.peldeto.sousuo.business.entity.AppConfig
import com.peldeto.sousuo.business.entity.FeedbackReq
import com.peldeto.sousuo.business.user.EngineInfoUiState.EngineFail
import com.peldeto.sousuo.business.user.EngineInfoUiState.EngineSuccess
import com.peldeto.sousuo.business.user.FeedbackUiState.FeedbackFail
import com.peldeto.sousuo.business.user.FeedbackUiState.FeedbackSuccess
import com.peldeto.sousuo.business.user.LoadingUiState.LoadingUI
import com.blankj.utilcode.util.SPUtils
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import qncx.external.common.base.BaseViewModel
import qncx.external.common.network.model.EngineInfo

class UserViewModel(application: Application) : BaseViewModel(application) {
    private val mRepository = UserRepositoryImpl()

    /**
     * With unlimited capacity, trySend never fails for lack of space, and events wait in the
     * buffer until they are collected.
     */
    val loading = Channel<LoadingUiState>(Channel.UNLIMITED)

    val feedbackReq = Channel<FeedbackUiState>(Channel.UNLIMITED)
    val engineInfoUiState = Channel<EngineInfoUiState>(Channel.UNLIMITED)


    fun getConfig() {
        viewModelScope.launch {
            launchFlow(
                ::onConfigFailure,
                {
                    val requestMap = HashMap<String, Any>()
                    val adsMap = HashMap<String, Any>()
                    requestMap["appId"] = MODULE_ID
                    adsMap["appId"] = MODULE_ID
                    val configArr = arrayOf(
                        "BASE",
                        "SECURITY",
                        "SHARE"
                    )
                    requestMap["appInfoAreaList"] = configArr.toMutableList()

                    // The ad config is fetched first and its switch is stored before the main
                    // config request, so if this call throws, getConfig is never reached.
                    val adRes = mRepository.getAdConfig(adsMap)
                    SPUtils.getInstance()
                        .put("AD_SWITCH", adRes.switchStatus)

                    mRepository.getConfig(requestMap)
                },
                ::setConfigLoading,
                ::onConfigSuccess
            )
        }
    }

    fun getEngineInfo() {
        viewModelScope.launch {
            launchFlow(
                ::onEngineInfoFailure,
                {
                    mRepository.getEngineInfo()
                },
                ::setEngineLoading,
                ::onEngineInfoSuccess
            )
        }
    }


    fun onFeedback(content: String, phone: String) {
        viewModelScope.launch {
            launchFlow(
                ::onFeedbackFailure,
                {
                    val req = FeedbackReq(phone, content, MODULE_ID)
                    mRepository.onFeedback(req)
                },
                ::setFeedbackLoading,
                ::onFeedbackSuccess
            )
        }
    }

    /**
     * The block does no work, and the failure and loading callbacks are empty. The success
     * callback ignores its argument and emits the url, wrapped in FeedbackSuccess, on feedbackReq.
     */
    fun onOpenUrl(url: String) {
        viewModelScope.launch {
            launchFlow(
                ::onUrlResultIgnored,
                { "" },
                ::onLoadingIgnored,
                {
                    feedbackReq.trySend(FeedbackSuccess(url))
                }
            )
        }

    }


    /**
     * Stores the three URLs under fixed SPUtils keys, then reports success on feedbackReq, the
     * same channel that feedback results use.
     */
    private fun onConfigSuccess(res: AppConfig) {
        SPUtils.getInstance()
            .put("SHARE_URL", res.appShareUrl.toString())
        SPUtils.getInstance()
            .put("PRIVACY_URL", res.appPrivacyUrl.toString())
        SPUtils.getInstance()
            .put("PRIVACY_SERVICE", res.appUserAgreementUrl.toString())
        feedbackReq.trySend(FeedbackSuccess())
    }


    private fun onConfigFailure(msg: String?) {
        // A null message falls back to the fixed default text, so FeedbackFail always carries a
        // non-null string.
        feedbackReq.trySend(FeedbackFail(msg ?: "提交失败"))
    }

    /**
     * setEngineLoading and setFeedbackLoading feed this same loading channel, so flags from
     * overlapping requests interleave.
     */
    private fun setConfigLoading(res: Boolean) {
        loading.trySend(LoadingUI(res))
    }


    private fun setEngineLoading(res: Boolean) {
        loading.trySend(LoadingUI(res))
    }

    private fun onEngineInfoSuccess(res: List<EngineInfo>) {
        engineInfoUiState.trySend(EngineSuccess(res))
    }

    private fun onEngineInfoFailure(msg: String?) {
        engineInfoUiState.trySend(EngineFail(msg ?: "提交失败"))
    }


    /**
     * The response body is ignored, and only success is signalled.
     */
    private fun onFeedbackSuccess(res: Any?) {
        feedbackReq.trySend(FeedbackSuccess())
    }

    private fun onFeedbackFailure(msg: String?) {
        feedbackReq.trySend(FeedbackFail(msg ?: "提交失败"))
    }

    private fun setFeedbackLoading(res: Boolean) {
        loading.trySend(LoadingUI(res))
    }

    /**
     * These empty handlers fill launchFlow's slots for onOpenUrl, which reports no failure or
     * loading state.
     */
    private fun onUrlResultIgnored(res: String?) {}

    private fun onLoadingIgnored(res: Boolean) {}

    companion object {
        // Application id sent to the backend with config and feedback requests
        private const val MODULE_ID = "YOUR_APP_ID"
    }

}
