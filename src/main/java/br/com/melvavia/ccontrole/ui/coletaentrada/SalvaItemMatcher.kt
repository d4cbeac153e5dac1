/*
 * Predicate that tells whether a ColetaProduto is the same row as item: offline compares idapp,
 * online compares codcoletaproduto.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada

import br.com.melvavia.ccontrole.model.coleta.ColetaProduto

class SalvaItemMatcher(private val offline: Boolean, private val item: ColetaProduto) :
    (ColetaProduto) -> Boolean {
    override fun invoke(p: ColetaProduto): Boolean {
        return if (offline) {
            (p.idapp == item.idapp)
        } else {
            (p.codcoletaproduto == item.codcoletaproduto)
        }
    }
}
