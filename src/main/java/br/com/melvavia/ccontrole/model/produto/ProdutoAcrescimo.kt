/*
 * Serializable record pairing a product code with price, quantity and total; all fields have
 * defaults.
 */
package br.com.melvavia.ccontrole.model.produto

import kotlinx.serialization.Serializable

@Serializable
data class ProdutoAcrescimo(
    val codproduto: Int = 0,
    val descricao: String = "",
    val preco: Double = 0.00,
    val quantidade: Double = 0.00,
    val total: Double = 0.00,
    val inativo: Boolean = false,
    val tipo: String = ""
){
    /**
     * Takes total as given rather than computing preco times quantidade; inativo is false and tipo
     * is empty.
     */
    constructor(codproduto: Int,descricao: String,preco: Double,quantidade: Double,total: Double)
            : this(codproduto,descricao,preco,quantidade,total,false,"")
}
