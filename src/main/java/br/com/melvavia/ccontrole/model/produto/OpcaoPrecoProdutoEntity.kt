/*
 * Serializable price option for a product; every field has a default, so decoding tolerates absent
 * keys.
 */
package br.com.melvavia.ccontrole.model.produto

import kotlinx.serialization.Serializable

@Serializable
data class OpcaoPrecoProdutoEntity(
    val tipo: String = "",
    val descricao: String = "",
    val preco: Double = 0.00,
    val precorevenda: Double = 0.00,
    val precorevista: Double = 0.00,
    val aplicavel: Boolean = false,
    val observacao: String = ""
){
    /**
     * Sets aplicavel to true, unlike the primary default, and zeroes both other prices.
     */
    constructor(preco: Double, tipo: String, descricao: String)
            : this(tipo,descricao,preco,0.00,0.00,true,"")
}
