/*
 * Sealed states for the entry collection step: idle, choosing among products for a typed code, or
 * entering an item's quantity.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada

import br.com.melvavia.ccontrole.model.coleta.ColetaProduto
import br.com.melvavia.ccontrole.model.produto.Produto

sealed class ColetaEntradaColetaState {
    object Idle : ColetaEntradaColetaState()
    /**
     * Carries the typed code together with the product list to choose from.
     */
    data class SelecionaProduto(val codigoDigitado: String, val produtos: List<Produto>) : ColetaEntradaColetaState()
    data class InformaQuantidade(val item: ColetaProduto) : ColetaEntradaColetaState()
}
