/*
 * Closed set of UI states, each carrying only the data its step needs: nothing, a Coleta list, one
 * Coleta, the current Produto, or a ColetaProduto list.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada

import br.com.melvavia.ccontrole.model.coleta.Coleta
import br.com.melvavia.ccontrole.model.coleta.ColetaProduto
import br.com.melvavia.ccontrole.model.produto.Produto

sealed class ColetaEntradaUiState {
    object Idle : ColetaEntradaUiState()

    data class ListaColetas(val coletas: List<Coleta>) : ColetaEntradaUiState()

    data class NotaLida(val coleta: Coleta) : ColetaEntradaUiState()

    data class ConferindoProduto(val produtoAtual: Produto) : ColetaEntradaUiState()

    data class ItensConferidos(val produtos: List<ColetaProduto>) : ColetaEntradaUiState()
}
