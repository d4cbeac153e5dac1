/*
 * Models one request status as Gson reads it from JSON, with flags padrao and permitealterar
 * travelling alongside the numeric code.
 */
package br.com.melvavia.ccontrole.model.solicitacao

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SolicitacaoStatus(
    @SerializedName("codsolicitacaostatus")
    var codsolicitacaostatus: Int,

    @SerializedName("status")
    var status: String,

    @SerializedName("padrao")
    var padrao: Boolean,

    @SerializedName("permitealterar")
    var permitealterar: Boolean
) : Serializable
