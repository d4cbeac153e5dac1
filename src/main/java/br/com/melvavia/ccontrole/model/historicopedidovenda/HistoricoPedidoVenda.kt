/*
 * Holds one product line of a sales order together with its order, customer, seller and sync
 * fields. Gson's SerializedName binds each property to its JSON key. Serializable lets instances
 * pass through Java serialization.
 */
package br.com.melvavia.ccontrole.model.historicopedidovenda

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * Only datapedido, created_at, updated_at and qtdatual are nullable, so only these four may
 * legitimately be null.
 */
data class HistoricoPedidoVenda(
    @SerializedName("cnpj_emitente")
    var cnpj_emitente: String,
    @SerializedName("codprodutopedidovenda")
    var codprodutopedidovenda: Int,
    @SerializedName("codpedidovenda")
    var codpedidovenda: Int,
    @SerializedName("codcliente")
    var codcliente: Int,
    @SerializedName("codproduto")
    var codproduto: Int,
    @SerializedName("codvendedor")
    var codvendedor: Int,
    @SerializedName("valorunitario")
    var valorunitario: BigDecimal,
    @SerializedName("valortotalprodutos")
    var valortotalprodutos: BigDecimal,
    @SerializedName("valortotalpedido")
    var valortotalpedido: BigDecimal,
    @SerializedName("datapedido")
    var datapedido: Date?,
    @SerializedName("quantidade")
    var quantidade: BigDecimal,
    @SerializedName("idnuvem")
    var idnuvem: Int,
    @SerializedName("created_at")
    var created_at:  Date?,
    @SerializedName("updated_at")
    var updated_at: Date?,
    @SerializedName("vendedor")
    var vendedor: String,
    @SerializedName("produto")
    var produto: String,
    @SerializedName("inativo")
    var inativo: Boolean,
    @SerializedName("status")
    var status: String,
    @SerializedName("idapp")
    var idapp: Int,
    @SerializedName("imei")
    var imei: String,
    @SerializedName("qtdatual")
    var qtdatual: BigDecimal?
) : Serializable {

    /**
     * Sets every non-null property to an empty or zero default and the four nullable ones to null.
     * Gson can build objects through this no-arg constructor, so keys missing from the JSON keep
     * these defaults.
     */
    constructor() : this("", 0, 0, 0, 0, 0,
        BigDecimal.valueOf(0), BigDecimal.valueOf(0), BigDecimal.valueOf(0),
        null, BigDecimal.valueOf(0),
        0, null, null, "", "", false, "", 0, "", null)
}
