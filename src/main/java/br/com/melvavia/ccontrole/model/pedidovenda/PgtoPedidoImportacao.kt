/*
 * Room entity for one installment of an imported sales order, stored in table pgtopedidoimportacao
 * and mapped to JSON by Gson through the SerializedName keys, with both dates nullable and the
 * installment value held as BigDecimal.
 */
package br.com.melvavia.ccontrole.model.pedidovenda

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

@Entity(tableName = "pgtopedidoimportacao")
data class PgtoPedidoImportacao (
    @PrimaryKey(autoGenerate = true)
    @SerializedName("codapp")
    var codapp: Int,
    @SerializedName("codpedidoapp")
    var codpedidoapp: Int,
    @SerializedName("codpgtopedidoimportacao")
    var codpgtopedidoimportacao: Int,
    @SerializedName("venda_id")
    var venda_id: Int,

    @SerializedName("codpedidoimportacao")
    var codpedidoimportacao: Int,
    @SerializedName("codpedidowebimportacao")
    var codpedidowebimportacao: Int,
    @SerializedName("codformapagamento")
    var codformapagamento: Int,

    @SerializedName("dataemissao")
    var dataemissao: Date?,
    @SerializedName("datavencimento")
    var datavencimento: Date?,

    @SerializedName("valorparcela")
    var valorparcela: BigDecimal,

    @SerializedName("numeronf")
    var numeronf: Int,
    @SerializedName("numeroparcela")
    var numeroparcela: Int

) : Serializable {

    /**
     * Ignore keeps Room on the primary constructor; this one sets every Int to zero, both dates to
     * null and the value to zero.
     */
    @Ignore
    constructor() : this(0, 0,
        0, 0,0, 0,
        0, null, null,
        BigDecimal.valueOf(0), 0, 0)
}
