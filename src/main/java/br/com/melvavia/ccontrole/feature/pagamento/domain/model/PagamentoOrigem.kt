/*
 * Serializable set of the places a payment can come from.
 */
package br.com.melvavia.ccontrole.feature.pagamento.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class PagamentoOrigem {
    Entrega,
    Ficha,
    Ingresso,
    Mesa,
    PDV,
    Venda,
    Outro;

    /**
     * True only for PDV, Entrega and Venda; every other origin gives false.
     */
    val isDirectPayment: Boolean
        get() = this == PDV || this == Entrega || this == Venda
}
