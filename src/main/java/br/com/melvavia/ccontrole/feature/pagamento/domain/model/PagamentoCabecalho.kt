/*
 * Holds a serializable header: required title and base value, optional subtitle, and extras
 * defaulting to empty.
 */
package br.com.melvavia.ccontrole.feature.pagamento.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class PagamentoCabecalho(
    val titulo: String,
    val subtitulo: String? = null,
    val valorBase: Double,
    val extras: List<PagamentoCabecalhoExtra> = emptyList()
)
