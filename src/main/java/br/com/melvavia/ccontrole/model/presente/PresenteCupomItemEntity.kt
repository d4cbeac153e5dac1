/*
 * Serializable data holder for one line: product code, description, quantidade, valor, falta and
 * two text fields. The defaults let serialization leave out any field.
 */
package br.com.melvavia.ccontrole.model.presente

import kotlinx.serialization.Serializable

@Serializable
data class PresenteCupomItemEntity(
    val codproduto: Int = 0,
    val descricao: String = "",
    val quantidade: Double = 0.0,
    val valor: Double = 0.0,
    val falta: Double = 0.0,
    val nalista: String = "",
    val situacao: String = ""
) {
    /**
     * Positional constructor with valor and falta first. It always sets quantidade to 1.0, for
     * example (5.0, 2.0, 7, "x", "", "") gives a quantity of 1.0.
     */
    constructor(
        valor: Double,
        falta: Double,
        codproduto: Int,
        descricao: String,
        nalista: String,
        situacao: String
    ) : this(
        codproduto = codproduto,
        descricao = descricao,
        quantidade = 1.0,
        valor = valor,
        falta = falta,
        nalista = nalista,
        situacao = situacao
    )
}
