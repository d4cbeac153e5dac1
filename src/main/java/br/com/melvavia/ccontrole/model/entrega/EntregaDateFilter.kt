/*
 * Serializable pair of Long start and end bounds used to filter deliveries by date.
 */
package br.com.melvavia.ccontrole.model.entrega

import kotlinx.serialization.Serializable

@Serializable
data class EntregaDateFilter(
    val dataInicial: Long,
    val dataFinal: Long
)
