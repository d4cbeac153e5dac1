/*
 * Holds one product total of a report; Gson fills each field from its annotated JSON key, and
 * BigDecimal keeps the amounts exact.
 */
package br.com.melvavia.ccontrole.model.movimentoacumulado

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class RelProdutos(

        @SerializedName("codproduto")
        var codproduto: Int,

        @SerializedName("descricao")
        var descricao: String,

        @SerializedName("quantidade")
        var quantidade: BigDecimal,

        @SerializedName("total")
        var total: BigDecimal

) : Serializable {

        /**
         * Gson uses this constructor, so missing keys default to zero and empty text.
         */
        constructor() : this(
                codproduto = 0,
                descricao = "",
                quantidade = BigDecimal.ZERO,
                total = BigDecimal.ZERO
        )

}
