/*
 * Ties a product to a production order through codordemproducao, holding previsao against
 * produzido as BigDecimal plus two stock flags; Gson maps each property by its @SerializedName
 * key.
 */
package br.com.melvavia.ccontrole.model.producao

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * BigDecimal.valueOf(0L) gives zero at scale 0, so an unset previsao or produzido equals
 * BigDecimal.ZERO under equals; both flags start false.
 */
data class OrdemProducaoProduto(

    @SerializedName("codordemproducaoproduto")
    var codordemproducaoproduto: Int = 0,

    @SerializedName("codordemproducao")
    var codordemproducao: Int = 0,

    @SerializedName("codproducao")
    var codproducao: Int = 0,

    @SerializedName("codproduto")
    var codproduto: Int = 0,

    @SerializedName("previsao")
    var previsao: BigDecimal = BigDecimal.valueOf(0L),

    @SerializedName("produzido")
    var produzido: BigDecimal = BigDecimal.valueOf(0L),

    @SerializedName("baixouestoque")
    var baixouestoque: Boolean = false,

    @SerializedName("voltouestoque")
    var voltouestoque: Boolean = false,

    @SerializedName("imei")
    var imei: String = "",

    @SerializedName("produto")
    var produto: String = ""

) : Serializable
