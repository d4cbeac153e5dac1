/*
 * Builds a closing report from payment and product rows and works out the cash on hand.
 * RelatorioFechamento holds the report totals and lists, serialized with Gson names.
 * addPagamentosEntrega and addProdutos merge incoming rows into those lists, adding to an existing
 * entry that has the same key or appending a new one. disponivelDinheiro then reads relPagTotal
 * together with the supply and withdrawal totals. The extension functions add up any RelPagamento
 * list, either gross or net of change.
 */
package br.com.melvavia.ccontrole.model.movimentoacumulado

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class RelatorioFechamento(
        @SerializedName("movimento")
        var movimento: MovimentoAcumulado = MovimentoAcumulado(),
        @SerializedName("totalsuprimento")
        var totalSuprimento: BigDecimal = BigDecimal.ZERO,
        @SerializedName("totalsangria")
        var totalSangria: BigDecimal = BigDecimal.ZERO,
        @SerializedName("relpagtotal")
        var relPagTotal: ArrayList<RelPagamento> = ArrayList(),
        @SerializedName("relpagficha")
        var relPagFicha: ArrayList<RelPagamento> = ArrayList(),
        @SerializedName("relpagingresso")
        var relPagIngresso: ArrayList<RelPagamento> = ArrayList(),
        @SerializedName("relpagmesa")
        var relPagMesa: ArrayList<RelPagamento> = ArrayList(),
        @SerializedName("relpagpdv")
        var relpagpdv: ArrayList<RelPagamento> = ArrayList(),
        @SerializedName("relpagpedido")
        var relPagPedido: ArrayList<RelPagamento> = ArrayList(),
        @SerializedName("reltransacaocancelada")
        var relTransacaoCancelada: ArrayList<RelPagamento> = ArrayList(),
        @SerializedName("reltransacaoportipo")
        var relTransacaoPorTipo: ArrayList<RelPagamento> = ArrayList(),
        @SerializedName("relprodutos")
        var relProdutos: ArrayList<RelProdutos> = ArrayList()
) : Serializable {

    /**
     * Counts only relPagTotal entries whose tipoTratamento is exactly "À Vista", each net of
     * change, then adds supplies and subtracts withdrawals. Example: valor 50 with troco 10 gives
     * 40; with totalSuprimento 100 and totalSangria 30 the result is 110.
     */
    fun disponivelDinheiro(): BigDecimal {
        var total = BigDecimal.ZERO
        for (pagamento in relPagTotal) {
            if (pagamento.tipoTratamento == "À Vista") {
                val disponivel = pagamento.valor - pagamento.troco
                total += disponivel
            }
        }
        return total + totalSuprimento - totalSangria
    }

    /**
     * Cancelled items never reach the payment lists. A cancelled item is kept only if its pay_nsu
     * is not blank, as its own cancelled-transaction row. Items with a non-blank NSU that are not
     * cancelled are summed by operation type.
     */
    fun addPagamentosEntrega(itens: List<RelPagamentosEntrega>) {
        for (item in itens) {
            if (!item.cancelado) {
                addPagTotal(relPagTotal, item.descformapgto, item.tipotratamento, item.valorpago, item.troco)
                if (item.fichaapp)      addPagTotal(relPagFicha, item.descformapgto, item.tipotratamento, item.valorpago, item.troco)
                if (item.ingressoapp)   addPagTotal(relPagIngresso, item.descformapgto, item.tipotratamento, item.valorpago, item.troco)
            }
            if (item.pay_nsu.trim() != "") {
                if (item.cancelado) {
                    addTransacaoCancelada(item.descformapgto, item.valorpago, item.troco, item.pay_nsu)
                } else {
                    addTransacaoPorTipo(item.pay_tipo_operacao, item.valorpago, item.troco)
                }
            }
        }
    }

    /**
     * Merges by nome, and only the first match is updated. The tipoTratamento of the first row for
     * a name is kept, so a later row with a different treatment does not change it.
     */
    private fun addPagTotal(aLista: ArrayList<RelPagamento>, aNome: String, aTipoTratamento: String, aValor: BigDecimal, aTroco: BigDecimal) {
        val itens = aLista.filter { it.nome == aNome }

        if (itens.count() > 0) {
            val item = itens.first()
            item.valor  = item.valor + aValor
            item.troco  = item.troco + aTroco
        } else {
            aLista.add(RelPagamento(aNome, aTipoTratamento, aValor, aTroco, ""))
        }
    }

    private fun addTransacaoPorTipo(aTipo: String, aValor: BigDecimal, aTroco: BigDecimal) {
        val itens = relTransacaoPorTipo.filter { it.nome == aTipo }

        if (itens.count() > 0) {
            val item = itens.first()
            item.valor  = item.valor + aValor
            item.troco  = item.troco + aTroco
        } else {
            relTransacaoPorTipo.add(RelPagamento(aTipo, "", aValor, aTroco, ""))
        }
    }

    /**
     * Cancelled rows are never merged, so each NSU keeps its own entry.
     */
    private fun addTransacaoCancelada(aNome: String, aValor: BigDecimal, aTroco: BigDecimal, aNSU: String) {
        relTransacaoCancelada.add(RelPagamento(aNome, "", aValor, aTroco, aNSU))
    }

    /**
     * Merges by codproduto, adding quantity and total. A new product stores the incoming object
     * itself, so later merges change that same object.
     */
    fun addProdutos(produtos: List<RelProdutos>) {
        for (item in produtos) {
            val itens = relProdutos.filter { it.codproduto == item.codproduto }

            if (itens.count() > 0) {
                val cpItem = itens.first()
                cpItem.quantidade   = cpItem.quantidade + item.quantidade
                cpItem.total        = cpItem.total + item.total
            } else {
                relProdutos.add(item)
            }
        }

    }

}

/**
 * Gross sum of valor that ignores troco, e.g. 50 and 20 give 70.
 */
fun ArrayList<RelPagamento>.total(): BigDecimal = asSequence().fold(BigDecimal.ZERO) { acc, pagamento ->
    acc.add(pagamento.valor)
}

/**
 * Net sum of valor minus troco, e.g. (50-10)+(20-0) gives 60.
 */
fun ArrayList<RelPagamento>.totalLiquido(): BigDecimal = asSequence().fold(BigDecimal.ZERO) { acc, pagamento ->
    acc.add(pagamento.valor.subtract(pagamento.troco))
}
