/*
 * Serializable per-mode summary line holding the mode, its total and its count; absent JSON fields
 * decode to empty or zero.
 */
package br.com.melvavia.ccontrole.model.transacaopagamento

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TransacaoModoResumoDto(
    @SerialName("modo")
    val modo: String = "",
    @SerialName("total")
    val total: Double = 0.0,
    @SerialName("quantidade")
    val quantidade: Int = 0,
)
