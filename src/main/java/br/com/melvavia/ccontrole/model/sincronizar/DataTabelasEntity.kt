/*
 * Holds one Long value per table for the issuer named by cnpjEmitente, in a serializable form.
 * Every table field starts at the shared zero constant unless a value is given, so a fresh
 * instance or a sparse payload still yields a complete object.
 */
package br.com.melvavia.ccontrole.model.sincronizar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so the generated serializer treats each key as optional when
 * decoding. Only cnpjEmitente is renamed, to "cnpj_emitente"; the others keep their Kotlin names
 * as keys.
 */
@Serializable
data class DataTabelasEntity(
    @SerialName("cnpj_emitente")
    val cnpjEmitente: String = "",
    val formaPagamento: Long = INITIAL_SYNC_TIME_MILLIS,
    val cliente: Long = INITIAL_SYNC_TIME_MILLIS,
    val grupo: Long = INITIAL_SYNC_TIME_MILLIS,
    val marca: Long = INITIAL_SYNC_TIME_MILLIS,
    val produto: Long = INITIAL_SYNC_TIME_MILLIS,
    val produtoQuantidadeInativo: Long = INITIAL_SYNC_TIME_MILLIS,
    val tabelaPreco: Long = INITIAL_SYNC_TIME_MILLIS,
    val tabelaPrecoVendedor: Long = INITIAL_SYNC_TIME_MILLIS,
    val funcionario: Long = INITIAL_SYNC_TIME_MILLIS,
    val historicoPedido: Long = INITIAL_SYNC_TIME_MILLIS,
    val config: Long = INITIAL_SYNC_TIME_MILLIS,
    val contasareceber: Long = INITIAL_SYNC_TIME_MILLIS,
    val codigobarra: Long = INITIAL_SYNC_TIME_MILLIS,
    val tamanho: Long = INITIAL_SYNC_TIME_MILLIS,
    val produtoTamanho: Long = INITIAL_SYNC_TIME_MILLIS,
    val produtoGrupoAdicionais: Long = INITIAL_SYNC_TIME_MILLIS,
    val grupoOpcoes: Long = INITIAL_SYNC_TIME_MILLIS,
    val opcoesItens: Long = INITIAL_SYNC_TIME_MILLIS
) {
    companion object {
        /**
         * Zero is the default for every table field.
         */
        val INITIAL_SYNC_TIME_MILLIS: Long = 0
    }
}
