/*
 * Pairs a request type code with its text, as Gson maps it from JSON.
 */
package br.com.melvavia.ccontrole.model.solicitacao

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SolicitacaoTipo(
    @SerializedName("codsolicitacaotipo")
    var codsolicitacaotipo: Int,

    @SerializedName("tipo")
    var tipo: String
) : Serializable
