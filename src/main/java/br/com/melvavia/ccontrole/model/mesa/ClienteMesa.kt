/*
 * Pairs a customer name with a selection flag; only nome carries a JSON name mapping.
 */
package br.com.melvavia.ccontrole.model.mesa

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClienteMesa(
    @SerializedName("nome")
    var nome: String = "",
    var selecionado: Boolean = false
) : Serializable
