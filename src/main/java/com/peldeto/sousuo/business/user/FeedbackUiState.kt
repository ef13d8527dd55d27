/*
 * Sealed feedback outcome: success or failure, each with an optional message defaulting to null.
 */
package com.peldeto.sousuo.business.user

sealed class FeedbackUiState {

    data class FeedbackSuccess(val msg: String? = null) : FeedbackUiState()

    data class FeedbackFail(val msg: String? = null) : FeedbackUiState()

}
