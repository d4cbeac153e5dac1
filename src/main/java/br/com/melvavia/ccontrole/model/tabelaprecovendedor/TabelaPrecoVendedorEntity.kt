/*
 * Serializable record linking codvendedor to codtabelapreco under a cnpj_emitente, with timestamps
 * kept as strings.
 */
package br.com.melvavia.ccontrole.model.tabelaprecovendedor

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding input without a key yields an empty string or zero.
 */
@Serializable
data class TabelaPrecoVendedorEntity(
    val cnpj_emitente: String = "",
    val codtabelaprecovendedor: Int = 0,
    val codvendedor: Int = 0,
    val codtabelapreco: Int = 0,
    val created_at: String = "",
    val updated_at: String = ""
)
