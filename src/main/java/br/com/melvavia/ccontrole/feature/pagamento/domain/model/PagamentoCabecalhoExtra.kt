/*
 * Pairs a text label with a Double value; decoding fails if either is missing.
 */
package br.com.melvavia.ccontrole.feature.pagamento.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class PagamentoCabecalhoExtra(
    val label: String,
    val valor: Double
)
