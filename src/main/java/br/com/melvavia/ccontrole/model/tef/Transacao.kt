/*
 * Transaction record for the POS report that is both Gson-serializable, with fixed lowercase JSON
 * keys, and java.io.Serializable.
 */
package br.com.melvavia.ccontrole.model.tef

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Transacao(
    @SerializedName("tipo")
    var tipo: String,
    @SerializedName("bandeira")
    var bandeira: String,
    @SerializedName("operacao")
    var operacao: String,
    @SerializedName("valor")
    var valor: BigDecimal,
    @SerializedName("hora")
    var hora: String,
    @SerializedName("cancelado")
    var cancelado: Boolean,
    @SerializedName("horacancelamento")
    var horacancelamento: String,
): Serializable {
    /**
     * The no-arg constructor fills empty strings, a zero amount and false.
     */
    constructor() : this("","","",BigDecimal.valueOf(0),"",false, "")
}
