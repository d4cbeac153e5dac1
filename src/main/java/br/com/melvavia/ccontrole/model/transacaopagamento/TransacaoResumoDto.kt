/*
 * Serializable summary of a set of transactions: approved total, count, average ticket and a
 * per-mode breakdown, each defaulting to zero or empty.
 */
package br.com.melvavia.ccontrole.model.transacaopagamento

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TransacaoResumoDto(
    @SerialName("total_aprovado")
    val totalAprovado: Double = 0.0,
    @SerialName("quantidade")
    val quantidade: Int = 0,
    @SerialName("ticket_medio")
    val ticketMedio: Double = 0.0,
    @SerialName("por_modo")
    val porModo: List<TransacaoModoResumoDto> = emptyList()
)
