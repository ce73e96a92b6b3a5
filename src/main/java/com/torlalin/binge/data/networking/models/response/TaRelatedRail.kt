package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * Use cases of a recommended related rail.
 */
class TaRelatedRail {
    @SerializedName("useCase")
    var useCase: String? = null

    @SerializedName("fallbackUseCase")
    var fallbackUseCase: String? = null

    @SerializedName("refUseCase")
    var refUseCase: String? = null
}
