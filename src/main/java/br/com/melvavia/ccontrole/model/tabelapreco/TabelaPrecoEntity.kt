/*
 * Holds one serializable record that links a table code to a product code and three Double
 * amounts, and routes each amount through NumericDoubleSerializer for both reading and writing.
 */
package br.com.melvavia.ccontrole.model.tabelapreco

import kotlinx.serialization.Serializable
import br.com.melvavia.ccontrole.util.NumericDoubleSerializer

/**
 * Every property has a default, so kotlinx.serialization treats each key as optional when
 * decoding, and a missing key becomes an empty string, zero or null instead of an error.
 */
@Serializable
data class TabelaPrecoEntity(
    val cnpj_emitente: String = "",
    val codtabelapreco: Int = 0,
    val descricao: String = "",
    val regiao: String = "",
    val datainicio: String? = null,
    val datafim: String? = null,
    val codproduto: Int = 0,
    @Serializable(with = NumericDoubleSerializer::class)
    val preco: Double = 0.0,
    @Serializable(with = NumericDoubleSerializer::class)
    val precofaccao: Double = 0.0,
    @Serializable(with = NumericDoubleSerializer::class)
    val precominimo: Double = 0.0,
    val created_at: String? = null,
    val updated_at: String? = null
)
