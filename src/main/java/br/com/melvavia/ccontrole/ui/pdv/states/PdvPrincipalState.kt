/*
 * Outcomes of the main PDV screen: register free or not opened, or a sale already open or newly
 * created, with that sale.
 */
package br.com.melvavia.ccontrole.ui.pdv.states

import br.com.melvavia.ccontrole.model.venda.VendaCompleta

// Estado
sealed class PdvPrincipalState {
    data object CaixaLivre : PdvPrincipalState()
    data object CaixaNaoAberto : PdvPrincipalState()
    data class VendaJaAberta(val venda: VendaCompleta) : PdvPrincipalState()
    data class NovaVendaCriada(val venda: VendaCompleta) : PdvPrincipalState()
}
