/*
 * One line item of a request, matched by codsolicitacaoproduto when Solicitacao.addItem replaces
 * or appends it, with quantity as BigDecimal and insertion time as a string; descricao and
 * cancelado may be omitted in Kotlin constructor calls.
 */
package br.com.melvavia.ccontrole.model.solicitacao

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class SolicitacaoProduto(
    @SerializedName("codsolicitacaoproduto")
    var codsolicitacaoproduto: Int,
    @SerializedName("codsolicitacao")
    var codsolicitacao: Int,
    @SerializedName("codproduto")
    var codproduto: Int,
    @SerializedName("descricao")
    var descricao: String = "",
    @SerializedName("qtd")
    var qtd: BigDecimal,
    @SerializedName("observacao")
    var observacao: String,
    @SerializedName("datahorainsercao")
    var datahorainsercao: String,
    @SerializedName("cancelado")
    var cancelado: Boolean = false

) : Serializable
