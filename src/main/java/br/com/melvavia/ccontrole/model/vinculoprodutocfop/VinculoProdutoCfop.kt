/*
 * Data holder for three decimal values, a text value and a nullable flag, mapped to same-named
 * JSON keys through Gson and Serializable for Java serialization.
 */
package br.com.melvavia.ccontrole.model.vinculoprodutocfop

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class VinculoProdutoCfop(
    @SerializedName("aliquotaicms")
    var aliquotaicms: BigDecimal,
    @SerializedName("mva")
    var mva: BigDecimal,
    @SerializedName("ufemissao")
    var ufemissao: String,
    @SerializedName("icmsdest")
    var icmsdest: BigDecimal,
    @SerializedName("descontonaoinfluenciacalculost")
    var descontonaoinfluenciacalculost: Boolean?
) : Serializable {
    /**
     * The no-argument constructor fills each field with zero, an empty string or false, so an
     * instance can be created before any values are known.
     */
    constructor() : this(
        aliquotaicms = 0L.toBigDecimal(),
        mva = 0L.toBigDecimal(),
        ufemissao = "",
        icmsdest = 0L.toBigDecimal(),
        descontonaoinfluenciacalculost = false
    )
}
