/*
 * Serializable record pairing codproduto and codarmazenamento with their descriptions and a Double
 * saldo; every field defaults, so absent keys decode.
 */
package br.com.melvavia.ccontrole.model.armazenamento

import kotlinx.serialization.Serializable

@Serializable
data class SaldoArmazenamentoEntity(
    val codproduto: Int = 0,

    val produto_descricao: String = "",

    val codarmazenamento: Int = 0,

    val armazenamento_descricao: String = "",

    val saldo: Double = 0.0,
    )
