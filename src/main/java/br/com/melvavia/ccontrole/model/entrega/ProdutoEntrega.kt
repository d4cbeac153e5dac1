/*
 * A serializable record for one product line of a delivery order, read and written by
 * ProdutoEntregaDao. Each property carries a Gson JSON name equal to its own name.
 */
package br.com.melvavia.ccontrole.model.entrega

import br.com.melvavia.ccontrole.model.produto.Acrescimo
import br.com.melvavia.ccontrole.model.produto.Opcoes
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * Being a data class, equality and hashCode cover all twenty constructor properties, including the
 * data_retorno Date and the two nullable lists, so copies differing only in timestamp are unequal.
 */
data class ProdutoEntrega(
    @SerializedName("codapp") var codapp: Int,
    @SerializedName("codpedidoapp") var codpedidoapp: Int,
    @SerializedName("sequencia") var sequencia: Int,
    @SerializedName("codentrega") var codentrega: Int,
    @SerializedName("codproduto") var codproduto: Int,
    @SerializedName("quantidade") var quantidade: BigDecimal,
    @SerializedName("valorunitario") var valorunitario: BigDecimal,
    @SerializedName("valortotal") var valortotal: BigDecimal,
    @SerializedName("observacoes") var observacoes: String,
    @SerializedName("impressao") var impressao: String,
    @SerializedName("sequenciaacrescimo") var sequenciaacrescimo: Int,
    @SerializedName("sequenciaapp") var sequenciaapp: Int,
    @SerializedName("imei") var imei: String,
    @SerializedName("acrescimos") var acrescimos: List<Acrescimo>?,
    @SerializedName("opcoes") var opcoes: List<Opcoes>?,
    @SerializedName("descricao") var descricao: String = "",
    @SerializedName("aplicacao") var aplicacao: String = "",
    @SerializedName("data_retorno") var data_retorno: Date,
    @SerializedName("qtdficha") var qtdficha: Int? = null,
    @SerializedName("datahora_validade") var datahora_validade: Date? = null
) :
    Serializable {
    /**
     * The no-argument constructor fills every field with zero, empty strings, empty lists and the
     * current time, leaving qtdficha and datahora_validade null. Gson can then start from these
     * values, so JSON lacking a field keeps the default.
     */
    constructor() : this(
        0, 0, 0, 0, 0,
        BigDecimal.valueOf(0), BigDecimal.valueOf(0), BigDecimal.valueOf(0),
        "", "", 0, 0, "", listOf(), listOf(), "", "", Date(), null, null
    )
}
