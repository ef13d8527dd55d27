/*
 * Sealed type, so a when expression can cover both engine-info outcomes exhaustively.
 */
package com.peldeto.sousuo.business.user

import qncx.external.common.network.model.EngineInfo

sealed class EngineInfoUiState {

    /**
     * data defaults to null, not empty.
     */
    data class EngineSuccess(val data: List<EngineInfo>? = null) : EngineInfoUiState()

    data class EngineFail(val msg: String? = null) : EngineInfoUiState()

}
