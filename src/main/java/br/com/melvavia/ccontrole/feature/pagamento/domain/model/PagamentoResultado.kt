/*
 * Holds the outcome of a payment flow as a serializable value, with completion and cancellation
 * flags, the payments made and the total, paid, change and remaining amounts; Pagamento entries
 * are encoded by a contextual serializer taken from the runtime SerializersModule.
 */
package br.com.melvavia.ccontrole.feature.pagamento.domain.model

import br.com.melvavia.ccontrole.model.tef.Pagamento
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The secondary constructor sets completo to true, cancelado to false and mensagem to null,
 * leaving only the list and amounts to the caller.
 */
@Serializable
data class PagamentoResultado(
    val completo: Boolean,
    val cancelado: Boolean,
    val pagamentos: List<@Contextual Pagamento>,
    val valorTotal: Double,
    val valorPago: Double,
    val valorTroco: Double,
    val valorRestante: Double,
    val mensagem: String? = null,
) {
    /**
     * Resultado de um pagamento concluído e não cancelado, sem mensagem.
     */
    constructor(
        pagamentos: List<Pagamento>,
        valorTotal: Double,
        valorPago: Double,
        valorTroco: Double,
        valorRestante: Double,
    ) : this(true, false, pagamentos, valorTotal, valorPago, valorTroco, valorRestante, null)
}
