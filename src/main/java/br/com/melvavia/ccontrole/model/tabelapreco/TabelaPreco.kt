/*
 * Each row holds the prices of one product within one price table of one cnpj_emitente, and the
 * same class maps the JSON fields that Gson reads through SerializedName. Room keeps it as table
 * tabelapreco and requires every row to point to an existing Produto and Regiao.
 */
package br.com.melvavia.ccontrole.model.tabelapreco

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.model.regiao.Regiao
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * The three-column key lets one codtabelapreco list many products and one codproduto appear in
 * many tables. Regiao is matched on cnpj_emitente plus codregiao, so a row can only name a region
 * of its own cnpj_emitente.
 */
@Entity(
    tableName = "tabelapreco",
    primaryKeys = ["cnpj_emitente", "codtabelapreco", "codproduto"],
    foreignKeys = [
        ForeignKey(Produto::class, ["cnpj_emitente", "codproduto"], ["cnpj", "codproduto"]),
        ForeignKey(Regiao::class, ["cnpj_emitente", "regiao"], ["cnpj_emitente", "codregiao"])
    ]
)
data class TabelaPreco(

    @SerializedName("cnpj_emitente")
    @ColumnInfo(name = "cnpj_emitente")
    var cnpj_emitente: String,

    @SerializedName("codtabelapreco")
    @ColumnInfo(name = "codtabelapreco")
    var codtabelapreco: Int,

    @SerializedName("descricao")
    @ColumnInfo(name = "descricao")
    var descricao: String,

    @SerializedName("regiao")
    @ColumnInfo(name = "regiao")
    var regiao: String,

    @SerializedName("datainicio")
    @ColumnInfo(name = "datainicio")
    var datainicio: Date?,

    @SerializedName("datafim")
    @ColumnInfo(name = "datafim")
    var datafim: Date?,

    @SerializedName("codproduto")
    @ColumnInfo(name = "codproduto")
    var codproduto: Int,

    @SerializedName("preco")
    @ColumnInfo(name = "preco")
    var preco: BigDecimal,


    @SerializedName("precofaccao")
    @ColumnInfo(name = "precofaccao")
    var precofaccao: BigDecimal,

    @SerializedName("precominimo")
    @ColumnInfo(name = "precominimo")
    var precominimo: BigDecimal,

    @SerializedName("created_at")
    @ColumnInfo(name = "created_at")
    var created_at: Date?,

    @SerializedName("updated_at")
    @ColumnInfo(name = "updated_at")
    var updated_at: Date?
) : Serializable {


    // Builds a blank instance with empty strings, zero codes, zero prices and null dates, so
    // callers can fill the fields one by one.
    constructor() :
            this(
                "", 0, "", "", null, null, 0,
                BigDecimal.valueOf(0L), BigDecimal.valueOf(0L),
                BigDecimal.valueOf(0L), null, null
            ) {
    }
}
