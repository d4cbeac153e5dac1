/*
 * Serializable record linking codpresente to a product, carrying requested and bought quantities
 * plus display details.
 */
package br.com.melvavia.ccontrole.model.presente

import kotlinx.serialization.Serializable

@Serializable
data class PresenteItemEntity(
    val codpresente: Int = 0,
    val codproduto: Int = 0,
    val seq: Int = 0,
    val quantidade: Double = 0.0,
    val qtdcomprado: Double = 0.0,
    val obs: String = "",
    val descricao: String = "",
    val preco: Double = 0.0,
    val codigobarra: String = "",
    val setor: String = ""
) {
    /**
     * Any positive qtdcomprado counts as bought, so 0.5 against a quantidade of 2.0 already yields
     * true.
     */
    val isPurchased: Boolean get() = qtdcomprado > 0.0
}
