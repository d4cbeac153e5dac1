/*
 * Serializable delivery reply; every field has a default, so keys absent from the input decode as
 * zero or an empty string.
 */
package br.com.melvavia.ccontrole.model.entrega

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EntregaResposta(
    @SerialName("codpedidoapp")
    val codpedidoapp: Int = 0,
    @SerialName("codentrega")
    val codentrega: Int = 0,
    @SerialName("cnpj_emitente")
    val cnpj_emitente: String = "",
    val tipo: String = "",
    val status: String = ""
)
