/*
 * Generic paged envelope for sync responses: Gson maps the JSON keys through SerializedName onto
 * paging counters and a dados list of T.
 */
package br.com.melvavia.ccontrole.model.sincronizar

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * An explicit null for dados in the JSON leaves it null despite the empty default.
 */
data class AtualizacaoApp <T>(@SerializedName("dataInicio") var dataInicio : String = "",
                               @SerializedName("maxdate") var maxDate : String = "",
                               @SerializedName("pagina")  var pagina: Int = 1,
                               @SerializedName("qtdpagina") var qtdpagina : Int = 0,
                               @SerializedName("qtdregistros") var qtdregistros: Int = 0,
                               @SerializedName("dados") var dados: List<T>? = emptyList()): Serializable
