/*
 * Carries one link between a seller code and a price table code for an issuing CNPJ, with Gson
 * mapping the JSON keys and Serializable letting the object be serialized whole.
 */
package br.com.melvavia.ccontrole.model.tabelaprecovendedor

import androidx.room.Ignore
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TabelaPrecoVendedor(
    @SerializedName("cnpj_emitente")
    var cnpj_emitente: String,

    @SerializedName("codtabelaprecovendedor")
    var codtabelaprecovendedor: Int,

    @SerializedName("codvendedor")
    var codvendedor: Int,

    @SerializedName("codtabelapreco")
    var codtabelapreco: Int,

    @SerializedName("created_at")
    var created_at: String,

    @SerializedName("updated_at")
    var updated_at: String
) : Serializable {

    /**
     * Room skips this no-argument constructor; it sets every text field to an empty string and
     * every code to zero.
     */
    @Ignore
    constructor() : this("", 0, 0, 0, "", "")

}
