/*
 * Holds one report payment entry; Gson fills each field from the JSON key named in its annotation.
 */
package br.com.melvavia.ccontrole.model.movimentoacumulado

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class RelPagamento(

    @SerializedName("nome")
    var nome: String,

    @SerializedName("tipotratamento")
    var tipoTratamento: String,

    @SerializedName("valor")
    var valor: BigDecimal,

    @SerializedName("troco")
    var troco: BigDecimal,

    @SerializedName("nsu")
    var nsu: String

) : Serializable {

    /**
     * Gson calls this no-argument constructor, so absent JSON keys leave zero amounts and empty
     * strings rather than null.
     */
    constructor() : this(
        nome = "",
        tipoTratamento = "",
        valor = BigDecimal.ZERO,
        troco = BigDecimal.ZERO,
        nsu = ""
    )

}
