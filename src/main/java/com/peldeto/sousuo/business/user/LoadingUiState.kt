/*
 * Single-case sealed state; isShow has no default, so callers must pass it.
 */
package com.peldeto.sousuo.business.user

sealed class LoadingUiState {

    data class LoadingUI(val isShow: Boolean) : LoadingUiState()

}
