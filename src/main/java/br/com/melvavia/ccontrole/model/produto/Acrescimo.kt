/*
 * Models an add-on for a product that Gson reads from JSON and that can be passed through Java
 * serialization.
 */
package br.com.melvavia.ccontrole.model.produto

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Only codproduto, descricao and preco carry explicit JSON keys, while selecionado, quantidade and
 * total are matched by their own field names.
 */
data class Acrescimo(
    @SerializedName("codproduto")
    val codproduto: Int,

    @SerializedName("descricao")
    var descricao: String,

    @SerializedName("preco")
    val preco: BigDecimal,

    var selecionado : Boolean = false,

    var quantidade: BigDecimal,
    var total: BigDecimal
) : Serializable {}
