/*
 * Carries two Long bounds, dataInicial and dataFinal, as serializable data.
 */
package br.com.melvavia.ccontrole.model.pedidovenda

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates the serializer from both properties.
 */
@Serializable
data class PedidoVendaDateFilter(
    val dataInicial: Long,
    val dataFinal: Long
)
