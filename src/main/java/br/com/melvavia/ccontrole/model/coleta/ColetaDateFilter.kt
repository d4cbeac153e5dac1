package br.com.melvavia.ccontrole.model.coleta

import kotlinx.serialization.Serializable

/**
 * Filtro de data das coletas.
 */
@Serializable
data class ColetaDateFilter(
    val dataInicial: Long,
    val dataFinal: Long
)
