package br.com.melvavia.ccontrole.model.movimentoacumulado

import kotlinx.serialization.Serializable
import br.com.melvavia.ccontrole.util.DateLongSerializer

// Both dates go through a custom Long serializer instead of the plain built-in one
@Serializable
data class MovimentoDateFilter(
    @Serializable(with = DateLongSerializer::class)
    val dataInicial: Long,
    @Serializable(with = DateLongSerializer::class)
    val dataFinal: Long
)
