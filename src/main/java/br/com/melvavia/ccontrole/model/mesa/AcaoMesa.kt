/*
 * Carries an action string and message about a table, with the table and an added partial payment
 * both optional.
 */
package br.com.melvavia.ccontrole.model.mesa

import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcial
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AcaoMesa(
    @SerializedName("acao")
    var acao: String,
    @SerializedName("mensagem")
    var mensagem: String,
    @SerializedName("mesa")
    var mesa: Mesa?,
    var pagamentoAdicionado: PagamentoParcial? = null,
): Serializable
