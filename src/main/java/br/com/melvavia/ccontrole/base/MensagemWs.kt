/*
 * Serializable message of four Gson-mapped string fields, canal, operacao, status and conteudo,
 * each defaulting to an empty string.
 */
package br.com.melvavia.ccontrole.base

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MensagemWs(
    @SerializedName("canal") var canal: String = "",
    @SerializedName("operacao") var operacao: String = "",
    @SerializedName("status") var status: String = "",
    @SerializedName("conteudo") var conteudo: String = ""
) : Serializable
