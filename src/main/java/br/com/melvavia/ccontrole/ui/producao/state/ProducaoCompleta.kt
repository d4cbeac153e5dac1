/*
 * Pairs a production order with its item lines and an operation status that defaults to Previsao,
 * and implements Serializable. getItem finds one line by product code. The converter copies each
 * line into a search-result object carrying forecast and produced amounts.
 */
package br.com.melvavia.ccontrole.ui.producao.state

import br.com.melvavia.ccontrole.model.producao.OrdemProducao
import br.com.melvavia.ccontrole.model.producao.OrdemProducaoProduto
import br.com.melvavia.ccontrole.ui.producao.uteis.ProducaoUteis
import java.io.Serializable

/** Modelo composto producao + itens. */
data class ProducaoCompleta(
    var producao: OrdemProducao,
    var itens: ArrayList<OrdemProducaoProduto>,
    var operacao: ProducaoUteis.StatusOperacao = ProducaoUteis.StatusOperacao.Previsao
) : Serializable {

    /**
     * Returns the first line whose codproduto matches, or null if none does; with duplicate codes,
     * later lines are unreachable here.
     */
    fun getItem(codproduto: Int): OrdemProducaoProduto? =
        itens.firstOrNull { it.codproduto == codproduto }

    /**
     * Converte os itens da producao no formato esperado pela pesquisa de
     * produtos ([ProducaoUteis.ProducaoPesquisaProdutoResult]), preservando previsto e produzido.
     */
    fun itensToProducaoPesquisaProdutoResult(): ArrayList<ProducaoUteis.ProducaoPesquisaProdutoResult> {
        // A fresh list is built on each call, so adding to or removing from it leaves itens
        // unchanged. Empty itens yields an empty list.
        val lista = ArrayList<ProducaoUteis.ProducaoPesquisaProdutoResult>()
        itens.forEach {
            lista.add(
                ProducaoUteis.ProducaoPesquisaProdutoResult(
                    it.codproduto,
                    it.produto,
                    it.codordemproducaoproduto,
                    it.previsao,
                    it.produzido
                )
            )
        }
        return lista
    }
}
