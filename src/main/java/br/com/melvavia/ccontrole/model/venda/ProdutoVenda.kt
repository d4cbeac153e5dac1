/*
 * A serializable sale line item whose properties map to JSON keys through Gson's SerializedName,
 * and which derives a per-unit price from the line total and item adjustments.
 */
package br.com.melvavia.ccontrole.model.venda

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * As a data class, equals, hashCode and copy cover all nineteen constructor properties, and every
 * property is a var, so instances are mutable.
 */
data class ProdutoVenda(
    @SerializedName("sequencia")
    var sequencia: Int,

    @SerializedName("codproduto")
    var codproduto: Int,

    @SerializedName("codvenda")
    var codvenda: Int,

    @SerializedName("quantidade")
    var quantidade: BigDecimal,

    @SerializedName("valorunitario")
    var valorunitario: BigDecimal,

    @SerializedName("valortotal")
    var valortotal: BigDecimal,

    @SerializedName("desconto")
    var desconto: BigDecimal,

    @SerializedName("descontoitem")
    var descontoitem: BigDecimal,

    @SerializedName("acrescimo")
    var acrescimo: BigDecimal,

    @SerializedName("acrescimoitem")
    var acrescimoitem: BigDecimal,

    @SerializedName("statusatualizado")
    var statusatualizado: Boolean?,

    @SerializedName("codigobarra")
    var codigobarra: String,

    @SerializedName("descricao")
    var descricao: String,

    @SerializedName("infadprod")
    var infadprod: String,

    @SerializedName("descontoitemporcentagem")
    var descontoitemporcentagem: BigDecimal,

    @SerializedName("acrescimoitemporcentagem")
    var acrescimoitemporcentagem: BigDecimal,

    @SerializedName("imei")
    var imei: String?,

    @SerializedName("sequenciaapp")
    var sequenciaapp: Int?,

    @SerializedName("nomeimagemapi")
    var nomeimagemapi: String
) : Serializable {
    /**
     * Leaves amounts at zero, strings empty and the three nullable properties null; with
     * quantidade at zero, unitarioNFE throws once descontoitem or acrescimoitem becomes positive.
     */
    constructor() : this(
        0,
        0,
        0,
        BigDecimal.valueOf(0),
        BigDecimal.valueOf(0),
        BigDecimal.valueOf(0),
        BigDecimal.valueOf(0),
        BigDecimal.valueOf(0),
        BigDecimal.valueOf(0),
        BigDecimal.valueOf(0),
        null,
        "",
        "",
        "",
        BigDecimal.valueOf(0),
        BigDecimal.valueOf(0),
        null,
        null,
        ""
    )

    /**
     * The comparisons use compareTo, so scale is ignored, and zero or negative adjustments fall to
     * the else branch.
     */
    fun unitarioNFE(): BigDecimal {
        // retorna o unitário do produto somando os descontos e subtraindo os acréscimos do item
        return if (descontoitem > BigDecimal.valueOf(0) || acrescimoitem > BigDecimal.valueOf(0)) {
            // Division keeps the dividend's scale, for example (90.00 + 10.00 - 0) / 3 gives
            // 33.33.
            valortotal.add(descontoitem).subtract(acrescimoitem).divide(quantidade, RoundingMode.HALF_EVEN)
        } else {
            // No positive item adjustment, so the stored unit price is returned as is.
            valorunitario
        }
    }

}
