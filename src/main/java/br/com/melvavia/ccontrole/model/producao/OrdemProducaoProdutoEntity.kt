/*
 * Holds one product line of a production order, with forecast and produced quantities, stock flags
 * and display fields, as a kotlinx.serialization data class with lowercase SerialName keys. Every
 * parameter has a default, so missing keys decode to zero, false or empty, and a secondary
 * constructor builds a row from ids, quantities and imei alone.
 */
package br.com.melvavia.ccontrole.model.producao

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrdemProducaoProdutoEntity(
    @SerialName("codordemproducaoproduto")
    val codOrdemProducaoProduto: Int = 0,

    @SerialName("codordemproducao")
    val codOrdemProducao: Int = 0,

    @SerialName("codproducao")
    val codProducao: Int = 0,

    @SerialName("codproduto")
    val codProduto: Int = 0,

    val previsao: Double = 0.0,

    val produzido: Double = 0.0,

    @SerialName("baixouestoque")
    val baixouEstoque: Boolean = false,

    @SerialName("voltouestoque")
    val voltouEstoque: Boolean = false,

    val imei: String = "",

    val produto: String = "",

    @SerialName("unidademedida")
    val unidadeMedida: String = "",

    @SerialName("vendafracionada")
    val vendaFracionada: Boolean = false
) {
    /**
     * Takes previsao and produzido first, unlike the primary order. It fills codProducao, both
     * stock flags, produto, unidadeMedida and vendaFracionada with the same values as the primary
     * defaults, so only the passed fields differ from an empty row.
     */
    constructor(
        previsao: Double,
        produzido: Double,
        codOrdemProducaoProduto: Int,
        codOrdemProducao: Int,
        codProduto: Int,
        imei: String
    ) : this(
        codOrdemProducaoProduto = codOrdemProducaoProduto,
        codOrdemProducao = codOrdemProducao,
        codProducao = 0,
        codProduto = codProduto,
        previsao = previsao,
        produzido = produzido,
        baixouEstoque = false,
        voltouEstoque = false,
        imei = imei,
        produto = "",
        unidadeMedida = "",
        vendaFracionada = false
    )

    /**
     * Prints the lowercase serial key names instead of property names, so the text matches the
     * JSON field names.
     */
    override fun toString(): String =
        "OrdemProducaoProdutoEntity(codordemproducaoproduto=$codOrdemProducaoProduto, " +
            "codordemproducao=$codOrdemProducao, codproducao=$codProducao, codproduto=$codProduto, " +
            "previsao=$previsao, produzido=$produzido, baixouestoque=$baixouEstoque, " +
            "voltouestoque=$voltouEstoque, imei=$imei, produto=$produto, " +
            "unidademedida=$unidadeMedida, vendafracionada=$vendaFracionada)"
}
