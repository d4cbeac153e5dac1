/*
 * Stores one barcode of a product for an issuer CNPJ as a Room row that Gson also maps from JSON,
 * and turns a price into a pack total and a per-unit price. precoTotal divides the price by
 * indice() and multiplies by fatorbaixa; precoPorcional divides that rounded total back by
 * fatorbaixa.
 */
package br.com.melvavia.ccontrole.model.codigobarra

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

/**
 * The key includes codproduto and cnpj_emitente, so one codcodigobarra may recur across products
 * and issuers.
 */
@Entity(
    tableName = "codigobarras",
    primaryKeys = ["codcodigobarra", "codproduto", "cnpj_emitente"],
    indices = [Index(value = ["codproduto", "cnpj_emitente"])]
)
data class CodigoBarra(

    @SerializedName("cnpj_emitente")
    var cnpj_emitente: String,

    @SerializedName("codcodigobarra")
    var codcodigobarra: Int,

    @SerializedName("codproduto")
    var codproduto: Int,

    @SerializedName("codigobarra")
    var codigobarra: String,

    @SerializedName("fatorbaixa")
    var fatorbaixa: Int,

    @SerializedName("campo1")
    var campo1: String,

    @SerializedName("campo2")
    var campo2: String,

    @SerializedName("indicedesconto")
    var indicedesconto: Double?,

    @SerializedName("status")
    var status: String,

    @SerializedName("created_at")
    var created_at: Date?,

    @SerializedName("updated_at")
    var updated_at: Date?
) : Serializable {

    // A zero or missing discount index counts as 1 (no discount).
    fun indice(): Double {
        if (indicedesconto == 0.0000){
            return 1.0000
        } else {
            indicedesconto?.let {
                return it
            }
            return 1.0000
        }

    }

    @Ignore
    fun precoTotal(preco:Double): Double {
        // Example: preco 10.0, indicedesconto 0.9, fatorbaixa 3 gives 10 / 0.9 * 3 = 33.333…,
        // which rounds to 33.33.
        val valtot = preco / indice() * fatorbaixa
        return BigDecimal.valueOf(valtot).setScale(2, RoundingMode.HALF_UP).toDouble()
    }

    @Ignore
    fun precoPorcional(preco:Double): Double {
        // Works from the rounded total, so 33.33 / 3 gives 11.11; when fatorbaixa is 0 this
        // returns NaN.
        return precoTotal(preco) / fatorbaixa
    }

    /**
     * The 0.0 discount index here acts as 1 through indice().
     */
    @Ignore
    constructor(): this(
        "",
        0,
        0,
        "",
        0,
        "",
        "",
        0.0,
        "",
        null,
        null
    )

}
