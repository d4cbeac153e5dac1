/*
 * Models a table as read from JSON by Gson field names, bundling customer and staff details with
 * its order, and is Serializable so it can be passed whole.
 */
package br.com.melvavia.ccontrole.model.mesa

import br.com.melvavia.ccontrole.model.pedido.Pedido
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class Mesa (
    @SerializedName("codmesa")
    var codmesa: Int,
    @SerializedName("nome")
    var nome: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("nomecliente")
    var nomecliente: String,
    @SerializedName("fecharmesa")
    var fecharmesa: Boolean,
    @SerializedName("numerocartao")
    var numerocartao: String,
    @SerializedName("codpedido")
    var codpedido: Int,
    @SerializedName("garcom")
    val garcom: String,
    @SerializedName("numpessoas")
    val numpessoas: Int,
    @SerializedName("producaopendente")
    val producaopendente: Boolean,
    @SerializedName("pedido")
    var pedido: Pedido,
    @SerializedName("codvendedor")
    val codvendedor: Int,
    @SerializedName("dataultimoitem")
    val dataultimoitem: Date?,
    @SerializedName("telefonecliente")
    val telefonecliente: String,
    @SerializedName("nomecliente2")
    var nomecliente2: String
) : Serializable {
    /**
     * The no-arg constructor fills each field with zero, an empty string, false or an empty
     * Pedido, and leaves only dataultimoitem null, giving a blank table without JSON.
     */
    constructor() : this(0, "", "", "", false, "", 0, "", 0, false, Pedido(),
    0, null, "", "")
}
