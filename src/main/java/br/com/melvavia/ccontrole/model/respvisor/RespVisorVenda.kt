package br.com.melvavia.ccontrole.model.respvisor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The no-argument constructor fills in the same zero defaults used when JSON keys
 * are missing.
 */
@Serializable
data class RespVisorVenda(
    @SerialName("numeronf") val numeronf: Int = 0,
    @SerialName("codvenda") val codvenda: Int = 0,
    @SerialName("liberada") val liberada: Boolean = false,
    @SerialName("codfuncionarioresponsavel") val codfuncionarioresponsavel: Int = 0
) {
    // Construtor sem argumentos com valores zerados de número da nota e da venda
    constructor() : this(0, 0, false, 0)
}
