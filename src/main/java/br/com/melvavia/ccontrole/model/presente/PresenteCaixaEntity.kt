/*
 * Serializable record of a caixa code, number and serie.
 */
package br.com.melvavia.ccontrole.model.presente

import kotlinx.serialization.Serializable

/**
 * Calling PresenteCaixaEntity() with no arguments gives 3, "0013", "3", while decoding falls back
 * to the primary defaults.
 */
@Serializable
data class PresenteCaixaEntity(
    val codcaixa: Int = 0,
    val numerocaixa: String = "",
    val serie: String = "",
) {
    // Valores padrão do caixa
    constructor() : this(3, "0013", "3")
}
