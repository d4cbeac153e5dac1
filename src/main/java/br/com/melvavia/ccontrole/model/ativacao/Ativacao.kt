/*
 * Activation record that Gson maps to and from JSON and that can be passed as Serializable.
 */
package br.com.melvavia.ccontrole.model.ativacao

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Ativacao(
    @SerializedName("id")
    var id: Int,
    @SerializedName("cnpjcpf")
    var cnpjcpf: String,
    @SerializedName("codproduto")
    var codproduto: String,
    @SerializedName("ativo")
    var ativo: Boolean
) : Serializable {
    /**
     * Zero, empty strings and false give a no-argument constructor.
     */
    constructor() : this(0,"","",false)
}
