/*
 * Holds one request as read from or written to JSON by Gson, with its items, its type and status
 * kept both as a code and a text, and its timestamps as strings. Most mutators keep these code and
 * text pairs in step: setTipo and setStatus look up the text for the code already stored, so the
 * code must be set before they are called. Items are upserted by item code, and cancelling or
 * finishing stamps the current time from DateUtils.
 */
package br.com.melvavia.ccontrole.model.solicitacao

import br.com.melvavia.ccontrole.base.DateUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Solicitacao(
    @SerializedName("codsolicitacao")
    var codsolicitacao: Int,
    @SerializedName("codfuncionario")
    var codfuncionario: Int,
    @SerializedName("codsolicitacaotipo")
    var codsolicitacaotipo: Int,
    @SerializedName("tipo")
    var tipo: String,
    @SerializedName("codsolicitacaostatus")
    var codsolicitacaostatus: Int,
    @SerializedName("status")
    var status: String,
    @SerializedName("impresso")
    var impresso: Boolean,
    @SerializedName("cancelada")
    var cancelada: Boolean,
    @SerializedName("datahorainicio")
    var datahorainicio: String,
    @SerializedName("datahoratermino")
    var datahoratermino: String,
    @SerializedName("observacao")
    var observacao: String,
    @SerializedName("datahoracancelamento")
    var datahoracancelamento: String,
    @SerializedName("nome")
    var nome: String,
    @SerializedName("items")
    var items: ArrayList<SolicitacaoProduto>
) : Serializable {
    /**
     * Fills zeros, empty strings, false and an empty mutable list, so addItem works right after
     * construction.
     */
    constructor() : this(
        0, 0, 0, "",
        0, "", false,false,
        "", "", "", "",
        "", ArrayList())

    fun addItem(item: SolicitacaoProduto) {
        // Upsert by item code: with items coded [5, 7], adding code 7 replaces index 1 in place,
        // while adding 9 appends at index 2.
        var pos = items.indexOfFirst { solicitacaoProduto ->
            solicitacaoProduto.codsolicitacaoproduto == item.codsolicitacaoproduto
        }

        if (pos != -1) {
            items[pos] = item
        } else {
            items.add(item)
        }
    }

    fun cancelar() {
        // Only the timestamp and flag change; the status code and text are left as they were.
        datahoracancelamento = DateUtils.getCurrentDateTime()
        cancelada = true
    }

    fun finalizar(status: SolicitacaoStatus) {
        this.status = status.status
        codsolicitacaostatus = status.codsolicitacaostatus
        datahoratermino = DateUtils.getCurrentDateTime()
    }

    fun setTipo(tipos: List<SolicitacaoTipo>) {
        val t = tipos.find { solicitacaoTipo ->
            solicitacaoTipo.codsolicitacaotipo == codsolicitacaotipo
        }

        // Throws NullPointerException when no entry in the list has the current
        // codsolicitacaotipo, including an empty list.
        tipo = t!!.tipo
        codsolicitacaotipo = t.codsolicitacaotipo
    }

    fun setTipo2(tipo: SolicitacaoTipo) {
        this.tipo = tipo.tipo
        codsolicitacaotipo = tipo.codsolicitacaotipo
    }

    fun setStatus(status: List<SolicitacaoStatus>) {
        val t = status.find { solicitacaoStatus ->
            solicitacaoStatus.codsolicitacaostatus == codsolicitacaostatus
        }

        // Only the text changes, since the found entry already has the same code; a missing match
        // throws NullPointerException.
        this.status = t!!.status
    }
}
