/*
 * Models a note tied to a product by codproduto, read from JSON by Gson and Java-serializable.
 */
package br.com.melvavia.ccontrole.model.produto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The selecionado flag is filled from the JSON key marcador, so responses must use that name and
 * not selecionado.
 */
data class Observacoes(
    @SerializedName("codobservacao")
    var codobservacao : Int,

    @SerializedName("observacao")
    var observacao: String,

    @SerializedName("codproduto")
    var codproduto: Int,

    @SerializedName("marcador")
    var selecionado : Boolean
) : Serializable
