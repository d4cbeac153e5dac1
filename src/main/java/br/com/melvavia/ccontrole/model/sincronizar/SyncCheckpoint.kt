/*
 * Describes a record, serializable with kotlinx.serialization and keyed by the cnpjEmitente
 * string, that holds one numeric value per synchronized table.
 */
package br.com.melvavia.ccontrole.model.sincronizar

import kotlinx.serialization.Serializable

/**
 * Only cnpjEmitente is required. Every other field defaults to zero, so decoding input that lacks
 * those keys fills them with zero. qtdcidade is the only Int field.
 */
@Serializable
data class SyncCheckpoint(
    val cnpjEmitente: String,
    val formaPagamento: Long = 0L,
    val cliente: Long = 0L,
    val grupo: Long = 0L,
    val marca: Long = 0L,
    val produto: Long = 0L,
    val produtoQuantidadeInativo: Long = 0L,
    val tabelaPreco: Long = 0L,
    val tabelaPrecoVendedor: Long = 0L,
    val funcionario: Long = 0L,
    val historicoPedido: Long = 0L,
    val qtdcidade: Int = 0,
    val config: Long = 0L,
    val contasareceber: Long = 0L,
    val codigobarra: Long = 0L,
    val tamanho: Long = 0L,
    val produtoTamanho: Long = 0L,
    val produtoGrupoAdicionais: Long = 0L,
    val grupoOpcoes: Long = 0L,
    val opcoesItens: Long = 0L
)
